package ini.ramcharitmanas;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int blink = 2130771980;
        public static int fade_in = 2130771997;
        public static int fade_out = 2130771998;
        public static int rotate_circle = 2130772015;
        public static int rotate_om = 2130772016;
        public static int zoom_in = 2130772017;

        private anim() {
        }
    }

    public static final class array {
        public static int test_devices_id = 2130903040;

        private array() {
        }
    }

    public static final class attr {
        public static int metaButtonBarButtonStyle = 2130969368;
        public static int metaButtonBarStyle = 2130969369;

        private attr() {
        }
    }

    public static final class color {
        public static int backgroundColor = 2131099677;
        public static int background_blue = 2131099678;
        public static int black = 2131099683;
        public static int black_overlay = 2131099684;
        public static int cardBackgroundColor = 2131099699;
        public static int colorAccent = 2131099704;
        public static int colorPrimary = 2131099705;
        public static int colorPrimaryDark = 2131099706;
        public static int color_black = 2131099707;
        public static int drawer_color = 2131099761;
        public static int glowingBorderColor = 2131099766;
        public static int glowingBorderLightColor = 2131099767;
        public static int gray = 2131099778;
        public static int gray_color = 2131099779;
        public static int ic_launcher_background = 2131099782;
        public static int light_color = 2131099783;
        public static int lightcyan = 2131099784;
        public static int musicIconColor = 2131100439;
        public static int off_color = 2131100443;
        public static int popup = 2131100444;
        public static int red = 2131100453;
        public static int textColorPrimary = 2131100466;
        public static int textColorSecondary = 2131100467;
        public static int text_color = 2131100468;
        public static int white = 2131100471;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int fab_margin = 2131165332;
        public static int nav_header_height = 2131165987;
        public static int nav_header_vertical_spacing = 2131165988;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int a = 2131230761;
        public static int about_icon = 2131230841;
        public static int arrow_back = 2131230845;
        public static int arrow_forward = 2131230846;
        public static int b = 2131230849;
        public static int bg_splash = 2131230850;
        public static int btn_bg_selector = 2131230851;
        public static int c = 2131230860;
        public static int d = 2131230880;
        public static int divider = 2131230886;
        public static int e = 2131230887;
        public static int f = 2131230888;
        public static int favorite_icon = 2131230889;
        public static int g = 2131230890;
        public static int h = 2131230895;
        public static int headset_icon = 2131230896;
        public static int i = 2131230897;
        public static int ic_favorite_filled = 2131230907;
        public static int ic_launcher_foreground = 2131230909;
        public static int ic_menu_gallery = 2131230913;
        public static int ic_menu_home = 2131230914;
        public static int ic_menu_manage = 2131230915;
        public static int ic_menu_send = 2131230916;
        public static int ic_menu_share = 2131230917;
        public static int ic_music = 2131230922;
        public static int ic_music_app_icon = 2131230923;
        public static int ic_music_player = 2131230924;
        public static int ic_privacy_policy = 2131230925;
        public static int ic_settings = 2131230927;
        public static int iv_circle = 2131230929;
        public static int iv_om = 2131230930;
        public static int loading = 2131230931;
        public static int menu_icon = 2131230953;
        public static int next_icon = 2131230992;
        public static int om = 2131231008;
        public static int pause_icon = 2131231009;
        public static int play_icon = 2131231010;
        public static int previous_icon = 2131231011;
        public static int rate_icon = 2131231012;
        public static int refresh_icon = 2131231013;
        public static int round_image = 2131231014;
        public static int search_icon = 2131231015;
        public static int side_nav_bar = 2131231016;
        public static int sun = 2131231017;
        public static int theme_color_icon = 2131231019;
        public static int timer_icon = 2131231020;
        public static int undo_icon = 2131231023;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_settings = 2131296324;
        public static int adView = 2131296328;
        public static int adViewBanner = 2131296329;
        public static int audioDuration = 2131296346;
        public static int audioTitle = 2131296347;
        public static int back_button = 2131296352;
        public static int btnNext = 2131296371;
        public static int btnPlayPause = 2131296372;
        public static int btnPrevious = 2131296373;
        public static int btn_set_as_wallpaper = 2131296374;
        public static int content_privacy_policy = 2131296405;
        public static int control_buttons = 2131296408;
        public static int dialog_cancel = 2131296432;
        public static int dialog_exit = 2131296433;
        public static int drawer_layout = 2131296449;
        public static int gallery = 2131296486;
        public static int img_icon = 2131296510;
        public static int iv_circle = 2131296520;
        public static int iv_main = 2131296521;
        public static int iv_music_list = 2131296522;
        public static int iv_om = 2131296523;
        public static int iv_om1 = 2131296524;
        public static int iv_pic = 2131296525;
        public static int iv_sun = 2131296526;
        public static int my_drawer_layout = 2131296603;
        public static int my_native = 2131296604;
        public static int my_native_wall = 2131296605;
        public static int nav_home = 2131296607;
        public static int nav_privacy_policy = 2131296608;
        public static int nav_rate_app = 2131296609;
        public static int nav_set_as_wallpaper = 2131296610;
        public static int nav_share_app = 2131296611;
        public static int nav_view = 2131296612;
        public static int now_playing_text = 2131296631;
        public static int recyclerView = 2131296678;
        public static int rl_bottom = 2131296685;
        public static int rl_native = 2131296686;
        public static int rl_top = 2131296687;
        public static int seekBar = 2131296712;
        public static int song_title = 2131296730;
        public static int toolbar = 2131296791;
        public static int tvEndTime = 2131296806;
        public static int tvStartTime = 2131296807;
        public static int tv_about = 2131296808;
        public static int tv_all_right_reserve = 2131296809;
        public static int tv_loading = 2131296810;
        public static int voipemLoading = 2131296825;
        public static int webview = 2131296826;
        public static int zigzagView = 2131296837;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_gallery = 2131492892;
        public static int activity_home = 2131492893;
        public static int activity_player = 2131492894;
        public static int activity_privacy_policy = 2131492895;
        public static int activity_splash = 2131492896;
        public static int dialog_alert = 2131492916;
        public static int dialog_wallpaper = 2131492917;
        public static int drawer_header_layout = 2131492918;
        public static int item_audio = 2131492923;

        private layout() {
        }
    }

    public static final class menu {
        public static int home = 2131623936;
        public static int navigation_menu = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_adaptive_back = 2131689473;
        public static int ic_launcher_adaptive_fore = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int om = 2131820544;

        private raw() {
        }
    }

    public static final class string {
        public static int action_settings = 2131886107;
        public static int ad_id_banner = 2131886108;
        public static int ad_id_interstitial = 2131886109;
        public static int ad_id_native = 2131886110;
        public static int app_name = 2131886112;
        public static int application_ad_id = 2131886114;
        public static int dialog_wallpaper_alert = 2131886151;
        public static int exit_app_alert = 2131886154;
        public static int google_drive_doc_id = 2131886161;
        public static int nav_close = 2131886268;
        public static int nav_home = 2131886269;
        public static int nav_open = 2131886270;
        public static int nav_privacy_policy = 2131886271;
        public static int nav_rate_app = 2131886272;
        public static int nav_set_as_wallpaper = 2131886273;
        public static int nav_share_app = 2131886274;
        public static int navigation_drawer_close = 2131886275;
        public static int navigation_drawer_open = 2131886276;
        public static int play_store_link = 2131886293;
        public static int privacy_policy = 2131886294;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951627;
        public static int AppTheme_AppBarOverlay = 2131951628;
        public static int AppTheme_NoActionBar = 2131951629;
        public static int AppTheme_PopupOverlay = 2131951630;
        public static int Base_Theme_BhajanMarg = 2131951709;
        public static int Base_Theme_krishna = 2131951741;
        public static int Circular = 2131951912;
        public static int CornerCut = 2131951913;
        public static int DiamondCut = 2131951914;
        public static int FullscreenActionBarStyle = 2131951915;
        public static int FullscreenTheme = 2131951916;
        public static int RoundedSquare = 2131951951;
        public static int SpecificCornerCut = 2131952031;
        public static int SpecificCornerRounded = 2131952032;
        public static int Theme_BhajanMarg = 2131952180;

        private style() {
        }
    }

    public static final class styleable {
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static int MyGallery_android_galleryItemBackground = 0;
        public static int[] ButtonBarContainerTheme = {2130969368, 2130969369};
        public static int[] MyGallery = {android.R.attr.galleryItemBackground};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
