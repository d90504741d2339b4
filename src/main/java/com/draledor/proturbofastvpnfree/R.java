package com.draledor.proturbofastvpnfree;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int ad_background = 0x7f06001c;

    public static int background = 0x7f060020;

    public static int black = 0x7f060026;

    public static int colorAccent = 0x7f06003a;

    public static int colorPrimary = 0x7f06003b;

    public static int colorPrimaryDark = 0x7f06003c;

    public static int color_half_white = 0x7f06003d;

    public static int color_orange = 0x7f06003e;

    public static int color_orange_disconnect = 0x7f06003f;

    public static int ic_launcher_background = 0x7f060081;

    public static int teal_200 = 0x7f06032a;

    public static int white = 0x7f06032f;
  }

  public static final class dimen {
    private dimen() {}

    public static int size_10 = 0x7f0705b8;

    public static int size_12 = 0x7f0705b9;

    public static int size_18 = 0x7f0705ba;

    public static int size_20 = 0x7f0705bb;

    public static int size_6 = 0x7f0705bc;

    public static int size_8 = 0x7f0705bd;
  }

  public static final class drawable {
    private drawable() {}

    public static int background = 0x7f08008f;

    public static int baseline_arrow_drop_down = 0x7f080090;

    public static int baseline_clear = 0x7f080091;

    public static int baseline_outlined_flag = 0x7f080092;

    public static int baseline_search = 0x7f080093;

    public static int circle = 0x7f0800b8;

    public static int circle_border = 0x7f0800b9;

    public static int circle_border_disconnect = 0x7f0800ba;

    public static int circle_dark = 0x7f0800bb;

    public static int circle_disconnect = 0x7f0800bc;

    public static int circle_primary_color = 0x7f0800bd;

    public static int connection_time_bg = 0x7f0800d6;

    public static int disconnect_vpn_bg = 0x7f0800e5;

    public static int ic_arrow_right_icon = 0x7f080116;

    public static int ic_back_arrow = 0x7f080117;

    public static int ic_baseline_refresh_24 = 0x7f080118;

    public static int ic_baseline_share = 0x7f080119;

    public static int ic_baseline_star = 0x7f08011a;

    public static int ic_connect_button_bg = 0x7f080123;

    public static int ic_connect_icon = 0x7f080124;

    public static int ic_crown_icon = 0x7f080125;

    public static int ic_download_icon = 0x7f080126;

    public static int ic_drawer_about_icon = 0x7f080127;

    public static int ic_drawer_faq_icon = 0x7f080128;

    public static int ic_drawer_home_icon = 0x7f080129;

    public static int ic_drawer_icon = 0x7f08012a;

    public static int ic_drawer_policy_icon = 0x7f08012b;

    public static int ic_drawer_premium_icon = 0x7f08012c;

    public static int ic_drawer_rating_icon = 0x7f08012d;

    public static int ic_drawer_share_icon = 0x7f08012e;

    public static int ic_launcher_background = 0x7f080131;

    public static int ic_protection_icon = 0x7f080140;

    public static int ic_rate1_icon = 0x7f080142;

    public static int ic_rate2_icon = 0x7f080143;

    public static int ic_rate3_icon = 0x7f080144;

    public static int ic_rate4_icon = 0x7f080145;

    public static int ic_rate5_icon = 0x7f080146;

    public static int ic_rate_icon = 0x7f080147;

    public static int ic_remove_ads_icon = 0x7f080148;

    public static int ic_secure_icon = 0x7f08014a;

    public static int ic_server = 0x7f08014b;

    public static int ic_server_flag_icon = 0x7f08014c;

    public static int ic_support_icon = 0x7f080151;

    public static int ic_unlimited_icon = 0x7f080152;

    public static int ic_upload_icon = 0x7f080153;

    public static int icon = 0x7f080154;

    public static int item_bg = 0x7f080160;

    public static int radio_off = 0x7f0801f9;

    public static int radio_on = 0x7f0801fa;

    public static int search_bar_bg = 0x7f080205;

    public static int selected_language_bg = 0x7f080206;

    public static int server_selection_bg = 0x7f080207;

    public static int signal = 0x7f08020b;

    public static int splash_bg = 0x7f080212;

    public static int ic_hare_connect = 0x7f080213;

    public static int ic_hare_connected = 0x7f080214;

    public static int ic_menu_24dp = 0x7f080215;

    public static int icon_connect1 = 0x7f080216;

    public static int icon_disconnect = 0x7f080217;

    public static int rabbit = 0x7f080218;
  }

  public static final class id {
    private id() {}

    public static int ad = 0x7f090043;

    public static int adMobsContainer = 0x7f090044;

    public static int ad_app_icon = 0x7f090045;

    public static int ad_body = 0x7f090046;

    public static int ad_call_to_action = 0x7f090047;

    public static int ad_headline = 0x7f090048;

    public static int ad_media = 0x7f090049;

    public static int ad_stars = 0x7f09004a;

    public static int ad_store = 0x7f09004b;

    public static int adaptiveContainer = 0x7f09004c;

    public static int admobContainer = 0x7f090050;

    public static int after_connection_detail_block = 0x7f090051;

    public static int after_connection_image1 = 0x7f090052;

    public static int after_connection_text1 = 0x7f090053;

    public static int after_connection_text2 = 0x7f090054;

    public static int app_name_tv = 0x7f09005c;

    public static int app_name_view = 0x7f09005d;

    public static int appbar_title = 0x7f09005e;

    public static int bannerAdView = 0x7f090067;

    public static int bannerAdViewLarge = 0x7f090068;

    public static int bannerAdViewRl = 0x7f090069;

    public static int bannerAdViewSmart = 0x7f09006a;

    public static int btnStart = 0x7f090079;

    public static int btn_no = 0x7f09007a;

    public static int btn_yes = 0x7f09007b;

    public static int changeLocation = 0x7f090085;

    public static int change_server_ad_block = 0x7f090086;

    public static int change_server_refresh_btn = 0x7f090087;

    public static int clear_text_iv = 0x7f09008e;

    public static int connect_button_icon = 0x7f090097;

    public static int connect_button_text = 0x7f090098;

    public static int connection_button_block = 0x7f090099;

    public static int connection_button_details_block = 0x7f09009a;

    public static int connection_detail_block = 0x7f09009b;

    public static int connection_ip = 0x7f09009c;

    public static int connection_text_block = 0x7f09009d;

    public static int connection_text_dummy = 0x7f09009e;

    public static int connection_text_status = 0x7f09009f;

    public static int content_layout = 0x7f0900a4;

    public static int country_name_tv = 0x7f0900a9;

    public static int des_txt = 0x7f0900b5;

    public static int download_detail_block = 0x7f0900c2;

    public static int download_icon = 0x7f0900c3;

    public static int download_speed = 0x7f0900c4;

    public static int download_text = 0x7f0900c5;

    public static int drawerImg = 0x7f0900cc;

    public static int drawer_layout = 0x7f0900cd;

    public static int exit_app_txt = 0x7f0900dd;

    public static int exit_layout = 0x7f0900de;

    public static int exit_txt = 0x7f0900df;

    public static int facebook = 0x7f0900e2;

    public static int facebookContainer = 0x7f0900e3;

    public static int flag_iv = 0x7f0900ef;

    public static int flag_iv_card = 0x7f0900f0;

    public static int fragmentContainer = 0x7f0900f4;

    public static int google = 0x7f0900ff;

    public static int googleContainer = 0x7f090100;

    public static int header_txt = 0x7f090106;

    public static int imageView = 0x7f090114;

    public static int item_view_constraints = 0x7f09011d;

    public static int iv_connect_disconnect = 0x7f09011e;

    public static int lang_name_tv = 0x7f090122;

    public static int lang_trans_tv = 0x7f090123;

    public static int layout = 0x7f090124;

    public static int loadingView = 0x7f09012f;

    public static int loadings_tv = 0x7f090130;

    public static int location_iv = 0x7f090131;

    public static int nativeContainer = 0x7f09016d;

    public static int nativeContainerMedium = 0x7f09016e;

    public static int nativeContainerSmall = 0x7f09016f;

    public static int progressRl = 0x7f0901a4;

    public static int progress_rl = 0x7f0901a7;

    public static int rateUs = 0x7f0901ab;

    public static int rate_iv = 0x7f0901ac;

    public static int recyclerView = 0x7f0901af;

    public static int recyclerViewNav = 0x7f0901b0;

    public static int recyclerview = 0x7f0901b1;

    public static int search_bar_et = 0x7f0901cb;

    public static int selected_language_tv = 0x7f0901d6;

    public static int server_back_button = 0x7f0901d8;

    public static int server_flag_change = 0x7f0901d9;

    public static int server_flag_des = 0x7f0901da;

    public static int server_flag_extend = 0x7f0901db;

    public static int server_flag_image = 0x7f0901dc;

    public static int server_flag_name = 0x7f0901dd;

    public static int server_selection_block = 0x7f0901de;

    public static int shareApp = 0x7f0901df;

    public static int share_iv = 0x7f0901e0;

    public static int shimmerTextView = 0x7f0901e1;

    public static int shimmerTextViewLarge = 0x7f0901e2;

    public static int shimmerTextViewNative = 0x7f0901e3;

    public static int shimmerTextViewRec = 0x7f0901e4;

    public static int shimmerTextViewSmart = 0x7f0901e5;

    public static int startBtn = 0x7f0901fe;

    public static int swipe_refresh = 0x7f090208;

    public static int switch_pause = 0x7f090209;

    public static int toolbar = 0x7f09022d;

    public static int toolbar_servers = 0x7f09022e;

    public static int tv_country_name = 0x7f09023e;

    public static int tv_ip_address = 0x7f09023f;

    public static int tv_ping = 0x7f090240;

    public static int tv_protocol = 0x7f090241;

    public static int tv_speed = 0x7f090242;

    public static int up_down_divider = 0x7f090247;

    public static int upload_block = 0x7f090248;

    public static int upload_icon = 0x7f090249;

    public static int upload_speed = 0x7f09024a;

    public static int upload_text = 0x7f09024b;

    public static int vpn_connection_time = 0x7f090255;

    public static int welcome_tv = 0x7f090257;

    public static int action_glob = 0x7f090258;

    public static int adView = 0x7f090259;

    public static int connect_btn = 0x7f09025a;

    public static int connection_progress = 0x7f09025b;

    public static int connection_state = 0x7f09025c;

    public static int frame_lay = 0x7f09025d;

    public static int image_gif = 0x7f09025e;

    public static int native_ad_container = 0x7f09025f;

    public static int nav_view = 0x7f090260;

    public static int progressBar1 = 0x7f090261;

    public static int regions_progress = 0x7f090262;

    public static int regions_recycler_view = 0x7f090263;

    public static int start = 0x7f090264;

    public static int starttxt = 0x7f090265;

    public static int textView = 0x7f090266;

    public static int textView1 = 0x7f090267;
  }

  public static final class layout {
    private layout() {}

    public static int activity_blank = 0x7f0c001c;

    public static int activity_change_language = 0x7f0c001d;

    public static int activity_main = 0x7f0c001e;

    public static int activity_select_language = 0x7f0c001f;

    public static int activity_select_server = 0x7f0c0020;

    public static int activity_welcome = 0x7f0c0021;

    public static int ad_unified_exit = 0x7f0c0022;

    public static int ad_unified_medium = 0x7f0c0023;

    public static int ad_unified_medium_small = 0x7f0c0024;

    public static int advertisement_container = 0x7f0c0026;

    public static int fragment_back = 0x7f0c003b;

    public static int fragment_vpn = 0x7f0c003c;

    public static int language_item = 0x7f0c0040;

    public static int select_language_dialog = 0x7f0c0080;

    public static int server_list_item = 0x7f0c0081;

    public static int activity_country_list = 0x7f0c0082;

    public static int activity_main_vpn = 0x7f0c0083;

    public static int activity_splash = 0x7f0c0084;

    public static int splash_new = 0x7f0c0085;
  }

  public static final class menu {
    private menu() {}

    public static int toolbar_menu = 0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0001;

    public static int ic_launcher_foreground = 0x7f0e0002;

    public static int ic_launcher_round = 0x7f0e0003;
  }

  public static final class string {
    private string() {}

    public static int IP_address = 0x7f110000;

    public static int ad = 0x7f110033;

    public static int appId = 0x7f110042;

    public static int appOpenId = 0x7f110043;

    public static int appOpenId_splash = 0x7f110044;

    public static int app_name = 0x7f110045;

    public static int bannerId = 0x7f11005b;

    public static int bannerIdHigh = 0x7f11005c;

    public static int change_language = 0x7f11007e;

    public static int change_text = 0x7f110080;

    public static int connect_vpn_any_region_easily = 0x7f1100b3;

    public static int connection_close_confirm = 0x7f1100b4;

    public static int country_name = 0x7f1100c5;

    public static int country_name_text = 0x7f1100c6;

    public static int default_server_text = 0x7f1100de;

    public static int disconnect_first = 0x7f1100e7;

    public static int disconnect_text = 0x7f1100e8;

    public static int do_you_want_to_exit = 0x7f1100ef;

    public static int download_text = 0x7f1100f1;

    public static int dummy_ip_text = 0x7f1100f4;

    public static int dummy_time_text = 0x7f1100f5;

    public static int dummy_your_ip_text = 0x7f1100f6;

    public static int english = 0x7f110100;

    public static int english_default = 0x7f110101;

    public static int exit_app = 0x7f11010c;

    public static int format_ip_address = 0x7f11013a;

    public static int format_ping = 0x7f11013b;

    public static int format_speed = 0x7f11013c;

    public static int free_turbo_vpn = 0x7f11013d;

    public static int free_turbo_vpn_with_different_country_location = 0x7f11013e;

    public static int gcm_defaultSenderId = 0x7f110141;

    public static int google_api_key = 0x7f110146;

    public static int google_app_id = 0x7f110147;

    public static int google_crash_reporting_api_key = 0x7f110148;

    public static int google_storage_bucket = 0x7f110149;

    public static int interstitialId = 0x7f110169;

    public static int interstitialIdHigh = 0x7f11016a;

    public static int let_s_start = 0x7f110180;

    public static int loading_ad = 0x7f110182;

    public static int loadings = 0x7f110183;

    public static int nativeId = 0x7f11023a;

    public static int nativeIdHigh = 0x7f11023b;

    public static int navigation_drawer_close = 0x7f11023f;

    public static int no = 0x7f110244;

    public static int not_connected_text = 0x7f110253;

    public static int ping_text = 0x7f110289;

    public static int project_id = 0x7f11028f;

    public static int search_here = 0x7f1102cc;

    public static int search_language = 0x7f1102cd;

    public static int select_language = 0x7f1102d6;

    public static int select_server = 0x7f1102d7;

    public static int select_server_text = 0x7f1102d8;

    public static int select_your_language = 0x7f1102d9;

    public static int share_app = 0x7f1102e7;

    public static int speed_text = 0x7f1102f2;

    public static int start_text = 0x7f1102f4;

    public static int status_text = 0x7f110311;

    public static int tcp_text = 0x7f110319;

    public static int upload_text = 0x7f110335;

    public static int welcome_to = 0x7f110358;

    public static int yes = 0x7f110359;

    public static int you_are_connected_text = 0x7f11035a;

    public static int you_can_change_language_anytime_later_in_settings = 0x7f11035b;

    public static int zero_text = 0x7f11035c;

    public static int adMobs_interstitialId = 0x7f11035d;

    public static int adMobs_interstitialId1 = 0x7f11035e;

    public static int adMobs_nativeId = 0x7f11035f;

    public static int fbintertad = 0x7f110360;

    public static int navigation_drawer_open = 0x7f110361;

    public static int open_ad_id = 0x7f110362;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f12000b;

    public static int drawer_card = 0x7f120470;
  }

  public static final class xml {
    private xml() {}

    public static int ad_config = 0x7f140000;

    public static int file_paths = 0x7f140002;

    public static int network_security_config = 0x7f140005;
  }
}
