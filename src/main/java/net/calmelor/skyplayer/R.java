package net.calmelor.skyplayer;

public final class R {
    private R() {
    }

    public static final class animator {
        public static int favorite_button_animator = 2130837508;

        private animator() {
        }
    }

    public static final class attr {
        public static int current = 2130968996;
        public static int indicatorColor = 2130969292;
        public static int indicatorColorShort = 2130969293;
        public static int indicatorInterval = 2130969297;
        public static int indicatorWidth = 2130969300;
        public static int max = 2130969552;
        public static int maxValue = 2130969562;
        public static int min = 2130969576;
        public static int minValue = 2130969581;
        public static int notchColor = 2130969652;
        public static int textColor = 2130970101;
        public static int textSize = 2130970119;
        public static int timeBarHeight = 2130970156;
        public static int timeInterval = 2130970157;

        private attr() {
        }
    }

    public static final class color {
        public static int EndColorButtonRewindShadow = 2131099648;
        public static int PlayerAccentBlue = 2131099655;
        public static int PlayerBackgroundColor = 2131099656;
        public static int PlayerBackgroundColorLand = 2131099657;
        public static int PlayerBaseBlue = 2131099658;
        public static int PlayerBasicColor = 2131099659;
        public static int PlayerBasicGrey = 2131099660;
        public static int PlayerBasicGreyDark = 2131099661;
        public static int PlayerBasicGreyLight = 2131099662;
        public static int PlayerBlack = 2131099663;
        public static int PlayerBtnSpeedTextColor = 2131099664;
        public static int PlayerBtnSpeedTextColorLand = 2131099665;
        public static int PlayerBufferedColor = 2131099666;
        public static int PlayerBufferedColorLand = 2131099667;
        public static int PlayerColorBlack = 2131099668;
        public static int PlayerColorControlsBar = 2131099669;
        public static int PlayerColorEventDivider = 2131099670;
        public static int PlayerColorEventSubtitle = 2131099671;
        public static int PlayerColorIndicator = 2131099672;
        public static int PlayerColorIndicatorLand = 2131099673;
        public static int PlayerColorIndicatorText = 2131099674;
        public static int PlayerColorIndicatorTextLand = 2131099675;
        public static int PlayerColorInsideHeartFavoriteButtonColor = 2131099676;
        public static int PlayerColorNotActual = 2131099677;
        public static int PlayerColorOutlineHeartFavoriteButtonColor = 2131099678;
        public static int PlayerColorPrimary = 2131099679;
        public static int PlayerColorSpinnerItem = 2131099680;
        public static int PlayerColorSpinnerItemLand = 2131099681;
        public static int PlayerControlsButtonColor = 2131099682;
        public static int PlayerControlsButtonColorLand = 2131099683;
        public static int PlayerDatePickerBackgroundColor = 2131099684;
        public static int PlayerDatePickerPrimaryColor = 2131099685;
        public static int PlayerDatePickerTitleColor = 2131099686;
        public static int PlayerEmptyScreenTextColor = 2131099687;
        public static int PlayerEventTypeAnimal = 2131099688;
        public static int PlayerEventTypeEmergency = 2131099689;
        public static int PlayerEventTypeHuman = 2131099690;
        public static int PlayerEventTypeMovement = 2131099691;
        public static int PlayerEventTypeVehicle = 2131099692;
        public static int PlayerEventsBackArrowColor = 2131099693;
        public static int PlayerEventsCancelFilterXColor = 2131099694;
        public static int PlayerEventsFilterColorBrand = 2131099695;
        public static int PlayerEventsFilterTimeModalsBrandColor = 2131099696;
        public static int PlayerIsEventsBike = 2131099697;
        public static int PlayerIsEventsCar = 2131099698;
        public static int PlayerIsEventsCat = 2131099699;
        public static int PlayerIsEventsDog = 2131099700;
        public static int PlayerIsEventsHuman = 2131099701;
        public static int PlayerIsEventsMoto = 2131099702;
        public static int PlayerIsEventsMovement = 2131099703;
        public static int PlayerIsEventsUnknown = 2131099704;
        public static int PlayerLabelTertiary = 2131099705;
        public static int PlayerLabelTextColor = 2131099706;
        public static int PlayerLabelTextColorLand = 2131099707;
        public static int PlayerLiveLabelAvailable = 2131099708;
        public static int PlayerLiveLabelUnavailable = 2131099709;
        public static int PlayerPlayedColor = 2131099710;
        public static int PlayerPortraitUnderVideoBackground = 2131099711;
        public static int PlayerPtzArrow = 2131099712;
        public static int PlayerPtzBackground = 2131099713;
        public static int PlayerPtzBackgroundLand = 2131099714;
        public static int PlayerPtzDiagonalArrow = 2131099715;
        public static int PlayerPtzStroke = 2131099716;
        public static int PlayerPtzStrokeLand = 2131099717;
        public static int PlayerScrubberColor = 2131099718;
        public static int PlayerSecondarySilver = 2131099719;
        public static int PlayerSkyButtonPrimaryBackground = 2131099720;
        public static int PlayerSkyButtonPrimaryBackgroundDisabled = 2131099721;
        public static int PlayerSkyButtonPrimaryBackgroundPressed = 2131099722;
        public static int PlayerSkyButtonPrimaryText = 2131099723;
        public static int PlayerSkyButtonPrimaryTextDisabled = 2131099724;
        public static int PlayerSkyButtonPrimaryTextPressed = 2131099725;
        public static int PlayerSkyCheckBoxBrandFill = 2131099726;
        public static int PlayerSkyCheckBoxBrandOutline = 2131099727;
        public static int PlayerSpinnerColor = 2131099728;
        public static int PlayerTimeBarTextColor = 2131099729;
        public static int PlayerToastBasic = 2131099730;
        public static int PlayerUnPlayedColor = 2131099731;
        public static int PlayerWhite = 2131099732;
        public static int StartColorButtonRewindShadow = 2131099733;
        public static int TooltipBackgroundColor = 2131099734;
        public static int button_voice_background_selector = 2131099824;
        public static int button_voice_icon_tint_selector = 2131099825;
        public static int transparent = 2131100911;

