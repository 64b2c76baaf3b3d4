package net.vallavan.splashscreen;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968638;
        public static int font = 2130969197;
        public static int fontProviderAuthority = 2130969199;
        public static int fontProviderCerts = 2130969200;
        public static int fontProviderFallbackQuery = 2130969201;
        public static int fontProviderFetchStrategy = 2130969202;
        public static int fontProviderFetchTimeout = 2130969203;
        public static int fontProviderPackage = 2130969204;
        public static int fontProviderQuery = 2130969205;
        public static int fontProviderSystemFontFamily = 2130969206;
        public static int fontStyle = 2130969207;
        public static int fontVariationSettings = 2130969208;
        public static int fontWeight = 2130969209;
        public static int lStar = 2130969346;
        public static int nestedScrollViewStyle = 2130969649;
        public static int postSplashScreenTheme = 2130969750;
        public static int queryPatterns = 2130969785;
        public static int shortcutMatchRequired = 2130969877;
        public static int splashScreenIconSize = 2130969926;
        public static int ttcIndex = 2130970221;
        public static int windowSplashScreenAnimatedIcon = 2130970294;
        public static int windowSplashScreenAnimationDuration = 2130970295;
        public static int windowSplashScreenBackground = 2130970296;
        public static int windowSplashScreenIconBackgroundColor = 2130970297;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099769;
        public static int androidx_core_secondary_text_default_material_light = 2131099770;
        public static int call_notification_answer_color = 2131099826;
        public static int call_notification_decline_color = 2131099827;
        public static int notification_action_color_filter = 2131100818;
        public static int notification_icon_bg_color = 2131100820;
        public static int vector_tint_color = 2131100922;
        public static int vector_tint_theme_color = 2131100923;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131166133;
        public static int compat_button_inset_vertical_material = 2131166134;
        public static int compat_button_padding_horizontal_material = 2131166135;
        public static int compat_button_padding_vertical_material = 2131166136;
        public static int compat_control_corner_material = 2131166137;
        public static int compat_notification_large_icon_max_height = 2131166138;
        public static int compat_notification_large_icon_max_width = 2131166139;
        public static int notification_action_icon_size = 2131167137;
        public static int notification_action_text_size = 2131167138;
        public static int notification_big_circle_margin = 2131167139;
        public static int notification_content_margin_start = 2131167140;
        public static int notification_large_icon_height = 2131167142;
        public static int notification_large_icon_width = 2131167143;
        public static int notification_main_column_padding_top = 2131167144;
        public static int notification_media_narrow_margin = 2131167145;
        public static int notification_right_icon_size = 2131167146;
        public static int notification_right_side_padding_top = 2131167147;
        public static int notification_small_icon_background_padding = 2131167148;
        public static int notification_small_icon_size_as_large = 2131167149;
        public static int notification_subtext_size = 2131167150;
        public static int notification_top_pad = 2131167151;
        public static int notification_top_pad_large_text = 2131167152;
        public static int splashscreen_icon_mask_size_no_background = 2131167330;
        public static int splashscreen_icon_mask_size_with_background = 2131167331;
        public static int splashscreen_icon_mask_stroke_no_background = 2131167332;
        public static int splashscreen_icon_mask_stroke_with_background = 2131167333;
        public static int splashscreen_icon_size = 2131167334;
        public static int splashscreen_icon_size_no_background = 2131167335;
        public static int splashscreen_icon_size_with_background = 2131167336;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int compat_splash_screen = 2131231041;
        public static int compat_splash_screen_no_icon_background = 2131231042;
        public static int ic_call_answer = 2131231229;
        public static int ic_call_answer_low = 2131231230;
        public static int ic_call_answer_video = 2131231231;
        public static int ic_call_answer_video_low = 2131231232;
        public static int ic_call_decline = 2131231233;
        public static int ic_call_decline_low = 2131231234;
        public static int icon_background = 2131231601;
        public static int notification_action_background = 2131231697;
        public static int notification_bg = 2131231698;
        public static int notification_bg_low = 2131231699;
        public static int notification_bg_low_normal = 2131231700;
        public static int notification_bg_low_pressed = 2131231701;
        public static int notification_bg_normal = 2131231702;
        public static int notification_bg_normal_pressed = 2131231703;
        public static int notification_icon_background = 2131231704;
        public static int notification_oversize_large_icon_bg = 2131231705;
        public static int notification_template_icon_bg = 2131231706;
        public static int notification_template_icon_low_bg = 2131231707;
        public static int notification_tile_bg = 2131231708;
        public static int notify_panel_notification_icon_bg = 2131231710;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361828;
        public static int accessibility_custom_action_0 = 2131361829;
        public static int accessibility_custom_action_1 = 2131361830;
        public static int accessibility_custom_action_10 = 2131361831;
        public static int accessibility_custom_action_11 = 2131361832;
        public static int accessibility_custom_action_12 = 2131361833;
        public static int accessibility_custom_action_13 = 2131361834;
        public static int accessibility_custom_action_14 = 2131361835;
        public static int accessibility_custom_action_15 = 2131361836;
        public static int accessibility_custom_action_16 = 2131361837;
        public static int accessibility_custom_action_17 = 2131361838;
        public static int accessibility_custom_action_18 = 2131361839;
        public static int accessibility_custom_action_19 = 2131361840;
        public static int accessibility_custom_action_2 = 2131361841;
        public static int accessibility_custom_action_20 = 2131361842;
        public static int accessibility_custom_action_21 = 2131361843;
        public static int accessibility_custom_action_22 = 2131361844;
        public static int accessibility_custom_action_23 = 2131361845;
        public static int accessibility_custom_action_24 = 2131361846;
        public static int accessibility_custom_action_25 = 2131361847;
        public static int accessibility_custom_action_26 = 2131361848;
        public static int accessibility_custom_action_27 = 2131361849;
        public static int accessibility_custom_action_28 = 2131361850;
        public static int accessibility_custom_action_29 = 2131361851;
        public static int accessibility_custom_action_3 = 2131361852;
        public static int accessibility_custom_action_30 = 2131361853;
        public static int accessibility_custom_action_31 = 2131361854;
        public static int accessibility_custom_action_4 = 2131361855;
        public static int accessibility_custom_action_5 = 2131361856;
        public static int accessibility_custom_action_6 = 2131361857;
        public static int accessibility_custom_action_7 = 2131361858;
        public static int accessibility_custom_action_8 = 2131361859;
        public static int accessibility_custom_action_9 = 2131361860;
        public static int action_container = 2131361885;
        public static int action_divider = 2131361888;
        public static int action_image = 2131361889;
        public static int action_text = 2131361906;
        public static int actions = 2131361909;
        public static int androidx_compose_ui_view_composition_context = 2131361993;
        public static int async = 2131362049;
        public static int blocking = 2131362153;
        public static int chronometer = 2131362377;
        public static int compose_view_saveable_id_tag = 2131362426;
        public static int consume_window_insets_tag = 2131362453;
        public static int dialog_button = 2131362603;
        public static int edit_text_id = 2131362664;
        public static int forever = 2131362896;
        public static int hide_graphics_layer_in_inspector_tag = 2131363081;
        public static int hide_ime_id = 2131363082;
        public static int hide_in_inspector_tag = 2131363083;
        public static int icon = 2131363156;
        public static int icon_group = 2131363169;
        public static int info = 2131363195;
        public static int inspection_slot_table_set = 2131363225;
        public static int italic = 2131363315;
        public static int line1 = 2131363424;
        public static int line3 = 2131363425;
        public static int normal = 2131363697;
        public static int notification_background = 2131363710;
        public static int notification_main_column = 2131363717;
        public static int notification_main_column_container = 2131363718;
        public static int right_icon = 2131364185;
        public static int right_side = 2131364186;
        public static int splashscreen_icon_view = 2131364472;
        public static int tag_accessibility_actions = 2131364645;
        public static int tag_accessibility_clickable_spans = 2131364646;
        public static int tag_accessibility_heading = 2131364647;
        public static int tag_accessibility_pane_title = 2131364648;
        public static int tag_compat_insets_dispatch = 2131364649;
        public static int tag_on_apply_window_listener = 2131364650;
        public static int tag_on_receive_content_listener = 2131364651;
        public static int tag_on_receive_content_mime_types = 2131364652;
        public static int tag_screen_reader_focusable = 2131364653;
        public static int tag_state_description = 2131364654;
        public static int tag_system_bar_state_monitor = 2131364655;
        public static int tag_transition_group = 2131364656;
        public static int tag_unhandled_key_event_manager = 2131364657;
        public static int tag_unhandled_key_listeners = 2131364658;
        public static int tag_window_insets_animation_callback = 2131364659;
        public static int text = 2131364705;
        public static int text2 = 2131364706;
        public static int time = 2131364751;
        public static int title = 2131364763;
        public static int view_tree_disjoint_parent = 2131365057;
        public static int view_tree_lifecycle_owner = 2131365058;
        public static int wrapped_composition_tag = 2131365130;

        private id() {
        }
    }

    public static final class integer {
        public static int default_icon_animation_duration = 2131427336;
        public static int status_bar_notification_info_maxnum = 2131427407;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558514;
        public static int ime_base_split_test_activity = 2131558818;
        public static int ime_secondary_split_test_activity = 2131558819;
        public static int notification_action = 2131558952;
        public static int notification_action_tombstone = 2131558953;
        public static int notification_template_custom_big = 2131558960;
        public static int notification_template_icon_group = 2131558961;
        public static int notification_template_part_chronometer = 2131558965;
        public static int notification_template_part_time = 2131558966;
        public static int splash_screen_view = 2131559103;

        private layout() {
        }
    }

    public static final class string {
        public static int call_notification_answer_action = 2132017512;
        public static int call_notification_answer_video_action = 2132017513;
        public static int call_notification_decline_action = 2132017514;
        public static int call_notification_hang_up_action = 2132017515;
        public static int call_notification_incoming_text = 2132017516;
        public static int call_notification_ongoing_text = 2132017517;
        public static int call_notification_screening_text = 2132017518;
        public static int close_drawer = 2132017715;
        public static int close_sheet = 2132017716;
        public static int default_error_message = 2132017825;
        public static int default_popup_window_title = 2132017834;
        public static int dropdown_menu = 2132017867;
        public static int in_progress = 2132018350;
        public static int indeterminate = 2132018354;
        public static int navigation_menu = 2132018946;
        public static int not_selected = 2132018957;
        public static int range_end = 2132019633;
        public static int range_start = 2132019634;
        public static int selected = 2132019735;
        public static int snackbar_pane_title = 2132019799;
        public static int state_empty = 2132019826;
        public static int state_off = 2132019827;
        public static int state_on = 2132019828;
        public static int status_bar_notification_info_overflow = 2132019829;
        public static int switch_role = 2132019895;
        public static int tab = 2132019902;
        public static int template_percent = 2132019956;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_SplashScreen = 2132082894;
        public static int Base_Theme_SplashScreen_DayNight = 2132082895;
        public static int Base_Theme_SplashScreen_Light = 2132082896;
        public static int Base_v21_Theme_SplashScreen = 2132083065;
        public static int Base_v21_Theme_SplashScreen_Light = 2132083066;
        public static int Base_v27_Theme_SplashScreen = 2132083067;
        public static int Base_v27_Theme_SplashScreen_Light = 2132083068;
        public static int DialogWindowTheme = 2132083207;
        public static int FloatingDialogWindowTheme = 2132083247;
        public static int TextAppearance_Compat_Notification = 2132083712;
        public static int TextAppearance_Compat_Notification_Info = 2132083713;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083715;
        public static int TextAppearance_Compat_Notification_Time = 2132083718;
        public static int TextAppearance_Compat_Notification_Title = 2132083720;
        public static int Theme_SplashScreen = 2132083925;
        public static int Theme_SplashScreen_Common = 2132083926;
        public static int Theme_SplashScreen_IconBackground = 2132083927;
        public static int Widget_Compat_NotificationActionContainer = 2132084174;
        public static int Widget_Compat_NotificationActionText = 2132084175;

        private style() {
        }
    }

    public static final class styleable {
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] Capability = new int[]{R.attr.queryPatterns, R.attr.shortcutMatchRequired};
        public static int[] ColorStateListItem = new int[]{
                16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar
        };
        public static int[] FontFamily = new int[]{R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFallbackQuery, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
        public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = new int[]{16843173, 16844052};

        private styleable() {
        }
    }
}
