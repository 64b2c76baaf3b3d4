package net.calmelor.android.feature.notifications_impl;

/**
 * Ресурсы модуля.
 */
public final class R {

    private R() {
    }

    public static final class drawable {
        public static int ic_expand_less = 2131231288;
        public static int ic_expand_more = 2131231289;
        public static int ic_left_arrow = 2131231380;
        public static int ic_menu = 2131231408;

        private drawable() {
        }
    }

    public static final class id {
        public static int bottomLine = 2131362159;
        public static int confirm_btn = 2131362436;
        public static int confirm_code = 2131362438;
        public static int container = 2131362455;
        public static int content_container = 2131362461;
        public static int delete_all_notification = 2131362571;
        public static int desc_confirm_code = 2131362574;
        public static int edit_email = 2131362658;
        public static int edit_phone = 2131362662;
        public static int email_description = 2131362692;
        public static int email_options_row = 2131362695;
        public static int email_row = 2131362696;
        public static int email_subheader = 2131362697;
        public static int empty_notifications_icon = 2131362708;
        public static int error_label = 2131362724;
        public static int faq = 2131362817;
        public static int grant_access_header = 2131363034;
        public static int guidelineButton = 2131363049;
        public static int guidelineIsNewIcon = 2131363050;
        public static int guidelineTime = 2131363051;
        public static int helpDialog = 2131363077;
        public static int icon_delete_all_notification = 2131363164;
        public static int icon_read_all_notification = 2131363171;
        public static int icon_settings = 2131363172;
        public static int imgView = 2131363182;
        public static int input_email = 2131363220;
        public static int input_phone = 2131363224;
        public static int label = 2131363397;
        public static int label_error = 2131363403;
        public static int label_login = 2131363404;
        public static int label_password = 2131363405;
        public static int line_chevron_email = 2131363426;
        public static int line_chevron_phone = 2131363427;
        public static int loading = 2131363439;
        public static int login = 2131363447;
        public static int login_container = 2131363449;
        public static int notificationConfirmLogin = 2131363702;
        public static int notificationConfirmPhoneFragment = 2131363703;
        public static int notificationMenuFragment = 2131363706;
        public static int notificationSubject = 2131363707;
        public static int notificationView = 2131363708;
        public static int notification_address = 2131363709;
        public static int notification_button = 2131363711;
        public static int notification_img_bottom = 2131363714;
        public static int notification_img_center = 2131363715;
        public static int notification_img_top = 2131363716;
        public static int notification_menu = 2131363719;
        public static int notification_message = 2131363720;
        public static int notification_subject = 2131363722;
        public static int notificationsDetailFragment = 2131363723;
        public static int notificationsEmailFragment = 2131363724;
        public static int notificationsListFragment = 2131363725;
        public static int notificationsPhoneFragment = 2131363726;
        public static int notificationsSettingsFragment = 2131363727;
        public static int notifications_agreement_switch = 2131363728;
        public static int notifications_email_chevron = 2131363730;
        public static int notifications_email_toggle = 2131363731;
        public static int notifications_email_toggle_options = 2131363732;
        public static int notifications_graph = 2131363733;
        public static int notifications_menu_group = 2131363734;
        public static int notifications_news_switch = 2131363735;
        public static int notifications_payment_switch = 2131363736;
        public static int notifications_phone_chevron = 2131363737;
        public static int notifications_push_toggle = 2131363738;
        public static int notifications_push_toggle_options = 2131363739;
        public static int notifications_settings_contact_info = 2131363740;
        public static int notifications_settings_fragment = 2131363741;
        public static int notifications_settings_graph = 2131363742;
        public static int notifications_settings_options = 2131363743;
        public static int notifications_share_switch = 2131363744;
        public static int notifications_sms_toggle = 2131363745;
        public static int notifications_sms_toggle_options = 2131363746;
        public static int notifications_zhkh_switch = 2131363747;
        public static int options_layout = 2131363795;
        public static int password = 2131363852;
        public static int password_container = 2131363853;
        public static int phone_confirm = 2131363972;
        public static int phone_container = 2131363973;
        public static int phone_description = 2131363974;
        public static int phone_row = 2131363983;
        public static int phone_subheader = 2131363984;
        public static int primaryButtonView = 2131364050;
        public static int progress = 2131364075;
        public static int progress_bar = 2131364079;
        public static int push_options_row = 2131364106;
        public static int read_all_notification = 2131364140;
        public static int recyclerViewNotifications = 2131364151;
        public static int save_email = 2131364210;
        public static int secondaryButtonView = 2131364275;
        public static int settings_notification = 2131364356;
        public static int smsContainer = 2131364441;
        public static int sms_options_row = 2131364442;
        public static int state = 2131364492;
        public static int subtitle = 2131364596;
        public static int textViewDate = 2131364719;
        public static int textViewMessage = 2131364721;
        public static int text_date = 2131364724;
        public static int title = 2131364763;
        public static int title_confirm_code = 2131364772;
        public static int title_divider = 2131364774;
        public static int title_email = 2131364775;
        public static int title_phone = 2131364776;
        public static int toConfirmLogin = 2131364801;
        public static int toConfirmPhone = 2131364802;
        public static int toEditEmail = 2131364812;
        public static int toEditEmailFromConfirmLogin = 2131364813;
        public static int toEditPhone = 2131364814;
        public static int toEditPhoneFromConfirmLogin = 2131364815;
        public static int toHelp = 2131364822;
        public static int toNotificationsMenu = 2131364839;
        public static int toNotificationsSettingsTarget = 2131364841;
        public static int view = 2131365050;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_notification_menu = 2131558681;
        public static int notifications_confirm_fragment = 2131558967;
        public static int notifications_detail_fragment = 2131558968;
        public static int notifications_email_fragment = 2131558969;
        public static int notifications_faq_dialog = 2131558970;
        public static int notifications_list_fragment = 2131558971;
        public static int notifications_list_item = 2131558972;
        public static int notifications_phone_containter_phone = 2131558973;
        public static int notifications_phone_containter_sms = 2131558974;
        public static int notifications_settings_contact_info = 2131558975;
        public static int notifications_settings_fragment = 2131558976;
        public static int notifications_settings_options = 2131558977;
        public static int notifications_settings_toggle_options = 2131558978;