        private color() {
        }
    }

    public static final class dimen {
        public static int action_button_height = 2131166029;
        public static int bottom_panel_buttons_min_height = 2131166082;
        public static int bottom_panel_landscape_bias = 2131166083;
        public static int circular_progress_bar_size = 2131166126;
        public static int default_text_size = 2131166170;
        public static int event_header_size = 2131166235;
        public static int event_image_size = 2131166236;
        public static int event_type_image_height = 2131166237;
        public static int event_type_image_width = 2131166238;
        public static int exo_duration_text_size = 2131166239;
        public static int exo_position_text_size = 2131166252;
        public static int extra_large_margin = 2131166276;
        public static int extra_large_margin_controls_horizontal_screen = 2131166277;
        public static int large_margin = 2131166422;
        public static int large_text_size = 2131166423;
        public static int min_width_player_btn = 2131166931;
        public static int normal_margin = 2131167134;
        public static int normal_padding = 2131167135;
        public static int play_pause_icon_on_screen_size = 2131167202;
        public static int player_btn_action_horizontal_size = 2131167203;
        public static int player_btn_action_size = 2131167204;
        public static int player_btn_events_size = 2131167205;
        public static int player_btn_share_height = 2131167206;
        public static int player_btn_share_width = 2131167207;
        public static int player_btn_skip_time = 2131167208;
        public static int player_btn_speed_width = 2131167209;
        public static int player_btn_spinner_size_height = 2131167210;
        public static int player_btn_spinner_size_width = 2131167211;
        public static int player_heart_right_offset = 2131167212;
        public static int player_heart_top_offset = 2131167213;
        public static int player_height = 2131167214;
        public static int player_land_layout_controls_bar_corner_radius = 2131167215;
        public static int player_land_layout_controls_bar_height = 2131167216;
        public static int player_land_layout_controls_bar_played_height = 2131167217;
        public static int player_land_layout_controls_bar_scrubber_dragged_size = 2131167218;
        public static int player_land_layout_controls_bar_scrubber_enabled_size = 2131167219;
        public static int player_land_layout_controls_bar_touch_target_height = 2131167220;
        public static int player_land_preview_frame_layout_bottom_margin = 2131167221;
        public static int player_landscape_heart_right_offset = 2131167222;
        public static int player_portrait_controls_margin = 2131167223;
        public static int player_portrait_layout_controls_bar_corner_radius = 2131167224;
        public static int player_portrait_layout_controls_bar_height = 2131167225;
        public static int player_portrait_layout_controls_bar_played_height = 2131167226;
        public static int player_portrait_layout_controls_bar_scrubber_dragged_size = 2131167227;
        public static int player_portrait_layout_controls_bar_scrubber_enabled_size = 2131167228;
        public static int player_portrait_layout_controls_bar_touch_target_height = 2131167229;
        public static int player_portrait_preview_frame_layout_bottom_margin = 2131167230;
        public static int player_ptz_control_view_arrow_size = 2131167231;
        public static int player_ptz_control_view_arrow_stroke_size = 2131167232;
        public static int player_ptz_control_view_circle_stroke_size = 2131167233;
        public static int player_ptz_control_view_diagonal_arrow_size = 2131167234;
        public static int player_ptz_control_view_diagonal_arrow_stroke_size = 2131167235;
        public static int player_spinner_item_text_size = 2131167236;
        public static int player_spinner_text_size = 2131167237;
        public static int player_view_height = 2131167238;
        public static int player_voice_control_btn_size_size = 2131167239;
        public static int player_weight_action_buttons_landscape = 2131167240;
        public static int player_weight_btn_intercom_portrait = 2131167241;
        public static int player_weight_default_portrait = 2131167242;
        public static int player_weight_fullscreen_landscape = 2131167243;
        public static int player_weight_intercom_landscape = 2131167244;
        public static int player_weight_spinner_landscape = 2131167245;
        public static int player_weight_sum_landscape = 2131167246;
        public static int player_weight_sum_portrait = 2131167247;
        public static int player_zoom_view_corner_radius_size = 2131167248;
        public static int player_zoom_view_divider_size = 2131167249;
        public static int player_zoom_view_max_height = 2131167250;
        public static int player_zoom_view_text_size = 2131167251;
        public static int player_zoom_view_width = 2131167252;
        public static int preview_frame_layout_height = 2131167260;
        public static int preview_frame_layout_width = 2131167261;
        public static int rewind_background_size = 2131167281;
        public static int small_margin = 2131167300;
        public static int small_margin2 = 2131167301;
        public static int small_padding = 2131167302;
        public static int snapshot_round_corner_size = 2131167304;
        public static int time_bar_margin = 2131167361;
        public static int time_bar_picker_height = 2131167362;
        public static int top_panel_buttons_min_height = 2131167375;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int arrow_showcase_icon = 2131230879;
        public static int bottom_gradient = 2131230948;
        public static int button_background = 2131230975;
        public static int button_background_available = 2131230976;
        public static int button_background_dark = 2131230977;
        public static int button_background_filled = 2131230978;
        public static int button_background_selector = 2131230979;
        public static int button_background_unavailable = 2131230980;
        public static int button_rewind_shadow = 2131230992;
        public static int eye = 2131231164;
        public static int gradient_card = 2131231179;
        public static int ic_btn_fast_forward = 2131231222;
        public static int ic_btn_fast_rewind = 2131231223;
        public static int ic_events_calendar = 2131231284;
        public static int ic_events_time = 2131231285;
        public static int ic_player_event_bike = 2131231451;
        public static int ic_player_event_car = 2131231452;
        public static int ic_player_event_cat = 2131231453;
        public static int ic_player_event_dog = 2131231454;
        public static int ic_player_event_man = 2131231455;
        public static int ic_player_event_moto = 2131231456;
        public static int ic_player_event_move = 2131231457;
        public static int ic_player_event_timeline_bike = 2131231458;
        public static int ic_player_event_timeline_car = 2131231459;
        public static int ic_player_event_timeline_cat = 2131231460;
        public static int ic_player_event_timeline_dog = 2131231461;
        public static int ic_player_event_timeline_man = 2131231462;
        public static int ic_player_event_timeline_moto = 2131231463;
        public static int ic_player_event_timeline_move = 2131231464;
        public static int ic_player_event_timeline_unknow = 2131231465;
        public static int ic_player_event_unknown = 2131231466;
        public static int ic_player_filter = 2131231467;
        public static int ic_player_full_screen = 2131231468;
        public static int ic_player_fullscreen_exit = 2131231469;
        public static int ic_player_lock_white = 2131231470;
        public static int ic_player_next = 2131231471;
        public static int ic_player_pause = 2131231480;
        public static int ic_player_play = 2131231481;
        public static int ic_player_prev = 2131231482;
        public static int ic_player_save = 2131231483;
        public static int ic_player_search = 2131231484;
        public static int ic_skycheckbox_mark = 2131231519;
        public static int ic_skyplayer_events_back = 2131231520;
        public static int ic_skyplayer_mic = 2131231521;
        public static int ic_skyplayer_power = 2131231522;
        public static int ic_x_clear = 2131231583;
        public static int play = 2131231737;
        public static int player_emptyscreen_error_image = 2131231738;
        public static int player_emptyscreen_list_empty = 2131231739;
        public static int player_fast_forward = 2131231740;
        public static int player_fast_rewind = 2131231741;
        public static int player_ic_arrow_forward_md = 2131232208;
        public static int player_spinner = 2131231742;
        public static int player_static_error = 2131231743;
        public static int round_gradient_background_bottom = 2131231771;
        public static int round_gradient_background_top = 2131231772;
        public static int rounded_corner = 2131231773;
        public static int share_arrow = 2131231789;
        public static int skip_left = 2131231792;
        public static int skip_left_screen = 2131231793;
        public static int skip_right = 2131231794;
        public static int skip_right_screen = 2131231795;
        public static int skip_right_unavailable = 2131231796;
        public static int skyplayer_favorite_heart_empty = 2131231797;
        public static int skyplayer_favorite_heart_filled = 2131231798;
        public static int stop = 2131231806;
        public static int video_frame = 2131231842;
        public static int video_frame_view = 2131231843;

