package net.calmelor.android.feature.personal_account_impl;

public final class R {
    private R() {
    }

    public static final class drawable {

        public static int arrow_down = 2131230877;

        public static int arrow_up = 2131230880;

        public static int autopayment_icon = 2131230885;

        public static int faq_menu_icon = 2131231170;

        public static int invoice_detail_icon = 2131231610;

        public static int outcome_indicator = 2131231714;

        public static int promised_payment_icon = 2131231748;

        public static int recommended_service_icon_corner_test = 2131231763;

        public static int recommended_service_icon_test = 2131231764;

        public static int service_image_background = 2131231785;

        public static int service_management_icon = 2131231786;

        public static int transactions_divider = 2131231839;

        public static int transactions_separator = 2131231840;

        private drawable() {
        }
    }

    public static final class id {

        public static int add_money_button = 2131361942;

        public static int arrow = 2131362042;

        public static int arrow_button = 2131362043;

        public static int arrow_payment_button = 2131362045;

        public static int arrow_service_icon = 2131362046;

        public static int ask_question_button = 2131362048;

        public static int auto_payment_card = 2131362077;

        public static int auto_payment_enable_badge = 2131362078;

        public static int balance_container = 2131362115;

        public static int balance_content = 2131362116;

        public static int banner = 2131362119;

        public static int button = 2131362229;

        public static int buttons_container = 2131362261;

        public static int card_view = 2131362329;

        public static int check_view = 2131362366;

        public static int cheque_button = 2131362371;

        public static int conditions_auto_payment = 2131362431;

        public static int connect_services = 2131362446;

        public static int content = 2131362457;

        public static int content_list = 2131362464;

        public static int custom_date_picker = 2131362518;

        public static int custom_home_badge_auto_payment = 2131362520;

        public static int custom_home_balance_view = 2131362521;

        public static int date = 2131362543;

        public static int date_of_replenishment_description = 2131362548;

        public static int date_of_replenishment_title = 2131362549;

        public static int divider = 2131362614;

        public static int dividing_line = 2131362616;

        public static int enable_auto_payment_button = 2131362710;

        public static int error = 2131362723;

        public static int failure = 2131362813;

        public static int faq_button = 2131362818;

        public static int faq_view = 2131362819;

        public static int guideline = 2131363044;

        public static int header = 2131363062;

        public static int header_container = 2131363069;

        public static int header_image = 2131363070;

        public static int header_title = 2131363074;

        public static int header_tittle = 2131363075;

        public static int icon = 2131363156;

        public static int icon_error = 2131363167;

        public static int income_container = 2131363190;

        public static int income_title = 2131363191;

        public static int income_value = 2131363192;

        public static int indicator = 2131363194;

        public static int info_content = 2131363205;

        public static int info_view = 2131363213;

        public static int input_email_field = 2131363221;

        public static int input_email_text_error = 2131363222;

        public static int input_email_title = 2131363223;

        public static int invoiceDetailFragment = 2131363311;

        public static int link_card_description = 2131363429;

        public static int link_card_title = 2131363430;

        public static int loading = 2131363439;

        public static int loading_view = 2131363444;

        public static int month_select = 2131363576;

        public static int month_select_icon = 2131363577;

        public static int month_title = 2131363578;

        public static int old_payment_price = 2131363757;

        public static int old_price = 2131363758;

        public static int old_sum = 2131363759;

        public static int parent_constrain_layout = 2131363818;

        public static int payment_price = 2131363938;

        public static int percent_separation_50 = 2131363944;

        public static int personalAccountFragment = 2131363946;

        public static int personal_account_invoice_detail_graph = 2131363950;

        public static int personal_account_lk_graph = 2131363952;

        public static int personal_account_promised_payment_graph = 2131363953;

        public static int personal_account_service_img = 2131363954;

        public static int personal_account_service_item = 2131363955;

        public static int personal_account_service_management_graph = 2131363956;

        public static int personal_account_service_title = 2131363957;

        public static int personal_account_services = 2131363958;

        public static int personal_card = 2131363960;

        public static int price = 2131364042;

        public static int primary_button = 2131364053;

        public static int progress_indicator = 2131364083;

        public static int progress_view = 2131364085;

        public static int promisedPaymentFragment = 2131364088;

        public static int promised_pay_button = 2131364089;

        public static int promised_pay_conditions = 2131364090;

        public static int promised_pay_conditions_title = 2131364091;

        public static int promised_pay_group = 2131364092;

        public static int promised_pay_message = 2131364093;

        public static int questions_layout = 2131364116;

        public static int recommended_services = 2131364147;

        public static int repeat_button_error = 2131364164;

        public static int secondary_button = 2131364278;

        public static int select_date_button = 2131364296;

        public static int selling_banner_container = 2131364315;

        public static int service = 2131364328;

        public static int serviceManagementFragment = 2131364330;

        public static int service_icon = 2131364331;

        public static int service_magamement_description = 2131364332;

        public static int service_management_title = 2131364333;

        public static int service_settings = 2131364334;

        public static int services_list = 2131364338;

        public static int services_management_layout = 2131364339;

        public static int shimmer = 2131364395;

        public static int spend_container = 2131364464;

        public static int spend_title = 2131364465;

        public static int spend_value = 2131364466;