        private layout() {
        }
    }

    public static final class menu {
        public static int notifications_menu_faq = 2131689485;
        public static int notifications_menu_settings = 2131689486;

        private menu() {
        }
    }

    public static final class navigation {
        public static int notification_detail_graph = 2131820593;
        public static int notifications_graph = 2131820594;
        public static int notifications_settings_graph = 2131820595;

        private navigation() {
        }
    }

    public static final class string {
        public static int check_confirm_code_loading = 2132017650;
        public static int check_confirm_push_sms_timeout = 2132017651;
        public static int error_state_no_internet = 2132017899;
        public static int error_state_retry_button_text = 2132017907;
        public static int error_state_something_went_wrong = 2132017908;
        public static int large_count_notifications = 2132018646;
        public static int menu_item_faq = 2132018844;
        public static int notification_address = 2132018959;
        public static int notification_alert_error_title = 2132018960;
        public static int notification_alert_message = 2132018961;
        public static int notification_alert_primary_text = 2132018962;
        public static int notification_alert_question_title = 2132018963;
        public static int notification_alert_secondary_text = 2132018964;
        public static int notification_alert_title = 2132018965;
        public static int notification_dialog_state_fail_enter_code = 2132018968;
        public static int notification_dialog_state_warning_primary_text = 2132018969;
        public static int notification_list_item_stub_for_address = 2132018972;
        public static int notification_list_item_stub_for_short_address = 2132018973;
        public static int notification_menu_all_read = 2132018974;
        public static int notification_menu_all_remove = 2132018975;
        public static int notification_menu_settings = 2132018976;
        public static int notification_menu_title = 2132018977;
        public static int notification_not_found_subtitle = 2132018978;
        public static int notification_parking_title = 2132018979;
        public static int notification_title_faq_dialog = 2132018980;
        public static int notification_toast_delete_failure = 2132018982;
        public static int notification_toast_delete_success = 2132018983;
        public static int notification_toast_read_failure = 2132018984;
        public static int notification_toast_read_success = 2132018985;
        public static int notifications_alert_edit_email_title = 2132018986;
        public static int notifications_alert_edit_ok = 2132018987;
        public static int notifications_alert_edit_phone_title = 2132018988;
        public static int notifications_alert_edit_subtitle = 2132018989;
        public static int notifications_alert_message_error = 2132018990;
        public static int notifications_alert_message_fill_contact_info = 2132018991;
        public static int notifications_alert_no_internet_error = 2132018992;
        public static int notifications_button_confirm = 2132018993;
        public static int notifications_confirm_alert_neg = 2132018994;
        public static int notifications_confirm_alert_pos = 2132018995;
        public static int notifications_confirm_alert_subtitle = 2132018996;
        public static int notifications_confirm_alert_title = 2132018997;
        public static int notifications_confirm_error = 2132018998;
        public static int notifications_confirm_login = 2132018999;
        public static int notifications_confirm_login_hint = 2132019000;
        public static int notifications_confirm_next_btn = 2132019001;
        public static int notifications_confirm_password = 2132019002;
        public static int notifications_confirm_password_hint = 2132019003;
        public static int notifications_confirm_subtitle = 2132019004;
        public static int notifications_confirm_title = 2132019005;
        public static int notifications_delete = 2132019006;
        public static int notifications_example_text_date = 2132019014;
        public static int notifications_example_text_message = 2132019015;
        public static int notifications_example_text_subject = 2132019016;
        public static int notifications_list_date_today = 2132019017;
        public static int notifications_list_empty = 2132019018;
        public static int notifications_settings_email_button_save = 2132019022;
        public static int notifications_settings_email_default = 2132019023;
        public static int notifications_settings_email_label = 2132019024;
        public static int notifications_settings_header_second = 2132019025;
        public static int notifications_settings_phone_button_get_code = 2132019026;
        public static int notifications_settings_phone_label = 2132019027;
        public static int notifications_settings_row_agreement = 2132019028;
        public static int notifications_settings_row_email_default = 2132019029;
        public static int notifications_settings_row_news = 2132019030;
        public static int notifications_settings_row_payment = 2132019031;
        public static int notifications_settings_row_phone_default = 2132019032;
        public static int notifications_settings_row_share = 2132019033;
        public static int notifications_settings_row_zhkh = 2132019034;
        public static int notifications_settings_sms_label = 2132019035;
        public static int notifications_settings_subheader_account = 2132019036;
        public static int notifications_settings_subheader_email = 2132019037;
        public static int notifications_settings_subheader_message = 2132019038;
        public static int notifications_settings_subheader_news = 2132019039;
        public static int notifications_settings_subheader_phone = 2132019040;
        public static int notifications_sms_alert_message_sended = 2132019041;
        public static int notifications_toolbar_detail = 2132019042;
        public static int notifications_toolbar_email = 2132019043;
        public static int notifications_toolbar_list = 2132019044;
        public static int notifications_toolbar_phone = 2132019045;
        public static int notifications_toolbar_settings = 2132019046;
        public static int phone_hint = 2132019197;
        public static int push_message_default_body = 2132019631;
        public static int push_message_default_title = 2132019632;

        private string() {
        }
    }
}
