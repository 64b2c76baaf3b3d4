package net.calmelor.android.feature.auto_pay_impl;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int arrow_payment_button = 2131362045;
        public static int autoPaymentFragment = 2131362072;
        public static int auto_payment = 2131362076;
        public static int auto_payment_card = 2131362077;
        public static int auto_payment_enable_badge = 2131362078;
        public static int auto_payment_status_badge = 2131362079;
        public static int card_view = 2131362329;
        public static int check_view = 2131362366;
        public static int condition_auto_pay_bottom = 2131362428;
        public static int custom_home_badge_auto_payment = 2131362520;
        public static int date_of_replenishment_description = 2131362548;
        public static int date_of_replenishment_title = 2131362549;
        public static int enable_auto_payment_button = 2131362710;
        public static int faq_button = 2131362818;
        public static int faq_view = 2131362819;
        public static int input_email_field = 2131363221;
        public static int input_email_text_error = 2131363222;
        public static int input_email_title = 2131363223;
        public static int link_card_description = 2131363429;
        public static int link_card_title = 2131363430;
        public static int loading = 2131363439;
        public static int security_information_card = 2131364285;
        public static int toPayWebView = 2131364864;
        public static int warning_banner = 2131365070;

    }

    public static final class layout {
        private layout() {
        }

        public static int auto_payment_enable_badge = 2131558466;
        public static int faq_menu_layout = 2131558585;
        public static int fragment_auto_pay_layout = 2131558606;

    }

    public static final class navigation {
        private navigation() {
        }

        public static int auto_payment = 2131820554;

    }

    public static final class menu {
        private menu() {
        }

        public static int autopayment_menu = 2131689472;

    }

    public static final class drawable {
        private drawable() {
        }

        public static int faq_menu_icon = 2131231170;

    }

    public static final class string {
        private string() {
        }

        public static int alert_success_auto_pay_cancel_subtitle = 2132017252;
        public static int alert_success_auto_pay_cancel_title = 2132017253;
        public static int auto_payment_disable_button_text = 2132017450;
        public static int auto_payment_enable_button_text = 2132017451;
        public static int auto_payment_enable_state_text = 2132017452;
        public static int auto_payment_page_title = 2132017453;
        public static int conditions_auto_payment_bottom_left_part = 2132017740;
        public static int conditions_auto_payment_bottom_right_part = 2132017741;
        public static int conditions_auto_payment_text = 2132017742;
        public static int date_of_replenishment_default_description = 2132017814;
        public static int date_of_replenishment_title = 2132017815;
        public static int email_field_text = 2132017875;
        public static int email_for_sending_receipt_title = 2132017876;
        public static int error_cancel_auto_pay_default_alert_subtitle = 2132017888;
        public static int link_payment_card_description = 2132018671;
        public static int link_payment_card_title = 2132018672;
        public static int link_payment_conditions_text = 2132018673;
        public static int tutorial_button_finish_step = 2132020046;
        public static int tutorial_button_next_step = 2132020047;
        public static int tutorial_description_step_one = 2132020048;
        public static int tutorial_description_step_three = 2132020049;
        public static int tutorial_description_step_two = 2132020050;
        public static int tutorial_title_step_one = 2132020054;
        public static int tutorial_title_step_three = 2132020055;
        public static int tutorial_title_step_two = 2132020056;
    }
}