        public static int sub_text = 2131364587;

        public static int sub_title = 2131364588;

        public static int sub_title_promotion = 2131364589;

        public static int subtitle = 2131364596;

        public static int subtitlePrice = 2131364597;

        public static int sum = 2131364609;

        public static int swipe_refresh_layout = 2131364622;

        public static int tariffs_fragment = 2131364685;

        public static int tariffs_info_list = 2131364686;

        public static int text = 2131364705;

        public static int text_error = 2131364726;

        public static int title = 2131364763;

        public static int toPointsOfSales = 2131364867;

        public static int transactions = 2131364914;

        public static int transactions_shimmer = 2131364915;

        public static int warning_banner = 2131365070;

        private id() {
        }
    }

    public static final class layout {

        public static int auto_payment_enable_badge = 2131558466;

        public static int button_layout = 2131558487;

        public static int date_bottom_sheet_layout = 2131558521;

        public static int faq_menu_layout = 2131558585;

        public static int fragment_auto_payment_layout = 2131558607;

        public static int fragment_invoice_detail_layout = 2131558672;

        public static int header_layout = 2131558810;

        public static int personal_account_layout = 2131559010;

        public static int personal_account_service_item = 2131559011;

        public static int personal_balance_layout = 2131559012;

        public static int promised_payment_layout = 2131559049;

        public static int service_bottomsheet = 2131559067;

        public static int service_info_bottom_sheet = 2131559068;

        public static int service_layout = 2131559070;

        public static int service_list_bottom_sheet = 2131559071;

        public static int service_management_fragment = 2131559072;

        public static int service_management_list = 2131559073;

        public static int services_item_layout = 2131559078;

        public static int services_management_layout = 2131559079;

        public static int transaction_header_layout = 2131559134;

        public static int transaction_info_layout = 2131559135;

        public static int transaction_info_shimmer = 2131559136;

        private layout() {
        }
    }

    public static final class menu {

        public static int autopayment_menu = 2131689472;

        private menu() {
        }
    }

    public static final class navigation {

        public static int personal_account_invoice_detail_graph = 2131820602;

        public static int personal_account_lk_graph = 2131820603;

        public static int personal_account_promised_payment_graph = 2131820604;

        public static int personal_account_service_management_graph = 2131820605;

        private navigation() {
        }
    }

    public static final class string {

        public static int add_money_to_balance_button_text = 2132017220;

        public static int auto_payment_connect_page_text = 2132017448;

        public static int auto_payment_control_page_text = 2132017449;

        public static int auto_payment_disable_button_text = 2132017450;

        public static int auto_payment_enable_button_text = 2132017451;

        public static int auto_payment_enable_state_text = 2132017452;

        public static int auto_payment_page_title = 2132017453;

        public static int conditions_auto_payment_text = 2132017742;

        public static int connected_service_title = 2132017765;

        public static int date_is_selected_button_text = 2132017813;

        public static int date_of_replenishment_default_description = 2132017814;

        public static int date_of_replenishment_title = 2132017815;

        public static int dialog_state_failed_button = 2132017859;

        public static int dialog_state_later_button = 2132017860;

        public static int dialog_state_success_button = 2132017862;

        public static int email_field_text = 2132017875;

        public static int email_for_sending_receipt_title = 2132017876;

        public static int invoice_detail_page_text = 2132018451;

        public static int link_payment_card_description = 2132018671;

        public static int link_payment_card_title = 2132018672;

        public static int link_payment_conditions_text = 2132018673;

        public static int open_check_button = 2132019057;

        public static int outcome = 2132019068;

        public static int personal_account_copy_message = 2132019193;

        public static int personal_account_page_label = 2132019195;

        public static int pie_chart_label = 2132019204;

        public static int promised_payment_alert_button = 2132019613;

        public static int promised_payment_alert_failure_text = 2132019614;

        public static int promised_payment_alert_failure_title = 2132019615;

        public static int promised_payment_available = 2132019616;

        public static int promised_payment_conditions_text = 2132019617;

        public static int promised_payment_conditions_title = 2132019618;

        public static int promised_payment_connected = 2132019619;

        public static int promised_payment_connected_date = 2132019620;

        public static int promised_payment_connected_successfully = 2132019621;

        public static int promised_payment_text = 2132019622;

        public static int promised_payment_unavailable = 2132019623;

        public static int promised_payment_unavailable_toast = 2132019624;

        public static int recommended_service_title = 2132019641;

        public static int service_management_description_text = 2132019742;

        public static int service_management_page_label = 2132019743;

        public static int service_management_text = 2132019744;

        public static int service_title = 2132019757;

        public static int transactions_sum = 2132020023;

        public static int tutorial_button_finish_step = 2132020046;

        public static int tutorial_button_next_step = 2132020047;

        public static int tutorial_description_step_one = 2132020048;

        public static int tutorial_description_step_three = 2132020049;

        public static int tutorial_description_step_two = 2132020050;

        public static int tutorial_title_step_one = 2132020054;

        public static int tutorial_title_step_three = 2132020055;

        public static int tutorial_title_step_two = 2132020056;

        private string() {
        }
    }

    public static final class style {

        public static int RoundedImage_mt = 2132083540;

        private style() {
        }
    }
}