        private drawable() {
        }
    }

    public static final class id {
        public static int MIN = 2131361801;
        public static int MIN5 = 2131361802;
        public static int archive_preroll_overlay = 2131362040;
        public static int background_horizontal_gradient = 2131362093;
        public static int barrier_bottom = 2131362136;
        public static int barrier_start = 2131362137;
        public static int base_line = 2131362138;
        public static int bottom_panel = 2131362165;
        public static int bottom_panel_video_fragment = 2131362166;
        public static int bottom_sheet_background = 2131362168;
        public static int bottom_sheet_compose_view = 2131362169;
        public static int btn_events = 2131362202;
        public static int btn_fast_forward = 2131362203;
        public static int btn_fast_rewind = 2131362204;
        public static int btn_favorite = 2131362205;
        public static int btn_full_screen = 2131362206;
        public static int btn_live = 2131362209;
        public static int btn_next_event = 2131362211;
        public static int btn_play_pause = 2131362213;
        public static int btn_play_pause_on_screen_player = 2131362214;
        public static int btn_prev_event = 2131362216;
        public static int btn_reports = 2131362218;
        public static int btn_share = 2131362223;
        public static int btn_sleep_mode = 2131362224;
        public static int btn_speed = 2131362225;
        public static int buttonOk = 2131362234;
        public static int control_panel_layout = 2131362485;
        public static int controls_bottom = 2131362486;
        public static int date_picker = 2131362550;
        public static int event_type_filter = 2131362733;
        public static int exo_duration = 2131362747;
        public static int exo_progress = 2131362769;
        public static int exo_watermark_image = 2131362785;
        public static int fast_forward_background = 2131362820;
        public static int fast_forward_group = 2131362821;
        public static int fast_forward_image = 2131362822;
        public static int fast_forward_text = 2131362823;
        public static int fast_rewind_background = 2131362824;
        public static int fast_rewind_group = 2131362825;
        public static int fast_rewind_image = 2131362826;
        public static int fast_rewind_text = 2131362827;
        public static int groupControlsBottom = 2131363038;
        public static int groupControlsTop = 2131363039;
        public static int guideline_bottom = 2131363054;
        public static int guideline_end = 2131363055;
        public static int guideline_middle = 2131363056;
        public static int guideline_start = 2131363057;
        public static int layout_controls_bar_top = 2131363412;
        public static int mainLayout = 2131363462;
        public static int picker = 2131363996;
        public static int pickerTitleHeader = 2131363997;
        public static int player_controls = 2131364012;
        public static int player_view = 2131364019;
        public static int preroll_pause_button = 2131364031;
        public static int preroll_player_view = 2131364032;
        public static int preroll_skip_button = 2131364033;
        public static int preroll_timer_text = 2131364034;
        public static int previewFrameLayout = 2131364037;
        public static int progress_bar = 2131364079;
        public static int ptz_btn = 2131364104;
        public static int sheetContentLayout = 2131364392;
        public static int sheetTitle = 2131364393;
        public static int stream_not_found_text = 2131364543;
        public static int text_time_position = 2131364735;
        public static int time_bar_picker = 2131364752;
        public static int top_panel = 2131364907;
        public static int video_fragment_message = 2131365042;
        public static int video_frame_layout = 2131365043;
        public static int video_frame_view = 2131365044;
        public static int view_controls_top = 2131365052;
        public static int voice_toggle_btn = 2131365066;
        public static int webrtc_video_view = 2131365074;
        public static int zoom_btn = 2131365323;
        public static int zoom_img = 2131365324;
        public static int zoom_layout = 2131365325;

