/*
 * Holds nine named int values in mutable public static fields, read statically as
 * RawResources.name.
 */
package app.resources;

public abstract class RawResources {
    public static int aboutlibraries = 2131886080;
    public static int fast_repeat_empty_lottie = 2131886086;
    public static int lingua_master_splash_load = 2131886090;
    public static int loading = 2131886091;
    /**
     * onb_1 to onb_3 are consecutive, 2131886094 to 2131886096.
     */
    public static int onb_1 = 2131886094;
    public static int onb_2 = 2131886095;
    public static int onb_3 = 2131886096;
    public static int splash = 2131886097;
    public static int welldone = 2131886098;
}
