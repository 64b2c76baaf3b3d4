package net.calmelor.android.feature.auth_impl;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int cet_codeMaskChar = 2130968802;

        public static int cet_codePlaceholder = 2130968803;

        public static int cet_maskTheCode = 2130968804;

        public static int cet_scrollDurationInMillis = 2130968805;
    }

    public static final class color {
        private color() {
        }

        public static int auth_phone_button_background_color = 2131099773;

        public static int auth_phone_button_text_color = 2131099774;

        public static int auth_telegram_button_text_color = 2131099775;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int auth_logo = 2131230884;

        public static int ic_arrow = 2131231196;

        public static int ic_eye = 2131231291;

        public static int ic_eye_slash = 2131231293;

        public static int show_password_selector = 2131231790;

        public static int telegram_icon = 2131231829;

        public static int text_input_layout_stroke_color = 2131231832;
    }

    public static final class id {
        private id() {
        }

        public static int addressText = 2131361953;

        public static int addresses = 2131361964;

        public static int animate_auth = 2131361997;

        public static int authByLoginFragment = 2131362056;

        public static int auth_arrow = 2131362057;

        public static int auth_code_item = 2131362058;

        public static int auth_desc = 2131362059;

        public static int auth_desc_dialog = 2131362060;

        public static int auth_info_dialog = 2131362062;

        public static int auth_logo = 2131362063;

        public static int auth_title = 2131362064;

        public static int auth_title_dialog = 2131362065;

        public static int background_layout = 2131362097;

        public static int barrier = 2131362133;

        public static int btn_callback = 2131362197;

        public static int btn_edit_phone = 2131362201;

        public static int buttonSelect = 2131362237;

        public static int button_agreements = 2131362242;

        public static int button_auth_by_login = 2131362243;

        public static int button_auth_by_phone = 2131362244;

        public static int button_auth_by_telegram = 2131362245;

        public static int callbackNumber = 2131362291;

        public static int changeCallbackNumberFragment = 2131362341;

        public static int code_auth = 2131362403;

        public static int code_desc = 2131362404;

        public static int code_label = 2131362406;

        public static int code_wrapper = 2131362407;

        public static int confirmByUserFragment = 2131362434;

        public static int confirmPhoneFragment = 2131362435;

        public static int container = 2131362455;

        public static int end = 2131362712;

        public static int error_label = 2131362724;

        public static int fromAddressToHome = 2131362922;

        public static int fromAddressToLogin = 2131362923;

        public static int fromAuthToSynchronizer = 2131362924;

        public static int fromConfirmToCall = 2131362925;

        public static int fromConfirmToLogin = 2131362926;

        public static int fromErrorToHome = 2131362927;

        public static int fromLoginToPhone = 2131362928;

        public static int grantAccessHeader = 2131363025;

        public static int info_auth = 2131363204;

        public static int itemRootView = 2131363317;

        public static int label = 2131363397;

        public static int label_error = 2131363403;

        public static int label_login = 2131363404;

        public static int label_password = 2131363405;

        public static int loading = 2131363439;

        public static int logIn = 2131363446;

        public static int login = 2131363447;

        public static int login_container = 2131363449;

        public static int login_root_container = 2131363451;

        public static int password = 2131363852;

        public static int password_container = 2131363853;

        public static int personalDataPolicyLink = 2131363947;

        public static int phone_edit_text = 2131363975;

        public static int phone_edit_text_container = 2131363976;

        public static int phone_edit_text_field = 2131363977;

        public static int pickerTypeAuthFragment = 2131363998;

        public static int progress_bar = 2131364079;

        public static int scroll = 2131364236;

        public static int selectAddressFragment = 2131364288;

        public static int selectAddressToHelp = 2131364289;

        public static int select_address_help_fragment = 2131364290;

        public static int select_address_menu_group_help = 2131364293;

        public static int select_demo_user_btn = 2131364297;

        public static int separator = 2131364319;

        public static int start = 2131364483;

        public static int subtitle = 2131364596;

        public static int title = 2131364763;

        public static int title_divider = 2131364774;

        public static int toAuthLogin = 2131364790;

        public static int toConfirmByUser = 2131364800;

        public static int toConfirmPhone = 2131364802;

        public static int toHome = 2131364824;

        public static int toLogin = 2131364834;

        public static int toSelectAddress = 2131364878;

        public static int toSelectAddressHelp = 2131364879;

        public static int toSkipAuth = 2131364882;

        public static int version = 2131365032;
    }

    public static final class layout {
        private layout() {
        }

        public static int fragment_auth_by_login = 2131558604;

        public static int fragment_auth_faq = 2131558605;

        public static int fragment_change_callback_number = 2131558623;

        public static int fragment_confirm_phone = 2131558628;

        public static int fragment_picker_type_auth = 2131558704;

        public static int fragment_select_address = 2131558721;

        public static int item_code_edit_text = 2131558835;

        public static int item_select_address = 2131558847;

        public static int layout_code_edit_text = 2131558869;
    }

    public static final class menu {
        private menu() {
        }

        public static int select_address_menu_help = 2131689496;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int auth_graph = 2131820553;
    }

    public static final class string {
        private string() {
        }

        public static int auth_arrow_left = 2132017361;

        public static int auth_btn_dialog_callback = 2132017362;

        public static int auth_btn_dialog_callback_resend_after = 2132017363;

        public static int auth_btn_dialog_edit_phone = 2132017364;

        public static int auth_check_internet_connection = 2132017365;

        public static int auth_desc = 2132017366;

        public static int auth_enter_num_title = 2132017367;

        public static int auth_help = 2132017368;

        public static int auth_logo = 2132017369;

        public static int auth_phone_hint = 2132017370;

        public static int auth_screen_agreement_clicked_text = 2132017371;

        public static int auth_screen_alert_dialog_positive_login_text = 2132017377;

        public static int auth_screen_auth_by_code = 2132017378;

        public static int auth_screen_auth_by_login = 2132017379;

        public static int auth_screen_auth_by_phone = 2132017380;

        public static int auth_screen_auth_by_telegram = 2132017381;

        public static int auth_screen_call_is_free_hint = 2132017382;

        public static int auth_screen_call_yourself = 2132017383;

        public static int auth_screen_call_yourself_in = 2132017384;

        public static int auth_screen_cancel = 2132017385;

        public static int auth_screen_confirm_by_myself_title = 2132017386;

        public static int auth_screen_confirm_phone_label_end = 2132017387;

        public static int auth_screen_confirm_phone_label_start = 2132017388;

        public static int auth_screen_confirm_phone_label_time_of_over_end = 2132017389;

        public static int auth_screen_confirm_phone_label_time_of_over_start = 2132017390;

        public static int auth_screen_confirm_type_password = 2132017391;

        public static int auth_screen_continue = 2132017392;

        public static int auth_screen_copy = 2132017393;

        public static int auth_screen_enter_numbers_from_call = 2132017394;

        public static int auth_screen_enter_phone_code = 2132017395;

        public static int auth_screen_enter_sim_push_description = 2132017396;

        public static int auth_screen_enter_sms_code = 2132017397;

        public static int auth_screen_enter_sms_code_prev_end = 2132017398;

        public static int auth_screen_enter_sms_code_prev_start = 2132017399;

        public static int auth_screen_error_on_auth = 2132017400;

        public static int auth_screen_error_on_processing_response = 2132017401;

        public static int auth_screen_error_request = 2132017402;

        public static int auth_screen_error_unknown_auth_method = 2132017403;

        public static int auth_screen_get_confirm_code = 2132017404;

        public static int auth_screen_get_confirm_code_in = 2132017405;

        public static int auth_screen_login = 2132017409;

        public static int auth_screen_login_desc = 2132017410;

        public static int auth_screen_login_hint = 2132017411;

        public static int auth_screen_make_sure_phone_is_correct = 2132017412;

        public static int auth_screen_not_my_address = 2132017418;

        public static int auth_screen_password = 2132017419;

        public static int auth_screen_password_hint = 2132017420;

        public static int auth_screen_push_auth_cancel_subtitle = 2132017421;

        public static int auth_screen_push_auth_cancel_title = 2132017422;

        public static int auth_screen_repeated_request_code = 2132017423;

        public static int auth_screen_select_address = 2132017424;

        public static int auth_screen_select_address_connection = 2132017425;

        public static int auth_screen_select_address_menu_help_button = 2132017426;

        public static int auth_screen_select_address_menu_help_title = 2132017427;

        public static int auth_screen_title = 2132017428;

        public static int auth_screen_title_confirm_phone = 2132017429;

        public static int auth_screen_title_fragments = 2132017430;

        public static int auth_screen_version = 2132017431;

        public static int auth_screen_version_label = 2132017432;

        public static int auth_title_dialog_change_callback = 2132017433;

        public static int button_confirm = 2132017489;
    }

    public static final class styleable {
        public static int CodeEditText_android_inputType = 2;

        public static int CodeEditText_android_maxLength = 1;

        public static int CodeEditText_android_text = 0;

        public static int CodeEditText_boxBackground = 3;

        public static int CodeEditText_boxCornerRadius = 4;

        public static int CodeEditText_boxTextColor = 5;

        public static int CodeEditText_cet_codeMaskChar = 6;

        public static int CodeEditText_cet_codePlaceholder = 7;

        public static int CodeEditText_cet_maskTheCode = 8;

        public static int CodeEditText_cet_scrollDurationInMillis = 9;

        public static int CodeEditText_type = 10;

        public static int[] CodeEditText = { 16843087, 16843104, 16843296, 2130968734,
                2130968738, 2130968747, 2130968802, 2130968803, 2130968804, 2130968805, 2130970223 };

        private styleable() {
        }
    }

    public static final class xml {
        private xml() {
        }

        public static int fragment_picker_type_auth_scene = 2132213765;
    }
}