        private id() {
        }
    }

    public static final class integer {
        public static int bottom_panel_landscape_margin = 2131427331;
        public static int player_layout_controls_bar_margin_bottom = 2131427402;
        public static int player_layout_controls_bar_margin_top = 2131427403;

        private integer() {
        }
    }

    public static final class layout {
        public static int archive_preroll_overlay = 2131558462;
        public static int bottom_panel_video_fragment = 2131558471;
        public static int bottom_sheet_picker = 2131558483;
        public static int control_panel_layout = 2131558510;
        public static int player_controls = 2131559023;
        public static int player_fragment = 2131559024;
        public static int player_view_fragment = 2131559028;
        public static int top_panel = 2131559130;

        private layout() {
        }
    }

    public static final class string {
        public static int action_close = 2132017196;
        public static int archive_label = 2132017342;
        public static int archive_not_available = 2132017346;
        public static int archive_not_available_default_reason = 2132017347;
        public static int archive_picker_title = 2132017348;
        public static int archive_preroll_ad_label = 2132017349;
        public static int archive_preroll_ends_in = 2132017350;
        public static int archive_preroll_skip = 2132017351;
        public static int archive_preroll_skip_in = 2132017352;
        public static int archive_select_label = 2132017353;
        public static int btnFullscreenExitTag = 2132017475;
        public static int btnFullscreenTag = 2132017476;
        public static int dialog_positive_button = 2132017858;
        public static int empty_event_log = 2132017879;
        public static int events_text = 2132017914;
        public static int face_detection = 2132017972;
        public static int link_for_video_snippet = 2132018670;
        public static int live_label = 2132018677;
        public static int live_not_available = 2132018678;
        public static int live_not_available_default_reason = 2132018679;
        public static int minus_symbol = 2132018849;
        public static int movement = 2132018875;
        public static int player_btn_action_favorite = 2132019240;
        public static int player_btn_action_fullscreen = 2132019241;
        public static int player_btn_action_fullscreen_exit = 2132019242;
        public static int player_btn_action_next_event = 2132019243;
        public static int player_btn_action_pause = 2132019244;
        public static int player_btn_action_prev_event = 2132019245;
        public static int player_btn_cancel = 2132019246;
        public static int player_btn_ok = 2132019247;
        public static int player_btn_sleep_mode_desc = 2132019248;
        public static int player_connection_error = 2132019251;
        public static int player_empty_screen_error_description = 2132019252;
        public static int player_empty_screen_error_title = 2132019253;
        public static int player_error = 2132019254;
        public static int player_error_message = 2132019255;
        public static int player_event_type_name_animal = 2132019256;
        public static int player_event_type_name_bike = 2132019257;
        public static int player_event_type_name_cat = 2132019258;
        public static int player_event_type_name_dog = 2132019259;
        public static int player_event_type_name_emergency = 2132019260;
        public static int player_event_type_name_human = 2132019261;
        public static int player_event_type_name_moto = 2132019262;
        public static int player_event_type_name_movement = 2132019263;
        public static int player_event_type_name_unknown = 2132019264;
        public static int player_event_type_name_vehicle = 2132019265;
        public static int player_events_error_description = 2132019266;
        public static int player_events_filter_kind_time = 2132019267;
        public static int player_events_filter_kind_time_different_days = 2132019268;
        public static int player_events_filter_kind_time_one_day = 2132019269;
        public static int player_events_filter_kind_type = 2132019270;
        public static int player_events_filter_kind_type_semicolon = 2132019271;
        public static int player_events_filtered_empty_description = 2132019272;
        public static int player_events_filtered_empty_title = 2132019273;
        public static int player_events_screen_toolbar = 2132019274;
        public static int player_events_success_but_empty_description = 2132019275;
        public static int player_events_time_filter_apply_button = 2132019276;
        public static int player_events_time_filter_date_title = 2132019277;
        public static int player_events_time_filter_description = 2132019278;
        public static int player_events_time_filter_time_title = 2132019279;
        public static int player_events_time_filter_title = 2132019280;
        public static int player_events_too_many_items = 2132019281;
        public static int player_events_type_bottom_sheet_all = 2132019282;
        public static int player_events_type_bottom_sheet_apply = 2132019283;
        public static int player_events_type_bottom_sheet_desc = 2132019284;
        public static int player_events_type_bottom_sheet_movement = 2132019285;
        public static int player_events_type_bottom_sheet_reset = 2132019286;
        public static int player_events_type_bottom_sheet_saved = 2132019287;
        public static int player_events_type_bottom_sheet_title = 2132019288;
        public static int player_events_type_filter_apply_button = 2132019289;
        public static int player_events_type_filter_description = 2132019290;
        public static int player_events_type_filter_title = 2132019291;
        public static int player_events_type_row_all = 2132019292;
        public static int player_events_type_row_reset = 2132019293;
        public static int player_events_types_description_animal = 2132019294;
        public static int player_events_types_description_bike = 2132019295;
        public static int player_events_types_description_cat = 2132019296;
        public static int player_events_types_description_dog = 2132019297;
        public static int player_events_types_description_emergency = 2132019298;
        public static int player_events_types_description_human = 2132019299;
        public static int player_events_types_description_moto = 2132019300;
        public static int player_events_types_description_movement = 2132019301;
        public static int player_events_types_description_unknown = 2132019302;
        public static int player_events_types_description_vehicle = 2132019303;
        public static int player_playlist_error_message = 2132019324;
        public static int player_report_button_title = 2132019325;
        public static int player_report_disclaimer = 2132019326;
        public static int player_report_not_found = 2132019327;
        public static int player_report_settings_api_failure_alert = 2132019328;
        public static int player_report_settings_api_success_alert = 2132019329;
        public static int player_report_settings_api_success_corrected_alert = 2132019330;
        public static int player_report_settings_filter_info_text = 2132019331;
        public static int player_report_settings_filter_info_title = 2132019332;
        public static int player_report_settings_info = 2132019333;
        public static int player_report_settings_prompt_placeholder = 2132019334;
        public static int player_report_settings_retry = 2132019335;
        public static int player_report_settings_save = 2132019336;
        public static int player_report_settings_title = 2132019337;
        public static int player_report_today_hint = 2132019338;
        public static int plus_symbol = 2132019339;
        public static int rewind_label = 2132019644;
        public static int skip_seconds_text = 2132019781;
        public static int start_speed = 2132019825;
        public static int stream_not_found = 2132019841;
        public static int time_default_text = 2132019962;
        public static int tooltip_event_button = 2132020014;
        public static int tooltip_rewind_button = 2132020016;
        public static int tooltip_share_video_button = 2132020017;
        public static int type_of_event = 2132020088;

