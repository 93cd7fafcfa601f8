/*
 * Holds four named int values in mutable public static fields, read as MenuResources.name.
 */
package app.resources;

public abstract class MenuResources {
    public static int create_card_menu = 2131623936;
    public static int drawer_menu = 2131623938;
    public static int flash_menu_drawer = 2131623939;
    public static int pop_up_menu = 2131623942;
}
