/*
 * Gathers layout resource ids from R.layout into public static int fields of a class that cannot
 * be instantiated, so code reaches them as LayoutIds.name. The values are copied once, when the
 * class is first initialized. They are not final, so they are not compile-time constants and
 * cannot serve as switch case labels, and an assignment anywhere would change what every later
 * reader gets.
 */
package app.resources;

/**
 * The layouts the view bindings inflate, at the ids aapt gives them.
 */
public abstract class LayoutIds {
    /**
     * Each field keeps the exact name of its R.layout entry, so a layout renamed in resources must
     * be renamed here too or this line stops compiling.
     */
    public static int dialog_card_exit = R.layout.dialog_card_exit;
    public static int dialog_fast_repeat_completed = R.layout.dialog_fast_repeat_completed;
    public static int dialog_fast_repeat_exit = R.layout.dialog_fast_repeat_exit;
    public static int dialog_rewarded = R.layout.dialog_rewarded;
    public static int fragment_choose_set_list = R.layout.fragment_choose_set_list;
    public static int fragment_create_card = R.layout.fragment_create_card;
    public static int fragment_create_set_dialog = R.layout.fragment_create_set_dialog;
    public static int fragment_done_dialogs = R.layout.fragment_done_dialogs;
    public static int fragment_exit_dialog = R.layout.fragment_exit_dialog;
    public static int fragment_fast_repeat = R.layout.fragment_fast_repeat;
    public static int fragment_flash_card = R.layout.fragment_flash_card;
    public static int fragment_flash_detail = R.layout.fragment_flash_detail;
    public static int fragment_flash_favorite = R.layout.fragment_flash_favorite;
    public static int fragment_flash_home = R.layout.fragment_flash_home;
    public static int fragment_settings = R.layout.fragment_settings;
    public static int fragment_your_sets = R.layout.fragment_your_sets;
    public static int guide_step_first = R.layout.guide_step_first;
    public static int home_horizontal_item = R.layout.home_horizontal_item;
    public static int home_vertical_item = R.layout.home_vertical_item;
    public static int layout_sheet_button = R.layout.layout_sheet_button;
    public static int list_item_language_add = R.layout.list_item_language_add;
    public static int list_item_language_choose = R.layout.list_item_language_choose;
    public static int list_item_target_language = R.layout.list_item_target_language;
}
