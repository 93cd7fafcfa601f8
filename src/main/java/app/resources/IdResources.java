/*
 * Keeps 205 named int values in public static fields of an abstract class with no other members,
 * so they are read only statically as IdResources.name. Values rise with declaration order from
 * 2131296332 to 2131297491 and skip numbers in places. Several names also appear in
 * ColorResources, DrawableResources or StringResources with different values, so the class prefix,
 * not the bare name, picks the value. The fields are not final: nothing is inlined at compile
 * time, and any assignment is seen by all later reads.
 */
package app.resources;

public abstract class IdResources {
    /**
     * Each action_ field joins two names that are also declared as fields here;
     * action_flashHomeFragment_to_flashDetailFragment, for instance, pairs flashHomeFragment,
     * 2131296709, with flashDetailFragment, 2131296707. The eight action_ values from 2131296332
     * to 2131296339 are consecutive, then action_yourSetsFragment_to_flashDetailFragment jumps to
     * 2131296349.
     */
    public static int action_flashDetailFragment_to_createCardFragment = 2131296332;
    public static int action_flashDetailFragment_to_flashCardFragment = 2131296333;
    public static int action_flashDetailFragment_to_flashFavoriteFragment = 2131296334;
    public static int action_flashHomeFragment_to_chooseSetListFragment = 2131296335;
    public static int action_flashHomeFragment_to_dalteRelFragment = 2131296336;
    public static int action_flashHomeFragment_to_flashDetailFragment = 2131296337;
    public static int action_flashHomeFragment_to_settingsFragment = 2131296338;
    public static int action_flashHomeFragment_to_yourSetsFragment = 2131296339;
    public static int action_yourSetsFragment_to_flashDetailFragment = 2131296349;
    /**
     * The five ad_ fields are not consecutive: 2131296358 and 2131296359 are adjacent, then the
     * next three hold 2131296366, 2131296367 and 2131296369.
     */
    public static int ad_consent_btn = 2131296358;
    public static int ad_container = 2131296359;
    public static int ad_icon = 2131296366;
    public static int ad_image = 2131296367;
    public static int ad_marker = 2131296369;
    public static int add_image = 2131296382;
    public static int add_set_btn = 2131296383;
    public static int app_bar_layout = 2131296422;
    public static int app_icon = 2131296423;
    public static int app_name = 2131296425;
    public static int back = 2131296460;
    public static int back_image = 2131296462;
    public static int back_text = 2131296463;
    public static int back_title = 2131296464;
    public static int back_tts_btn = 2131296465;
    /**
     * ColorResources.bg_card holds 2131034186, a different value under the same name, so code
     * wanting this one must qualify it with IdResources.
     */
    public static int bg_card = 2131296480;
    public static int body_capital_btn = 2131296482;
    public static int body_learn_english_btn = 2131296483;
    public static int body_text = 2131296484;
    public static int bottom_info = 2131296488;
    public static int btn_download = 2131296499;
    public static int btn_exit = 2131296500;
    public static int btn_retry = 2131296501;
    public static int btn_watch_ad = 2131296502;
    public static int button = 2131296503;
    public static int capital_btn = 2131296516;
    public static int capital_share_img = 2131296517;
    public static int cardThird = 2131296519;
    public static int cardTwo = 2131296520;
    public static int card_detail_adapter = 2131296521;
    public static int card_fav_btn = 2131296522;
    public static int chooseSetListFragment = 2131296536;
    public static int choose_set_btn = 2131296537;
    public static int choose_set_list = 2131296538;
    public static int close = 2131296545;
    public static int close_btn = 2131296549;
    public static int confirm_toolbar = 2131296561;
    public static int container = 2131296565;
    public static int content = 2131296569;
    public static int countdown = 2131296575;
    public static int counter = 2131296576;
    public static int createCardFragment = 2131296579;
    public static int create_card_header = 2131296580;
    public static int create_new_set_btn = 2131296581;
    public static int current_capital_btn = 2131296583;
    public static int current_learn_english_btn = 2131296584;
    public static int custom_linear = 2131296587;
    public static int custom_recycler = 2131296588;
    public static int delete = 2131296597;
    public static int description = 2131296600;
    public static int detail = 2131296606;
    /**
     * detailToLike and detailToUnlike are adjacent at 2131296608 and 2131296609, with 2131296607
     * left unused between them and detail.
     */
    public static int detailToLike = 2131296608;
    public static int detailToUnlike = 2131296609;
    public static int detail_header_cards = 2131296610;
    public static int dialog_bg = 2131296612;
    /**
     * done_btn also exists in ColorResources as 2131034271; the two share a name but not a value.
     */
    public static int done_btn = 2131296622;
    /**
     * The thirteen fields from drawer_animals_btn to drawer_your_set_btn occupy 2131296631 to
     * 2131296643 without a gap, and drawer_layout, at 2131296635, sits inside that run in name
     * order.
     */
    public static int drawer_animals_btn = 2131296631;
    public static int drawer_capital_btn = 2131296632;
    public static int drawer_human_organs_btn = 2131296633;
    public static int drawer_interesting_btn = 2131296634;
    public static int drawer_layout = 2131296635;
    public static int drawer_learn_english_btn = 2131296636;
    public static int drawer_natural_btn = 2131296637;
    public static int drawer_philosophers_btn = 2131296638;
    public static int drawer_plants_btn = 2131296639;
    public static int drawer_scientists_btn = 2131296640;
    public static int drawer_setting_btn = 2131296641;
    public static int drawer_world_history_btn = 2131296642;
    public static int drawer_your_set_btn = 2131296643;
    public static int empty_back = 2131296656;
    public static int empty_container = 2131296657;
    public static int empty_desc = 2131296658;
    public static int empty_home = 2131296659;
    public static int empty_lottie = 2131296660;
    public static int empty_title = 2131296661;
    public static int exit_no_btn = 2131296672;
    public static int exit_yes_btn = 2131296673;
    public static int expand_btn = 2131296675;
    /**
     * dalteRelFragment breaks the alphabetical order of the names around it, yet its value,
     * 2131296683, still lies between expand_btn and fast_repeat_container, so values follow
     * declaration order rather than spelling.
     */
    public static int dalteRelFragment = 2131296683;
    public static int fast_repeat_container = 2131296684;
    public static int fast_repeat_counter = 2131296685;
    public static int fast_repeat_desc = 2131296686;
    public static int fast_repeat_image = 2131296687;
    public static int fast_repeat_text = 2131296688;
    public static int fav_detail_btn = 2131296691;
    public static int fav_recycler = 2131296692;
    public static int fav_switch_btn = 2131296693;
    public static int finish_body = 2131296698;
    public static int finish_card = 2131296699;
    /**
     * flashCardFragment, flashDetailFragment, flashFavoriteFragment and flashHomeFragment take
     * 2131296706 to 2131296709 in a row, and each appears as a source or target in at least one
     * action_ field above.
     */
    public static int flashCardFragment = 2131296706;
    public static int flashDetailFragment = 2131296707;
    public static int flashFavoriteFragment = 2131296708;
    public static int flashHomeFragment = 2131296709;
    public static int flash_card = 2131296710;
    public static int flash_card_back_layout = 2131296711;
    public static int flash_card_layout = 2131296712;
    public static int front = 2131296718;
    public static int front_text = 2131296719;
    public static int grp1 = 2131296734;
    public static int header_capital_btn = 2131296738;
    public static int header_container = 2131296739;
    public static int header_learn_english_btn = 2131296742;
    /**
     * home here is 2131296747, while StringResources.home is 2131951864.
     */
    public static int home = 2131296747;
    public static int home_recycler = 2131296749;
    public static int image = 2131296801;
    public static int image_card = 2131296803;
    public static int image_card_small = 2131296804;
    public static int img_capital_btn = 2131296807;
    public static int img_detail_card = 2131296808;
    public static int img_learn_english_btn = 2131296809;
    public static int img_welldone = 2131296810;
    public static int info_left = 2131296815;
    public static int info_mid = 2131296816;
    public static int info_right = 2131296817;
    public static int known_cards = 2131296834;
    public static int language = 2131296836;
    public static int language_container = 2131296837;
    public static int language_type = 2131296838;
    public static int languages = 2131296839;
    public static int last_card = 2131296840;
    /**
     * layoutAds and layout_ads are two distinct fields, 2131296842 and 2131296843, whose names
     * differ only in case and an underscore; using one for the other still compiles and yields a
     * value off by one.
     */
    public static int layoutAds = 2131296842;
    public static int layout_ads = 2131296843;
    public static int learn_english_btn = 2131296844;
    public static int learn_share_img = 2131296845;
    public static int licences_btn = 2131296858;
    public static int like = 2131296860;
    public static int like_hint = 2131296861;
    public static int line_bg = 2131296864;
    public static int loading = 2131296871;
    public static int loading_close = 2131296872;
    public static int loading_container = 2131296873;
    public static int loading_lottie = 2131296874;
    public static int loading_txt = 2131296875;
    public static int lottie_onboarding = 2131296879;
    public static int main = 2131296882;
    /**
     * media_container, 2131297095, is 213 above main, 2131296882, the widest step between
     * neighbouring fields in this class.
     */
    public static int media_container = 2131297095;
    public static int motion_layout = 2131297107;
    public static int name = 2131297136;
    public static int native_language = 2131297141;
    public static int nav_graph = 2131297144;
    public static int nav_host_fragment_content_flash_card_main = 2131297146;
    public static int nav_view = 2131297147;
    public static int no = 2131297166;
    public static int no_set_available = 2131297174;
    public static int notif_switch = 2131297178;
    public static int offScreenLike = 2131297183;
    public static int offScreenUnlike = 2131297184;
    /**
     * onboard_text_1 to onboard_text_3 take 2131297193 to 2131297195 in a row, one per numbered
     * suffix.
     */
    public static int onboard_text_1 = 2131297193;
    public static int onboard_text_2 = 2131297194;
    public static int onboard_text_3 = 2131297195;
    public static int pop_up_delete_btn = 2131297230;
    public static int pop_up_update_btn = 2131297231;
    public static int popular_text = 2131297232;
    public static int progress_onboard = 2131297247;
    public static int progress_text = 2131297248;
    public static int progressbar_card = 2131297249;
    public static int rate_btn = 2131297256;
    public static int repeat_all = 2131297262;
    public static int search = 2131297293;
    public static int selected_lang = 2131297308;
    public static int set_description = 2131297310;
    public static int set_name = 2131297311;
    public static int settingsFragment = 2131297313;
    public static int settings_home_btn = 2131297314;
    public static int share_btn = 2131297315;
    public static int splash_lottie = 2131297345;
    public static int start = 2131297356;
    /**
     * startToEnd2, startToLike and startToUnlike are consecutive at 2131297359 to 2131297361,
     * while the underscore-style start_to_detail and start_to_last follow at 2131297365 and
     * 2131297366.
     */
    public static int startToEnd2 = 2131297359;
    public static int startToLike = 2131297360;
    public static int startToUnlike = 2131297361;
    public static int start_btn = 2131297363;
    public static int start_to_detail = 2131297365;
    public static int start_to_last = 2131297366;
    /**
     * target_language and native_language, here 2131297394 and 2131297141, are also declared in
     * StringResources with 2131952118 and 2131952056.
     */
    public static int target_language = 2131297394;
    public static int temp_bottom = 2131297396;
    public static int text_body = 2131297407;
    public static int text_detail_card = 2131297408;
    public static int text_headline = 2131297409;
    public static int text_layout = 2131297413;
    public static int text_next_btn = 2131297414;
    public static int text_spotlight = 2131297415;
    public static int title = 2131297423;
    public static int to_learn_cards = 2131297427;
    public static int toolbar = 2131297429;
    public static int top_barrier = 2131297434;
    public static int total_cards = 2131297435;
    /**
     * try_again here holds 2131297448; StringResources declares try_again as 2131952124 and a
     * separate try_again_later.
     */
    public static int try_again = 2131297448;
    public static int tts_btn = 2131297449;
    public static int txt_title = 2131297452;
    public static int unlike = 2131297457;
    public static int unlike_hint = 2131297458;
    public static int well_done_lottie = 2131297476;
    public static int yes = 2131297488;
    /**
     * The class ends with yourSetsFragment and the two your_ fields in one run, 2131297489 to
     * 2131297491, the largest values declared here.
     */
    public static int yourSetsFragment = 2131297489;
    public static int your_set_text = 2131297490;
    public static int your_sets_adapter = 2131297491;
}
