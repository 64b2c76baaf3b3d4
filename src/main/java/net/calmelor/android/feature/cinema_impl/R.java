package net.calmelor.android.feature.cinema_impl;

public final class R {

    public static final class drawable {
        public static int cinema_info = 2131231016;
        public static int movie_watching = 2131231654;

        private drawable() {
        }
    }

    public static final class id {
        public static int basic_subscription_group = 2131362140;
        public static int basic_subscription_loading = 2131362141;
        public static int basic_subscription_price_description = 2131362142;
        public static int basic_subscription_switch = 2131362143;
        public static int basic_subscription_text = 2131362144;
        public static int basic_subscription_title = 2131362145;
        public static int bottom_container = 2131362164;
        public static int button = 2131362229;
        public static int button_label = 2131362250;
        public static int card = 2131362308;
        public static int description = 2131362577;
        public static int edit_phone = 2131362662;
        public static int error = 2131362723;
        public static int go_to_cinema_app_button = 2131363009;
        public static int guideline2 = 2131363045;
        public static int image = 2131363176;
        public static int info = 2131363195;
        public static int infoFragment = 2131363200;
        public static int inputPhone = 2131363218;
        public static int input_phone = 2131363224;
        public static int label = 2131363397;
        public static int list = 2131363431;
        public static int loading = 2131363439;
        public static int loading_View = 2131363441;
        public static int loading_view = 2131363444;
        public static int main = 2131363459;
        public static int main_card = 2131363466;
        public static int parental_control_menu_group_schedule = 2131363824;
        public static int phone_confirm = 2131363972;
        public static int points = 2131364021;
        public static int price = 2131364042;
        public static int price_description = 2131364046;
        public static int questions_layout = 2131364116;
        public static int rules = 2131364202;
        public static int service_unavailable_error = 2131364335;
        public static int subscriptionsFragment = 2131364593;
        public static int sw = 2131364619;
        public static int text = 2131364705;
        public static int title = 2131364763;
        public static int title_divider = 2131364774;
        public static int title_phone = 2131364776;
        public static int toInputPhone = 2131364827;
        public static int unavailable_icon = 2131365005;

        private id() {
        }
    }

    public static final class navigation {
        public static int calmelor_cinema_graph = 2131820576;

        private navigation() {
        }
    }

    public static final class layout {
        public static int fragment_cinema_main = 2131558625;
        public static int fragment_info = 2131558668;
        public static int fragment_phone_input = 2131558702;
        public static int fragment_subscriptions = 2131558737;
        public static int subscription_item = 2131559117;

        private layout() {
        }
    }

    public static final class menu {
        public static int cinema_info_menu = 2131689476;

        private menu() {
        }
    }

    public static final class string {
        public static int cinema_forbidden_alert_subtitle = 2132017656;
        public static int cinema_forbidden_alert_title = 2132017657;
        public static int cinema_info_button_label_available = 2132017658;
        public static int cinema_info_button_label_disabled = 2132017659;
        public static int cinema_info_button_label_info_fragment_available_trial = 2132017660;
        public static int cinema_info_button_label_info_fragment_not_available_trial = 2132017661;
        public static int cinema_info_button_text_if_task_empty = 2132017662;
        public static int cinema_info_description = 2132017663;
        public static int cinema_info_expectations_button = 2132017664;
        public static int cinema_info_expectations_check_registration = 2132017665;
        public static int cinema_info_expectations_description = 2132017666;
        public static int cinema_info_expectations_need_registration_description = 2132017667;
        public static int cinema_info_expectations_need_registration_title = 2132017668;
        public static int cinema_info_expectations_process = 2132017669;
        public static int cinema_info_expectations_title = 2132017670;
        public static int cinema_info_points = 2132017671;
        public static int cinema_info_rules = 2132017672;
        public static int cinema_info_success_registration_dialog_button = 2132017673;
        public static int cinema_info_title = 2132017674;
        public static int cinema_phone_button_text = 2132017675;
        public static int cinema_phone_hint = 2132017676;
        public static int cinema_phone_input_label = 2132017677;
        public static int cinema_phone_input_title_text = 2132017678;
        public static int cinema_phone_label = 2132017679;
        public static int cinema_subscription_item_disabled = 2132017680;
        public static int cinema_subscription_item_enable = 2132017681;
        public static int cinema_subscription_negative_alert_text = 2132017682;
        public static int cinema_subscription_negative_alert_title = 2132017683;
        public static int cinema_subscription_positive_alert_subtitle = 2132017684;
        public static int cinema_subscription_positive_alert_title = 2132017685;
        public static int cinema_subscription_price = 2132017686;
        public static int cinema_subscription_warning_alert_button_text = 2132017687;
        public static int cinema_subscriptions_balance_error_message = 2132017688;
        public static int cinema_subscriptions_base_negative_alert_primary_btn = 2132017689;
        public static int cinema_subscriptions_base_negative_alert_secondary_btn = 2132017690;
        public static int cinema_subscriptions_base_negative_alert_text = 2132017691;
        public static int cinema_subscriptions_base_negative_alert_title = 2132017692;
        public static int cinema_subscriptions_base_positive_alert_primary_btn = 2132017693;
        public static int cinema_subscriptions_base_positive_alert_secondary_btn = 2132017694;
        public static int cinema_subscriptions_base_positive_alert_text = 2132017695;
        public static int cinema_subscriptions_base_positive_alert_title = 2132017696;
        public static int cinema_subscriptions_billing_error_message = 2132017697;
        public static int cinema_subscriptions_billing_error_title = 2132017698;
        public static int cinema_subscriptions_delete_error_alert_subtitle = 2132017699;
        public static int cinema_subscriptions_delete_error_alert_title = 2132017700;
        public static int cinema_subscriptions_market_alert_primary_button = 2132017701;
        public static int cinema_subscriptions_market_alert_secondary_button = 2132017702;
        public static int cinema_subscriptions_market_alert_subtitle = 2132017703;
        public static int cinema_subscriptions_market_alert_title = 2132017704;
        public static int cinema_subscriptions_post_error_alert_title = 2132017705;
        public static int calmelor_cinema_info = 2132018443;
        public static int calmelor_cinema_label = 2132018444;
        public static int calmelor_cinema_secondary_label = 2132018445;
        public static int calmelor_cinema_service_unavailable_error = 2132018446;
        public static int calmelor_cinema_subscription_block_text = 2132018447;
        public static int calmelor_cinema_subscription_disabled_btn = 2132018448;
        public static int calmelor_cinema_subscription_disabled_subtitle = 2132018449;
        public static int calmelor_cinema_subscription_disabled_title = 2132018450;
        public static int more_info_button_text = 2132018874;

        private string() {
        }
    }

    private R() {
    }
}
