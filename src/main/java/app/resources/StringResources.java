/*
 * Keeps 102 named int values in public static fields of an abstract class that declares no other
 * members; only int values appear here, no text, even under names such as google_api_key or
 * fb_token. Values rise from 2131951708 to 2131952266 in declaration order with gaps, and because
 * no field is final each read takes the current value at run time.
 */
package app.resources;

public abstract class StringResources {
    /**
     * The first four fields, ad_consent to add_your_set, are consecutive from 2131951708 to
     * 2131951711.
     */
    public static int ad_consent = 2131951708;
    public static int add_new_language = 2131951709;
    public static int add_your_own_flashcards_and_create_new_categories = 2131951710;
    public static int add_your_set = 2131951711;
    public static int animals = 2131951715;
    public static int appToken = 2131951716;
    public static int app_display_name = 2131951717;
    /**
     * app_name is also an IdResources field, with 2131296425, and app_display_name here is a
     * separate value, 2131951717.
     */
    public static int app_name = 2131951718;
    public static int are_you_sure = 2131951731;
    public static int capitals_of_countries = 2131951748;
    public static int change_language = 2131951749;
    public static int choose_the_category_you_want_and_learn_while_having_fun = 2131951753;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951755;
    public static int confimr = 2131951774;
    public static int congrats = 2131951775;
    public static int create_card = 2131951778;
    public static int create_your = 2131951779;
    public static int default_notify_text = 2131951781;
    public static int default_notify_title = 2131951782;
    /**
     * delete here is 2131951785; IdResources.delete is 2131296597, so the class name picks which
     * one a caller gets.
     */
    public static int delete = 2131951785;
    public static int description_text_place = 2131951786;
    public static int different_categories = 2131951788;
    public static int done = 2131951803;
    public static int edit = 2131951821;
    public static int famous_philosophers = 2131951831;
    public static int fast_repeat = 2131951832;
    public static int fast_repeat_completed_desc = 2131951833;
    public static int fast_repeat_desc = 2131951834;
    public static int fast_repeat_empty_desc = 2131951835;
    public static int fast_repeat_exit_desc = 2131951836;
    public static int favorite = 2131951838;
    public static int fb_token = 2131951839;
    public static int fbid = 2131951840;
    /**
     * The flash_ fields run unbroken from flash_card, 2131951842, to flash_yes, 2131951852, and
     * flash_you_re_about_to_leave_the_app_ndo_you_want_to_proceed continues the run to 2131951853.
     */
    public static int flash_card = 2131951842;
    public static int flash_card_your_sets = 2131951843;
    public static int flash_i_don_t_know = 2131951844;
    public static int flash_i_know = 2131951845;
    public static int flash_licences = 2131951846;
    public static int flash_no = 2131951847;
    public static int flash_notifications = 2131951848;
    public static int flash_rate = 2131951849;
    public static int flash_settings = 2131951850;
    public static int flash_share = 2131951851;
    public static int flash_yes = 2131951852;
    public static int flash_you_re_about_to_leave_the_app_ndo_you_want_to_proceed = 2131951853;
    /**
     * gcm_defaultSenderId through google_storage_bucket hold 2131951854 to 2131951859, one apart,
     * while project_id, with 2131952090, is declared well below them.
     */
    public static int gcm_defaultSenderId = 2131951854;
    public static int go_to_app = 2131951855;
    public static int google_api_key = 2131951856;
    public static int google_app_id = 2131951857;
    public static int google_crash_reporting_api_key = 2131951858;
    public static int google_storage_bucket = 2131951859;
    public static int hello_blank_fragment = 2131951860;
    public static int home = 2131951864;
    public static int human_organs = 2131951867;
    public static int interesting_information = 2131951880;
    public static int learn_english = 2131951882;
    public static int learn_language = 2131951883;
    public static int learn_language_desc = 2131951884;
    public static int learn_new_things_in = 2131951885;
    public static int let_s_practice = 2131951886;
    public static int lets_review = 2131951887;
    /**
     * native_language jumps to 2131952056, 169 above lets_review at 2131951887, the widest step in
     * this class; IdResources also has native_language, with 2131297141.
     */
    public static int native_language = 2131952056;
    public static int natural_wonders = 2131952058;
    public static int nav_close = 2131952061;
    public static int nav_open = 2131952062;
    public static int next = 2131952064;
    public static int no_content = 2131952065;
    public static int number_of_words_you_know_in_this_set = 2131952071;
    public static int own_flashcards = 2131952080;
    public static int plants = 2131952086;
    public static int please_fill_in_the_text_fields_on_the_front_and_back_of_the_card = 2131952087;
    public static int popular_sets = 2131952088;
    public static int project_id = 2131952090;
    public static int retry = 2131952091;
    public static int review_finish = 2131952092;
    public static int rewarded_dialog_desc = 2131952093;
    public static int rewarded_unavaible = 2131952094;
    public static int save = 2131952102;
    public static int scientists = 2131952103;
    public static int search = 2131952104;
    public static int separate_the_cards_you_know_from_the_ones_you_don_t_know = 2131952109;
    public static int separate_the_flashcards = 2131952110;
    public static int set_name = 2131952111;
    public static int str_install = 2131952115;
    public static int str_share_app = 2131952116;
    public static int target_language = 2131952118;
    public static int there_is_no_content = 2131952122;
    /**
     * try_again and try_again_later are distinct, 2131952124 and 2131952125, and
     * IdResources.try_again holds 2131297448.
     */
    public static int try_again = 2131952124;
    public static int try_again_later = 2131952125;
    /**
     * watch_ad and watch_ads are two fields, 2131952252 and 2131952253, differing by one letter;
     * picking the wrong one still compiles.
     */
    public static int watch_ad = 2131952252;
    public static int watch_ads = 2131952253;
    public static int welldone = 2131952255;
    public static int world_history = 2131952256;
    /**
     * From write_description_here at 2131952257 the values run without a gap to your_time at
     * 2131952266, except that 2131952260 is skipped between you_already_know and
     * you_have_finished_the_cards_in_this_set.
     */
    public static int write_description_here = 2131952257;
    public static int write_text_here = 2131952258;
    public static int you_already_know = 2131952259;
    public static int you_have_finished_the_cards_in_this_set = 2131952261;
    public static int you_re_learning = 2131952262;
    public static int your_card_has_been_created = 2131952263;
    public static int your_set_has_been_added_to_your_set = 2131952264;
    public static int your_sets = 2131952265;
    public static int your_time = 2131952266;
}
