package com.bralator.bralator;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131034145;
        public static final int blue_color = 2131034146;
        public static final int colorAccent = 2131034163;
        public static final int colorPrimary = 2131034164;
        public static final int colorPrimaryDark = 2131034165;
        public static final int details_links = 2131034203;
        public static final int email_text = 2131034208;
        public static final int list_sticky_item = 2131034215;
        public static final int login_text = 2131034216;
        public static final int red = 2131034266;
        public static final int switch_background = 2131034273;
        public static final int switch_color = 2131034274;
        public static final int switch_text_selected = 2131034275;
        public static final int switch_text_unselected = 2131034276;
        public static final int switch_thumb = 2131034277;
        public static final int white = 2131034286;

        private color() {}
    }

    public static final class dimen {
        public static final int button = 2131099731;
        public static final int date_size = 2131099758;
        public static final int detail_headings = 2131099803;
        public static final int detail_headings_value = 2131099804;
        public static final int detail_main_heading = 2131099805;
        public static final int edit_text = 2131099808;
        public static final int forgot = 2131099812;
        public static final int heading_feedback = 2131099813;
        public static final int heading_subscribe = 2131099814;
        public static final int left_margin = 2131099825;
        public static final int login_text = 2131099826;
        public static final int menu_item_size = 2131099827;
        public static final int no_account = 2131099876;
        public static final int retailers_us = 2131099892;
        public static final int right_margin = 2131099893;
        public static final int subscribe_paragraph = 2131099894;
        public static final int switch_padding = 2131099899;

        private dimen() {}
    }

    public static final class drawable {
        public static final int active_dot = 2131165269;
        public static final int all_release = 2131165270;
        public static final int bell_fill = 2131165273;
        public static final int bell_icon = 2131165274;
        public static final int bell_unfill = 2131165275;
        public static final int button_continue_bg = 2131165284;
        public static final int button_fb_bg = 2131165285;
        public static final int button_login_bg = 2131165286;
        public static final int calendar_fill = 2131165287;
        public static final int calendar_icon = 2131165288;
        public static final int calendar_unfill = 2131165289;
        public static final int circle = 2131165290;
        public static final int dustbin = 2131165335;
        public static final int edittext_bg = 2131165336;
        public static final int edittext_focus_bg = 2131165337;
        public static final int facebook = 2131165338;
        public static final int favorite = 2131165339;
        public static final int favorite_icon = 2131165340;
        public static final int heart_fill = 2131165343;
        public static final int heart_icon = 2131165344;
        public static final int heart_unfill = 2131165345;
        public static final int home_filled = 2131165346;
        public static final int home_icon = 2131165347;
        public static final int home_unfill = 2131165348;
        public static final int ic_info = 2131165349;
        public static final int ic_search_filter = 2131165353;
        public static final int icon_back = 2131165354;
        public static final int icon_facebook = 2131165355;
        public static final int icon_forward = 2131165356;
        public static final int icon_share = 2131165357;
        public static final int icon_twitter = 2131165358;
        public static final int instagram = 2131165359;
        public static final int listview = 2131165360;
        public static final int logo = 2131165361;
        public static final int more_fill = 2131165362;
        public static final int more_icon = 2131165363;
        public static final int more_unfill = 2131165364;
        public static final int nike = 2131165368;
        public static final int non_active = 2131165369;
        public static final int placeholder = 2131165382;
        public static final int red_listview = 2131165383;
        public static final int release_placeholder = 2131165384;
        public static final int retailers_links = 2131165385;
        public static final int search_bg = 2131165386;
        public static final int selector_button_left = 2131165387;
        public static final int selector_button_right = 2131165388;
        public static final int selector_button_text_color = 2131165389;
        public static final int shape_button_selected_left = 2131165390;
        public static final int shape_button_selected_right = 2131165391;
        public static final int shape_button_unselected_left = 2131165392;
        public static final int shape_button_unselected_right = 2131165393;
        public static final int splash = 2131165394;
        public static final int splash_logo = 2131165395;
        public static final int textview_click_color = 2131165396;
        public static final int twitter = 2131165399;

        private drawable() {}
    }

    public static final class font {
        public static final int poppins = 2131230720;

        private font() {}
    }

    public static final class id {
        public static final int FrameLayout1 = 2131296259;
        public static final int SliderDots = 2131296263;
        public static final int alertsList = 2131296321;
        public static final int allLinks = 2131296323;
        public static final int all_releases = 2131296324;
        public static final int backward = 2131296329;
        public static final int base_content_frame = 2131296331;
        public static final int btn_subscribe = 2131296341;
        public static final int confirm_password = 2131296366;
        public static final int content = 2131296369;
        public static final int content_frame = 2131296371;
        public static final int continue_guest = 2131296372;
        public static final int delete = 2131296379;
        public static final int delete_layout = 2131296380;
        public static final int directLink = 2131296389;
        public static final int disclosure = 2131296391;
        public static final int email = 2131296394;
        public static final int error = 2131296399;
        public static final int fav = 2131296403;
        public static final int feedback = 2131296404;
        public static final int feedback_email = 2131296405;
        public static final int feedback_enter_text = 2131296406;
        public static final int feedback_name = 2131296407;
        public static final int feedback_subject = 2131296408;
        public static final int feedback_submit = 2131296409;
        public static final int first_name = 2131296414;
        public static final int forgot_password = 2131296417;
        public static final int forward = 2131296418;
        public static final int fullscreen_content_controls = 2131296420;
        public static final int giveaway = 2131296422;
        public static final int header = 2131296426;
        public static final int hello = 2131296427;
        public static final int ic_facebook = 2131296430;
        public static final int ic_instagram = 2131296431;
        public static final int ic_twitter = 2131296432;
        public static final int icon_facebook = 2131296434;
        public static final int icon_twitter = 2131296437;
        public static final int impressium = 2131296440;
        public static final int internationalNoUSTitle = 2131296443;
        public static final int internationalWithUSTitle = 2131296444;
        public static final int international_no_retailers_parent = 2131296445;
        public static final int item = 2131296448;
        public static final int item_color = 2131296449;
        public static final int item_heading = 2131296450;
        public static final int item_price = 2131296451;
        public static final int item_release_date = 2131296452;
        public static final int item_style_code = 2131296453;
        public static final int last_name = 2131296458;
        public static final int layout_all_releases = 2131296459;
        public static final int layout_share = 2131296460;
        public static final int likeIcon = 2131296463;
        public static final int links = 2131296466;
        public static final int listParent = 2131296468;
        public static final int list_international_no_retailers = 2131296469;
        public static final int list_international_retailers = 2131296470;
        public static final int list_international_retailers_parent = 2131296471;
        public static final int list_reseller_sites = 2131296473;
        public static final int list_us_retailers = 2131296474;
        public static final int loader = 2131296475;
        public static final int login = 2131296476;
        public static final int loginPlease = 2131296477;
        public static final int login_button = 2131296478;
        public static final int login_with_facebook = 2131296479;
        public static final int man_image = 2131296480;
        public static final int manufacturer_recycler_heading = 2131296481;
        public static final int month_year_selector = 2131296487;
        public static final int nav_div = 2131296491;
        public static final int navigation = 2131296492;
        public static final int navigation_home = 2131296494;
        public static final int navigation_menu = 2131296495;
        public static final int navigation_releases = 2131296496;
        public static final int navigation_restocks = 2131296497;
        public static final int navigation_retailers = 2131296498;
        public static final int no_account = 2131296501;
        public static final int no_alerts = 2131296502;
        public static final int on_off_switch = 2131296510;
        public static final int parent = 2131296516;
        public static final int password = 2131296519;
        public static final int privacy = 2131296522;
        public static final int progressBar = 2131296523;
        public static final int progressBar1 = 2131296524;
        public static final int progressBar3 = 2131296525;
        public static final int progressBar4 = 2131296526;
        public static final int progressbar = 2131296530;
        public static final int recycler_amount = 2131296532;
        public static final int recycler_date = 2131296533;
        public static final int recycler_heading = 2131296534;
        public static final int recycler_image = 2131296535;
        public static final int recycler_view = 2131296536;
        public static final int release_date = 2131296537;
        public static final int resellerSitesTitle = 2131296538;
        public static final int reseller_parent = 2131296539;
        public static final int retailers = 2131296540;
        public static final int rounded_image = 2131296544;
        public static final int search = 2131296554;
        public static final int search_btn_filter = 2131296557;
        public static final int search_spinner = 2131296564;
        public static final int send = 2131296570;
        public static final int shareCount = 2131296571;
        public static final int signup = 2131296576;
        public static final int signup_with_facebook = 2131296577;
        public static final int social_media = 2131296584;
        public static final int subscribe = 2131296599;
        public static final int subscribe_email = 2131296600;
        public static final int switch_btn_left = 2131296601;
        public static final int switch_btn_right = 2131296602;
        public static final int title_text = 2131296630;
        public static final int toolbar = 2131296631;
        public static final int toolbar_div = 2131296632;
        public static final int toolbar_title = 2131296633;
        public static final int upcoming_switch = 2131296647;
        public static final int usRetailerParent = 2131296648;
        public static final int usaRetailerTitle = 2131296649;
        public static final int user_name = 2131296651;
        public static final int viewPager = 2131296652;
        public static final int webView = 2131296659;

        private id() {}
    }

    public static final class layout {
        public static final int activity_alert = 2131492892;
        public static final int activity_base = 2131492893;
        public static final int activity_details = 2131492894;
        public static final int activity_favorites = 2131492895;
        public static final int activity_feedback = 2131492896;
        public static final int activity_forgot_password = 2131492897;
        public static final int activity_giveaway = 2131492898;
        public static final int activity_main = 2131492899;
        public static final int activity_manufacturer = 2131492900;
        public static final int activity_menu = 2131492901;
        public static final int activity_privacy = 2131492902;
        public static final int activity_release = 2131492903;
        public static final int activity_release_calander = 2131492904;
        public static final int activity_retailer = 2131492905;
        public static final int activity_signup = 2131492906;
        public static final int activity_subscribe = 2131492907;
        public static final int custom_layout = 2131492916;
        public static final int links_release_retailers = 2131492931;
        public static final int list_item_alert = 2131492932;
        public static final int list_us_retailers = 2131492933;
        public static final int recycler_view_grid = 2131492951;
        public static final int recycler_view_manufacturer = 2131492952;
        public static final int recycler_view_row = 2131492953;
        public static final int recyclerview_row = 2131492954;
        public static final int sticky_listview_item = 2131492958;

        private layout() {}
    }

    public static final class menu {
        public static final int navigation = 2131558400;

        private menu() {}
    }

    public static final class mipmap {
        public static final int logo = 2131623936;

        private mipmap() {}
    }

    public static final class string {
        public static final int all_releases = 2131689499;
        public static final int app_name = 2131689500;
        public static final int color = 2131689505;
        public static final int com_crashlytics_android_build_id = 2131689506;
        public static final int confirm_password = 2131689548;
        public static final int continue_guest = 2131689549;
        public static final int default_web_client_id = 2131689550;
        public static final int delete = 2131689551;
        public static final int details = 2131689552;
        public static final int disclosure = 2131689553;
        public static final int email = 2131689554;
        public static final int enter_email = 2131689555;
        public static final int enter_text = 2131689556;
        public static final int facebook = 2131689559;
        public static final int facebook_app_id = 2131689560;
        public static final int favorites = 2131689561;
        public static final int fb_login_protocol_scheme = 2131689562;
        public static final int feedback = 2131689564;
        public static final int firebase_database_url = 2131689565;
        public static final int first_name = 2131689566;
        public static final int forgot_password = 2131689567;
        public static final int gcm_defaultSenderId = 2131689568;
        public static final int giveaway = 2131689569;
        public static final int google_api_key = 2131689570;
        public static final int google_app_id = 2131689571;
        public static final int google_crash_reporting_api_key = 2131689572;
        public static final int google_storage_bucket = 2131689573;
        public static final int head_feedback = 2131689574;
        public static final int head_subscribe = 2131689575;
        public static final int heading_feedback = 2131689576;
        public static final int heading_subscribe = 2131689577;
        public static final int impressium = 2131689579;
        public static final int instagram = 2131689580;
        public static final int last_name = 2131689581;
        public static final int login = 2131689582;
        public static final int login_text = 2131689583;
        public static final int login_with_facebook = 2131689584;
        public static final int logo = 2131689585;
        public static final int logout = 2131689586;
        public static final int menu_retailers = 2131689587;
        public static final int name = 2131689589;
        public static final int no_account = 2131689590;
        public static final int password = 2131689591;
        public static final int past_releases = 2131689593;
        public static final int price = 2131689598;
        public static final int privacy = 2131689599;
        public static final int project_id = 2131689600;
        public static final int push_notification = 2131689601;
        public static final int recover = 2131689602;
        public static final int release_date = 2131689603;
        public static final int reseller_sites = 2131689604;
        public static final int retailers = 2131689605;
        public static final int retailers_int_no_retailers = 2131689606;
        public static final int retailers_internationals = 2131689607;
        public static final int retailers_us = 2131689608;
        public static final int search = 2131689609;
        public static final int select_manufacture = 2131689611;
        public static final int share = 2131689612;
        public static final int signup = 2131689613;
        public static final int signup_text = 2131689614;
        public static final int signup_with_facebook = 2131689615;
        public static final int social = 2131689616;
        public static final int style_code = 2131689618;
        public static final int subject = 2131689619;
        public static final int submit = 2131689620;
        public static final int subscribe = 2131689621;
        public static final int subscribe_text = 2131689622;
        public static final int text_subscribe = 2131689623;
        public static final int twitter = 2131689624;
        public static final int upcoming = 2131689625;
        public static final int us_retailer = 2131689626;
        public static final int user_name = 2131689627;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131755014;
        public static final int SplashTheme = 2131755238;
        public static final int SwitchCompatStyle = 2131755239;
        public static final int bottom_navigation = 2131755516;
        public static final int noAnimTheme = 2131755523;

        private style() {}
    }
}
