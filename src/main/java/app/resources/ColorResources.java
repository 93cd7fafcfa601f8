/*
 * Keeps nineteen named int values in public static fields of an abstract class with no other
 * members, so they are read statically as ColorResources.name; being non-final, each read fetches
 * the current value at run time rather than one fixed by the compiler.
 */
package app.resources;

public abstract class ColorResources {
    public static int back_cards = 2131034181;
    public static int bg_card = 2131034186;
    public static int bg_gradient_end = 2131034187;
    public static int bg_home = 2131034188;
    public static int black = 2131034189;
    public static int blue_text_color = 2131034190;
    public static int color_checkbox_language_choose = 2131034212;
    public static int color_checkbox_target_language = 2131034213;
    public static int done_btn = 2131034271;
    public static int edit_text_bg_color = 2131034273;
    public static int edit_text_color = 2131034274;
    public static int grey_track = 2131034279;
    public static int hint_text_color = 2131034286;
    /**
     * DrawableResources declares a field with this same name holding 2131165581, so the class
     * prefix decides which value is read.
     */
    public static int ic_launcher_background = 2131034312;
    public static int onboarding_diff_bg = 2131035031;
    public static int orange_progress_color = 2131035033;
    public static int practice_btn_color = 2131035034;
    public static int text_color_black = 2131035060;
    public static int white = 2131035078;
}