        private string() {
        }
    }

    public static final class style {
        public static int AppButton = 2132082699;
        public static int AppButton_Dark = 2132082700;
        public static int AppButton_Filled = 2132082701;
        public static int AppButton_ShareVideo = 2132082702;
        public static int AppButton_Speed = 2132082703;
        public static int AppButton_Stroke = 2132082704;
        public static int AppTextView = 2132082706;
        public static int AppTextViewPosition = 2132082707;
        public static int AppThemeMaterial = 2132082729;
        public static int AppThemeMaterial_Subtitle = 2132082730;
        public static int AppThemeMaterial_Title = 2132082732;
        public static int BottomSheetDialogTransparent = 2132083081;
        public static int CircularProgressBar = 2132083100;
        public static int Component_BottomSheetDialog_Transparent = 2132083133;
        public static int Component_BottomSheetDialog_Transparent_Resizing = 2132083134;
        public static int DialogEventsTheme = 2132083205;
        public static int EventTitle = 2132083214;
        public static int ProgressBar = 2132083402;
        public static int RewindText = 2132083438;
        public static int TextAppearance_AppThemeMaterial_Subtitle = 2132083699;
        public static int TextAppearance_AppThemeMaterial_Title = 2132083701;
        public static int VideoFragmentMessage = 2132084094;
        public static int circleImageViewStyle = 2132084489;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] SkyPlayerView = {2130970156, 2130970157};
        public static int SkyPlayerView_timeBarHeight = 0;
        public static int SkyPlayerView_timeInterval = 1;
        public static int[] TimeBarPicker = {2130968996, 2130969292, 2130969297, 2130969300, 2130969562, 2130969581, 2130969652, 2130970101, 2130970119, 2130970157};
        public static int TimeBarPicker_current = 0;
        public static int TimeBarPicker_indicatorColor = 1;
        public static int TimeBarPicker_indicatorInterval = 2;
        public static int TimeBarPicker_indicatorWidth = 3;
        public static int TimeBarPicker_maxValue = 4;
        public static int TimeBarPicker_minValue = 5;
        public static int TimeBarPicker_notchColor = 6;
        public static int TimeBarPicker_textColor = 7;
        public static int TimeBarPicker_textSize = 8;
        public static int TimeBarPicker_timeInterval = 9;
        public static int[] TimeBarView = {2130969292, 2130969293, 2130969552, 2130969576, 2130970101, 2130970157};
        public static int TimeBarView_indicatorColor = 0;
        public static int TimeBarView_indicatorColorShort = 1;
        public static int TimeBarView_max = 2;
        public static int TimeBarView_min = 3;
        public static int TimeBarView_textColor = 4;
        public static int TimeBarView_timeInterval = 5;

        private styleable() {
        }
    }
}
