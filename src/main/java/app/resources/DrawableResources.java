/*
 * Keeps 188 named int values in public static fields of an abstract class that declares no other
 * members, so every value is reached statically as DrawableResources.name. Values rise in
 * declaration order from 2131165389 to 2131166019, but with gaps, so adding one to a field's value
 * does not always give the next field's value. Because the fields are not final, the compiler does
 * not inline them; every use reads them at run time, and an assignment anywhere changes what each
 * later read returns.
 */
package app.resources;

public abstract class DrawableResources {
    public static int bg_bottom_radius_20 = 2131165389;
    public static int bg_button_language_add = 2131165390;
    public static int bg_button_purple = 2131165391;
    public static int bg_card_done = 2131165392;
    public static int bg_checkbox_language_choose = 2131165393;
    public static int bg_dialog_fast_repeat_completed = 2131165394;
    public static int bg_fast_repeat_countdown = 2131165395;
    public static int bg_fast_repeat_counter = 2131165396;
    public static int bg_fast_repeat_home = 2131165397;
    public static int bg_fast_repeat_right = 2131165398;
    /**
     * The bg_ fields from 2131165389 to 2131165398 are consecutive, but bg_hint_bar at 2131165400
     * leaves 2131165399 unused; holes like this recur through the class, so nothing can rely on
     * unbroken numbering across all fields.
     */
    public static int bg_hint_bar = 2131165400;
    public static int bg_hint_spot = 2131165401;
    public static int bg_language_search = 2131165402;
    public static int bg_radius_10 = 2131165403;
    public static int bg_radius_12_border_1 = 2131165404;
    public static int bg_radius_20 = 2131165405;
    public static int bg_radius_36 = 2131165406;
    public static int bg_sheet_indicator = 2131165407;
    public static int bg_start_btn = 2131165408;
    public static int bg_white_btn = 2131165409;
    public static int blue_upper_bg = 2131165410;
    /**
     * btn_done is a different name from done_btn, which ColorResources and IdResources each
     * declare with their own values, 2131034271 and 2131296622.
     */
    public static int btn_done = 2131165419;
    public static int btn_toggle_off = 2131165425;
    public static int btn_toggle_on = 2131165426;
    public static int btn_tts = 2131165427;
    public static int card_bg = 2131165429;
    public static int card_created_bg = 2131165430;
    public static int checkbox_language_choose = 2131165431;
    public static int checkbox_target_language = 2131165432;
    public static int create_img_big = 2131165456;
    public static int custom_temp_bg = 2131165457;
    public static int description_input = 2131165459;
    public static int dialog_input_bg = 2131165465;
    public static int divider_10dp = 2131165477;
    public static int divider_header = 2131165478;
    public static int edit_text_bg = 2131165479;
    public static int expand_btn = 2131165480;
    public static int fav_selector = 2131165481;
    public static int flash_btn_no = 2131165482;
    public static int flash_btn_yes = 2131165483;
    public static int flash_exit_bg = 2131165484;
    public static int flash_home_card_grey_upper = 2131165485;
    public static int flash_home_card_pink_upper = 2131165486;
    /**
     * From flash_ic_add at 2131165487 through flash_ic_your_sets at 2131165508, the twenty-two
     * flash_ic_ fields take every value with no holes, in the same order as their names.
     */
    public static int flash_ic_add = 2131165487;
    public static int flash_ic_back = 2131165488;
    public static int flash_ic_blue_add = 2131165489;
    public static int flash_ic_card = 2131165490;
    public static int flash_ic_disable_favorite = 2131165491;
    public static int flash_ic_favorite = 2131165492;
    public static int flash_ic_know_card = 2131165493;
    public static int flash_ic_licences = 2131165494;
    public static int flash_ic_light_back = 2131165495;
    public static int flash_ic_light_share = 2131165496;
    public static int flash_ic_menu = 2131165497;
    public static int flash_ic_no_img = 2131165498;
    public static int flash_ic_notif = 2131165499;
    public static int flash_ic_populat = 2131165500;
    public static int flash_ic_practice = 2131165501;
    public static int flash_ic_rate = 2131165502;
    public static int flash_ic_settings = 2131165503;
    public static int flash_ic_share = 2131165504;
    public static int flash_ic_total_card = 2131165505;
    public static int flash_ic_turn = 2131165506;
    public static int flash_ic_unknown_card = 2131165507;
    public static int flash_ic_your_sets = 2131165508;
    /**
     * The five flash_img_ fields continue the unbroken run from 2131165509 to 2131165513; it ends
     * at floating_button_bg, 2131165514, after which 2131165515 and 2131165516 are skipped.
     */
    public static int flash_img_animal = 2131165509;
    public static int flash_img_capital = 2131165510;
    public static int flash_img_exit = 2131165511;
    public static int flash_img_info = 2131165512;
    public static int flash_img_learn = 2131165513;
    public static int floating_button_bg = 2131165514;
    public static int gradient_btn_first = 2131165517;
    public static int green_upper_bg = 2131165518;
    public static int ic_add = 2131165548;
    public static int ic_add_language = 2131165549;
    public static int ic_choose_set = 2131165559;
    public static int ic_confirm = 2131165562;
    public static int ic_consent = 2131165563;
    public static int ic_create_set = 2131165564;
    public static int ic_dark_close = 2131165565;
    public static int ic_delete = 2131165566;
    public static int ic_description = 2131165567;
    /**
     * ic_draw_animal to ic_draw_settings form another unbroken run of five, 2131165568 to
     * 2131165572, followed directly by ic_drawer_add at 2131165573.
     */
    public static int ic_draw_animal = 2131165568;
    public static int ic_draw_capital = 2131165569;
    public static int ic_draw_info = 2131165570;
    public static int ic_draw_learn = 2131165571;
    public static int ic_draw_settings = 2131165572;
    public static int ic_drawer_add = 2131165573;
    public static int ic_human_organs = 2131165574;
    public static int ic_info_mid = 2131165575;
    public static int ic_language_close = 2131165577;
    public static int ic_language_delete = 2131165578;
    public static int ic_language_edit = 2131165579;
    public static int ic_language_search = 2131165580;
    /**
     * The same name in ColorResources holds 2131034312, not 2131165581, so using the bare name
     * after static on-demand imports of both classes would not compile as it is ambiguous.
     */
    public static int ic_launcher_background = 2131165581;
    public static int ic_launcher_foreground = 2131165582;
    public static int ic_left_arrow = 2131165583;
    public static int ic_move = 2131165587;
    public static int ic_natural_wonders = 2131165592;
    public static int ic_philosophers = 2131165593;
    public static int ic_plants = 2131165594;
    public static int ic_rename = 2131165595;
    public static int ic_right_arrow = 2131165596;
    public static int ic_scientists = 2131165597;
    public static int ic_world_history = 2131165599;
    public static int img_add_btn = 2131165616;
    public static int img_arrow = 2131165617;
    public static int img_exit_dialog = 2131165618;
    public static int img_fast_repeat = 2131165619;
    public static int img_finish = 2131165620;
    public static int img_rewarded_dialog = 2131165621;
    /**
     * The 52 language_flag_ fields fill 2131165623 to 2131165674 with no gaps, so each equals
     * language_flag_ar plus its position in this list; for example, language_flag_de is fifth and
     * holds 2131165623 + 4 = 2131165627. That relation holds only while the values stay as
     * written, since every field here can be reassigned.
     */
    public static int language_flag_ar = 2131165623;
    public static int language_flag_az = 2131165624;
    public static int language_flag_bho = 2131165625;
    public static int language_flag_bn = 2131165626;
    public static int language_flag_de = 2131165627;
    public static int language_flag_el = 2131165628;
    public static int language_flag_en = 2131165629;
    public static int language_flag_es = 2131165630;
    public static int language_flag_fa = 2131165631;
    public static int language_flag_fil = 2131165632;
    public static int language_flag_fr = 2131165633;
    public static int language_flag_gu = 2131165634;
    public static int language_flag_ha = 2131165635;
    public static int language_flag_hi = 2131165636;
    public static int language_flag_in = 2131165637;
    public static int language_flag_it = 2131165638;
    public static int language_flag_iw = 2131165639;
    public static int language_flag_ja = 2131165640;
    public static int language_flag_jv = 2131165641;
    public static int language_flag_ka = 2131165642;
    public static int language_flag_kk = 2131165643;
    public static int language_flag_km = 2131165644;
    public static int language_flag_kn = 2131165645;
    public static int language_flag_ko = 2131165646;
    public static int language_flag_mai = 2131165647;
    public static int language_flag_ml = 2131165648;
    public static int language_flag_mn = 2131165649;
    public static int language_flag_mr = 2131165650;
    public static int language_flag_ms = 2131165651;
    public static int language_flag_my = 2131165652;
    public static int language_flag_nl = 2131165653;
    public static int language_flag_or = 2131165654;
    public static int language_flag_pa = 2131165655;
    public static int language_flag_pl = 2131165656;
    public static int language_flag_ps = 2131165657;
    public static int language_flag_pt = 2131165658;
    public static int language_flag_ro = 2131165659;
    public static int language_flag_ru = 2131165660;
    public static int language_flag_sd = 2131165661;
    public static int language_flag_sr = 2131165662;
    public static int language_flag_sw = 2131165663;
    public static int language_flag_ta = 2131165664;
    public static int language_flag_te = 2131165665;
    public static int language_flag_th = 2131165666;
    public static int language_flag_tl = 2131165667;
    public static int language_flag_tr = 2131165668;
    public static int language_flag_uk = 2131165669;
    public static int language_flag_ur = 2131165670;
    public static int language_flag_uz = 2131165671;
    public static int language_flag_vi = 2131165672;
    public static int language_flag_yo = 2131165673;
    public static int language_flag_zh = 2131165674;
    public static int like_bg = 2131165675;
    /**
     * no_set_img at 2131165889 is 214 above like_bg at 2131165675, the largest step between
     * neighbouring fields in this class.
     */
    public static int no_set_img = 2131165889;
    public static int notif = 2131165890;
    public static int onboading_next_btn = 2131165906;
    /**
     * onboard_1, onboard_2 and onboard_3 hold 2131165907 to 2131165909, one apart in suffix order,
     * with onboading_next_btn just below at 2131165906.
     */
    public static int onboard_1 = 2131165907;
    public static int onboard_2 = 2131165908;
    public static int onboard_3 = 2131165909;
    public static int onboarding_img_line = 2131165910;
    public static int onboarding_text_bg = 2131165911;
    public static int pink_upper_bg = 2131165912;
    public static int progress_bg = 2131165914;
    public static int sbg_exit_merged = 2131165916;
    public static int set_created_bg = 2131165917;
    public static int set_name_input = 2131165918;
    public static int setting_btn_bg = 2131165919;
    /**
     * thumb_clr and thumb_language_choose are adjacent at 2131165921 and 2131165922, and the two
     * track_ fields sit four higher at 2131165925 and 2131165926.
     */
    public static int thumb_clr = 2131165921;
    public static int thumb_language_choose = 2131165922;
    public static int track_bg = 2131165925;
    public static int track_language_choose = 2131165926;
    /**
     * unlike_bg holds 2131166014, 339 above like_bg, because values follow declaration order, so
     * closely related names need not have close values.
     */
    public static int unlike_bg = 2131166014;
    /**
     * The five vc_ fields close the class with an unbroken run, 2131166015 to 2131166019, so
     * vc_rewarded_ad holds the largest value declared here.
     */
    public static int vc_fast_repeat_close = 2131166015;
    public static int vc_fast_repeat_countdown = 2131166016;
    public static int vc_fast_repeat_empty_back = 2131166017;
    public static int vc_language_arrow = 2131166018;
    public static int vc_rewarded_ad = 2131166019;
}
