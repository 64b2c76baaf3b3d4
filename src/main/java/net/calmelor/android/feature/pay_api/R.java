package net.calmelor.android.feature.pay_api;

public final class R {
    private R() {}

    public static final class string {
        public static int button_cancel = 2132017488;
        public static int button_confirm = 2132017489;
        public static int contract_type_title = 2132017789;
        public static int pay_auto_pay_terms_title = 2132019125;
        public static int pay_auto_subtitle = 2132019126;
        public static int pay_auto_title = 2132019127;
        public static int pay_auto_title_card = 2132019128;
        public static int pay_auto_title_sber = 2132019129;
        public static int pay_email_to_pay = 2132019133;
        public static int pay_email_to_pay_hint = 2132019134;
        public static int pay_input_acc_num_incorrect = 2132019137;
        public static int pay_input_email_empty = 2132019138;
        public static int pay_input_email_incorrect = 2132019139;
        public static int pay_input_sum_incorrect = 2132019140;
        public static int pay_input_sum_large = 2132019141;
        public static int pay_input_sum_not_integer = 2132019142;
        public static int pay_input_sum_small = 2132019143;
        public static int pay_main_btn = 2132019145;
        public static int pay_methods_button_gorod_gate = 2132019150;
        public static int pay_methods_button_qr_sber = 2132019151;
        public static int pay_methods_qr_sber_alert_btn_cancel = 2132019152;
        public static int pay_methods_qr_sber_alert_btn_confirm = 2132019153;
        public static int pay_methods_qr_sber_alert_btn_end = 2132019154;
        public static int pay_methods_qr_sber_alert_message = 2132019156;
        public static int pay_methods_qr_sber_alert_title = 2132019157;
        public static int pay_methods_text = 2132019158;
        public static int pay_methods_title = 2132019159;
        public static int pay_offer_text = 2132019160;
        public static int pay_offer_title = 2132019161;
        public static int pay_phone_hint = 2132019162;
        public static int pay_phone_to_pay = 2132019163;
        public static int pay_places_detail_info_button = 2132019164;
        public static int pay_places_detail_title = 2132019165;
        public static int pay_places_filters_city = 2132019166;
        public static int pay_places_filters_sber = 2132019167;
        public static int pay_places_filters_title = 2132019168;
        public static int pay_places_list_empty = 2132019169;
        public static int pay_places_list_info = 2132019170;
        public static int pay_places_main_tab_list = 2132019171;
        public static int pay_places_main_tab_map = 2132019172;
        public static int pay_places_main_title = 2132019173;
        public static int pay_places_menu_filters = 2132019174;
        public static int pay_sbp_title = 2132019175;
        public static int pay_sum_to_pay = 2132019176;
        public static int pay_sum_to_pay_hint = 2132019177;
        public static int pay_tab_account = 2132019178;
        public static int pay_tab_friend = 2132019179;
        public static int pay_title = 2132019180;
        public static int pay_type_card_subtitle = 2132019181;
        public static int pay_type_card_title = 2132019182;
        public static int pay_type_sbp_subtitle = 2132019183;
        public static int pay_type_sbp_title = 2132019184;
        public static int pay_type_title = 2132019185;
        public static int promised_pay_balance_content_top_text = 2132019610;
        public static int promised_pay_message_already = 2132019611;
        public static int promised_pay_message_positive = 2132019612;

        private string() {}
    }
}
