package net.calmelor.android.feature.transport_card_impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int calendar_background_line;
        public static int ic_bus;
        public static int ic_card;
        public static int ic_card_activated;
        public static int ic_card_blocked;
        public static int ic_nfc;
        public static int ic_sber;
        public static int ic_system_city;
        public static int ic_tram;
        public static int ic_transport_card_arrow_right;
        public static int ic_trolleybus;
        public static int ic_yard_auth_key_nfc;
        public static int keys_activation_dot_selected;
        public static int main_screen_button_divider;

        private drawable() {
        }

        static {
            calendar_background_line = 2131230996;
            ic_bus = 2131231225;
            ic_card = 2131231245;
            ic_card_activated = 2131231246;
            ic_card_blocked = 2131231247;
            ic_nfc = 2131231429;
            ic_sber = 2131231501;
            ic_system_city = 2131231545;
            ic_tram = 2131231559;
            ic_transport_card_arrow_right = 2131231560;
            ic_trolleybus = 2131231561;
            ic_yard_auth_key_nfc = 2131231588;
            keys_activation_dot_selected = 2131231612;
            main_screen_button_divider = 2131231633;
        }
    }

    public static final class id {
        public static int action_addKeyNfcFragment_to_addKeyNfcValidationFragment = 2131361874;
        public static int action_addKeyNfcValidationFragment_to_smart_keys_detalization_graph = 2131361875;
        public static int action_addTransportCardFragment_to_smart_keys_detalization_graph = 2131361876;
        public static int action_detailsFragment_to_detailsBottomSheet = 2131361887;
        public static int action_newKeyFragment_to_keysNfcCheckFragment = 2131361896;
        public static int action_newKeyFragment_to_smart_keys_detalization_graph = 2131361897;
        public static int action_to_addTransportCardBottomSheet = 2131361907;
        public static int activated_keys = 2131361914;
        public static int actual_date = 2131361920;
        public static int addKeyIntercomFragment = 2131361926;
        public static int addKeyNfcFragment = 2131361927;
        public static int addKeyNfcValidationFragment = 2131361928;
        public static int addTransportCardBottomSheet = 2131361929;
        public static int addTransportCardFragment = 2131361930;
        public static int add_transport_item_title_text = 2131361946;
        public static int add_types_adapter = 2131361947;
        public static int address_selector_fragment = 2131361960;
        public static int balance_text = 2131362118;
        public static int button_add_card = 2131362241;
        public static int button_go_to_pay_options = 2131362248;
        public static int button_layout = 2131362251;
        public static int calendar_end_date = 2131362267;
        public static int calendar_start_date = 2131362268;
        public static int card_is_blocked_text = 2131362318;
        public static int card_name_edit_text = 2131362320;
        public static int card_name_edit_text_container = 2131362321;
        public static int card_name_title_text = 2131362322;
        public static int card_number_edit_text = 2131362323;
        public static int card_number_edit_text_container = 2131362324;
        public static int card_number_title_text = 2131362327;
        public static int card_phone_number_title_text = 2131362328;
        public static int check_history_text = 2131362363;
        public static int choose_different_options_button = 2131362376;
        public static int date = 2131362543;
        public static int date_end_layout = 2131362545;
        public static int date_start_layout = 2131362552;
        public static int details_options = 2131362594;
        public static int divider = 2131362614;
        public static int history_sum = 2131363104;
        public static int ic_button_go_to_add = 2131363148;
        public static int ic_button_go_to_details = 2131363149;
        public static int info_inputs_layout = 2131363206;
        public static int item_icon = 2131363319;
        public static int key10CardView = 2131363332;
        public static int key10Title = 2131363333;
        public static int key10Uid = 2131363334;
        public static int key16CardView = 2131363335;
        public static int key16Title = 2131363336;
        public static int key16Uid = 2131363337;
        public static int keyStatus = 2131363345;
        public static int keyStatusCardView = 2131363346;
        public static int keyStatusTitle = 2131363347;
        public static int keysActivationProgress = 2131363370;
        public static int keysNfcCheckFragment = 2131363375;
        public static int keysToAskQuestion = 2131363378;
        public static int keysToHelp = 2131363379;
        public static int keysToNfcCheck = 2131363380;
        public static int keys_menu_group_main = 2131363387;
        public static int last_use_text = 2131363410;
        public static int moneyTransferBottomSheet2 = 2131363561;
        public static int name_barrier = 2131363614;
        public static int name_text = 2131363621;
        public static int name_text_barrier = 2131363622;
        public static int newKeyFragment = 2131363670;
        public static int nfc_add_key_image = 2131363680;
        public static int nfc_add_title = 2131363681;
        public static int nfc_guide = 2131363682;
        public static int number_text = 2131363752;
        public static int options_block_item = 2131363794;
        public static int options_money_transfer = 2131363796;
        public static int options_unblock_item = 2131363797;
        public static int payment_method_subtitle_text = 2131363935;
        public static int payment_method_title_text = 2131363936;
        public static int payment_types_adapter = 2131363940;
        public static int phone_edit_text = 2131363975;
        public static int phone_edit_text_container = 2131363976;
        public static int primary_btn = 2131364052;
        public static int progressBar = 2131364076;
        public static int recycler_header = 2131364153;
        public static int recycler_swipe_layout = 2131364154;
        public static int route_name = 2131364194;
        public static int secondary_btn = 2131364277;
        public static int selling_banner_container = 2131364315;
        public static int smart_keys_detalization_graph = 2131364432;
        public static int smart_keys_graph = 2131364433;
        public static int spending_history = 2131364467;
        public static int subtitle = 2131364596;
        public static int textViewEmptyScreen = 2131364720;
        public static int to_addKeyNfc = 2131364888;
        public static int to_addTransportCard = 2131364889;
        public static int to_addressSelection = 2131364891;
        public static int to_intercomActivation = 2131364894;
        public static int to_moneyTransfer = 2131364895;
        public static int transportCardDetailsBottomSheet2 = 2131364926;
        public static int transportCardItemDetailsFragment2 = 2131364927;
        public static int transport_card_details_menu = 2131364928;
        public static int transport_card_scroll_view = 2131364929;
        public static int transport_history_end = 2131364930;
        public static int transport_history_start = 2131364931;
        public static int transport_item_info = 2131364932;
        public static int transport_items_recycler = 2131364933;
        public static int zero_history_text = 2131365316;

        private id() {
        }
    }

    public static final class layout {
        public static int add_key_intercom_fragment_layout;
        public static int add_transport_card_bottom_sheet_layout;
        public static int add_transport_card_fragment_layout;
        public static int add_transport_card_header_layout;
        public static int add_transport_card_item_layout;
        public static int add_transport_key_fragment_layout;
        public static int keys_details_fragment_layout;
        public static int keys_details_item;
        public static int keys_new_main_fragment;
        public static int keys_nfc_check_fragment;
        public static int money_transfer_bottom_sheet;
        public static int payment_bottom_sheet_header_layout;
        public static int payment_bottom_sheet_item_layout;
        public static int payment_bottom_sheet_layout;
        public static int transport_card_details_history_item;
        public static int transport_card_header_layout;
        public static int transport_card_item_layout;
        public static int transport_card_nfc_activation_validation_layout;
        public static int transport_card_waiting_for_activation_item;

        private layout() {
        }

        static {
            add_key_intercom_fragment_layout = 2131558448;
            add_transport_card_bottom_sheet_layout = 2131558449;
            add_transport_card_fragment_layout = 2131558450;
            add_transport_card_header_layout = 2131558451;
            add_transport_card_item_layout = 2131558452;
            add_transport_key_fragment_layout = 2131558453;
            keys_details_fragment_layout = 2131558861;
            keys_details_item = 2131558862;
            keys_new_main_fragment = 2131558864;
            keys_nfc_check_fragment = 2131558865;
            money_transfer_bottom_sheet = 2131558917;
            payment_bottom_sheet_header_layout = 2131559007;
            payment_bottom_sheet_item_layout = 2131559008;
            payment_bottom_sheet_layout = 2131559009;
            transport_card_details_history_item = 2131559137;
            transport_card_header_layout = 2131559138;
            transport_card_item_layout = 2131559139;
            transport_card_nfc_activation_validation_layout = 2131559140;
            transport_card_waiting_for_activation_item = 2131559141;
        }
    }

    public static final class menu {
        public static int keys_menu_main_new;
        public static int transport_card_item_details_menu;

        private menu() {
        }

        static {
            keys_menu_main_new = 2131689481;
            transport_card_item_details_menu = 2131689499;
        }
    }

    public static final class navigation {
        public static int smart_keys_detalization_graph;
        public static int smart_keys_graph;

        private navigation() {
        }

        static {
            smart_keys_detalization_graph = 2131820628;
            smart_keys_graph = 2131820629;
        }
    }

    public static final class string {
        public static int activated_transport_items_header;
        public static int alert_success_title;
        public static int auth_phone_hint;
        public static int balance_text;
        public static int beward_not_exist_alert_subtitle;
        public static int blocking_card_loading_message;
        public static int button_add_card_text;
        public static int button_add_key_text;
        public static int button_add_text;
        public static int button_add_transport_card_text;
        public static int button_no;
        public static int button_ok;
        public static int button_yes;
        public static int cancel_alert_text;
        public static int card_name_input_hint_text;
        public static int card_number_input_hint_text;
        public static int choose_different_options_button_text;
        public static int confirm_alert_text;
        public static int deactivated_transport_items_header;
        public static int delete_transport_card_item_title_text;
        public static int error_alert_button_text;
        public static int error_loading_history_message;
        public static int intercom_address_selector_subtitle;
        public static int intercom_address_selector_title;
        public static int keys_activation_nfc_alert_message_invalid_key;
        public static int keys_activation_nfc_alert_message_nfc_disabled;
        public static int keys_activation_nfc_alert_mfc_read_error_message;
        public static int keys_activation_nfc_result_second_button;
        public static int keys_activation_nfc_result_title_failure;
        public static int keys_activation_nfc_result_title_success;
        public static int keys_activation_nfc_toast_message_invalid_key;
        public static int keys_activation_nfc_toast_message_tag_lost;
        public static int keys_activation_result_description_not_available_temp;
        public static int keys_activation_result_second_button;
        public static int keys_activation_result_title_failure;
        public static int keys_activation_result_title_success;
        public static int keys_activation_ws_error_alert_title;
        public static int keys_adding_card_result_alert_dialog_failure_message;
        public static int keys_adding_card_result_title_failure;
        public static int keys_adding_card_result_title_success;
        public static int keys_address_selection_beward_error_toast_message;
        public static int keys_detalization_block_alert_message;
        public static int keys_detalization_card_last_check_text;
        public static int keys_detalization_card_last_check_unknown_text;
        public static int keys_detalization_fail_block_alert_message;
        public static int keys_detalization_fail_block_unblock_alert_title;
        public static int keys_detalization_fail_unblock_alert_message;
        public static int keys_detalization_operations_title_payment;
        public static int keys_detalization_operations_title_trip;
        public static int keys_detalization_operations_transport_bus;
        public static int keys_detalization_operations_transport_tram;
        public static int keys_detalization_operations_transport_trolleybus;
        public static int keys_detalization_option_block;
        public static int keys_detalization_option_transfer_money;
        public static int keys_detalization_option_unblock;
        public static int keys_detalization_title;
        public static int keys_detalization_transfer_money_alert_message;
        public static int keys_detalization_unblock_alert_message;
        public static int keys_main_activation_address;
        public static int keys_main_activation_alert_message;
        public static int keys_main_activation_alert_title;
        public static int keys_main_beward_error_toast_message;
        public static int keys_main_empty_list_link_text;
        public static int keys_main_empty_list_text;
        public static int keys_main_remove_card_alert_message;
        public static int keys_main_title;
        public static int keys_menu_help_button;
        public static int keys_menu_nfc_check_button;
        public static int keys_money_transfer_activated_keys_title_1;
        public static int keys_money_transfer_alert;
        public static int keys_money_transfer_alert_failure;
        public static int keys_money_transfer_alert_success;
        public static int keys_money_transfer_title;
        public static int keys_nfc_check_key_10_title;
        public static int keys_nfc_check_key_16_title;
        public static int keys_nfc_check_key_status_correct;
        public static int keys_nfc_check_key_status_incorrect;
        public static int keys_nfc_check_key_status_title;
        public static int keys_nfc_check_key_unknown_info;
        public static int keys_nfc_check_snackbar_button;
        public static int keys_nfc_check_snackbar_message;
        public static int keys_nfc_check_toast_copy_text;
        public static int keys_nfc_check_toast_invalid_key;
        public static int keys_nfc_check_toast_read_error;
        public static int keys_nfc_check_toast_tag_lost;
        public static int keys_nfc_check_top_text;
        public static int keys_payment_sbol_deeplink_error_alert_message;
        public static int keys_payment_sbol_deeplink_error_alert_title;
        public static int keys_unknown_fio;
        public static int last_opening_text;
        public static int loading_history_subtitle_text;
        public static int nfc_add_title_text;
        public static int nfc_guide_text;
        public static int nfc_warning_text;
        public static int payment_bottom_sheet_header_text;
        public static int sber_pay_alert_subtitle_text;
        public static int sber_pay_alert_title_text;
        public static int sber_payment_method_subtitle_text;
        public static int sber_payment_method_title_text;
        public static int system_city_payment_method_subtitle_text;
        public static int system_city_payment_method_title_text;
        public static int tranport_card_go_to_chat_menu_item_name;
        public static int transport_card_history_negative_balance;
        public static int transport_card_name_title_text;
        public static int transport_card_nfc_go_to_card_payment_button_text;
        public static int transport_card_nfc_ok_text;
        public static int transport_card_nfc_succesful_activation_title;
        public static int transport_card_nfc_try_again_text;
        public static int transport_card_number_title_text;
        public static int transport_card_phone_number_title_text;
        public static int transport_item_is_card_text;
        public static int transport_item_is_key_text;
        public static int unblock_transport_card_alert_title;
        public static int unblocking_card_loading_message;
        public static int waiting_for_activation_transport_items_header;

        private string() {
        }

        static {
            activated_transport_items_header = 2132017215;
            alert_success_title = 2132017254;
            auth_phone_hint = 2132017370;
            balance_text = 2132017457;
            beward_not_exist_alert_subtitle = 2132017466;
            blocking_card_loading_message = 2132017468;
            button_add_card_text = 2132017483;
            button_add_key_text = 2132017484;
            button_add_text = 2132017485;
            button_add_transport_card_text = 2132017486;
            button_no = 2132017496;
            button_ok = 2132017498;
            button_yes = 2132017502;
            cancel_alert_text = 2132017543;
            card_name_input_hint_text = 2132017556;
            card_number_input_hint_text = 2132017557;
            choose_different_options_button_text = 2132017655;
            confirm_alert_text = 2132017746;
            deactivated_transport_items_header = 2132017816;
            delete_transport_card_item_title_text = 2132017844;
            error_alert_button_text = 2132017887;
            error_loading_history_message = 2132017893;
            intercom_address_selector_subtitle = 2132018369;
            intercom_address_selector_title = 2132018370;
            keys_activation_nfc_alert_message_invalid_key = 2132018520;
            keys_activation_nfc_alert_message_nfc_disabled = 2132018521;
            keys_activation_nfc_alert_mfc_read_error_message = 2132018522;
            keys_activation_nfc_result_second_button = 2132018523;
            keys_activation_nfc_result_title_failure = 2132018524;
            keys_activation_nfc_result_title_success = 2132018525;
            keys_activation_nfc_toast_message_invalid_key = 2132018526;
            keys_activation_nfc_toast_message_tag_lost = 2132018527;
            keys_activation_result_description_not_available_temp = 2132018528;
            keys_activation_result_second_button = 2132018529;
            keys_activation_result_title_failure = 2132018530;
            keys_activation_result_title_success = 2132018531;
            keys_activation_ws_error_alert_title = 2132018536;
            keys_adding_card_result_alert_dialog_failure_message = 2132018537;
            keys_adding_card_result_title_failure = 2132018538;
            keys_adding_card_result_title_success = 2132018539;
            keys_address_selection_beward_error_toast_message = 2132018540;
            keys_detalization_block_alert_message = 2132018541;
            keys_detalization_card_last_check_text = 2132018542;
            keys_detalization_card_last_check_unknown_text = 2132018543;
            keys_detalization_fail_block_alert_message = 2132018544;
            keys_detalization_fail_block_unblock_alert_title = 2132018545;
            keys_detalization_fail_unblock_alert_message = 2132018546;
            keys_detalization_operations_title_payment = 2132018547;
            keys_detalization_operations_title_trip = 2132018548;
            keys_detalization_operations_transport_bus = 2132018549;
            keys_detalization_operations_transport_tram = 2132018550;
            keys_detalization_operations_transport_trolleybus = 2132018551;
            keys_detalization_option_block = 2132018552;
            keys_detalization_option_transfer_money = 2132018553;
            keys_detalization_option_unblock = 2132018554;
            keys_detalization_title = 2132018555;
            keys_detalization_transfer_money_alert_message = 2132018556;
            keys_detalization_unblock_alert_message = 2132018557;
            keys_main_activation_address = 2132018564;
            keys_main_activation_alert_message = 2132018565;
            keys_main_activation_alert_title = 2132018566;
            keys_main_beward_error_toast_message = 2132018567;
            keys_main_empty_list_link_text = 2132018568;
            keys_main_empty_list_text = 2132018569;
            keys_main_remove_card_alert_message = 2132018570;
            keys_main_title = 2132018571;
            keys_menu_help_button = 2132018572;
            keys_menu_nfc_check_button = 2132018573;
            keys_money_transfer_activated_keys_title_1 = 2132018574;
            keys_money_transfer_alert = 2132018575;
            keys_money_transfer_alert_failure = 2132018576;
            keys_money_transfer_alert_success = 2132018577;
            keys_money_transfer_title = 2132018578;
            keys_nfc_check_key_10_title = 2132018579;
            keys_nfc_check_key_16_title = 2132018580;
            keys_nfc_check_key_status_correct = 2132018581;
            keys_nfc_check_key_status_incorrect = 2132018582;
            keys_nfc_check_key_status_title = 2132018583;
            keys_nfc_check_key_unknown_info = 2132018584;
            keys_nfc_check_snackbar_button = 2132018585;
            keys_nfc_check_snackbar_message = 2132018586;
            keys_nfc_check_toast_copy_text = 2132018587;
            keys_nfc_check_toast_invalid_key = 2132018588;
            keys_nfc_check_toast_read_error = 2132018589;
            keys_nfc_check_toast_tag_lost = 2132018590;
            keys_nfc_check_top_text = 2132018591;
            keys_payment_sbol_deeplink_error_alert_message = 2132018616;
            keys_payment_sbol_deeplink_error_alert_title = 2132018617;
            keys_unknown_fio = 2132018629;
            last_opening_text = 2132018647;
            loading_history_subtitle_text = 2132018680;
            nfc_add_title_text = 2132018950;
            nfc_guide_text = 2132018951;
            nfc_warning_text = 2132018952;
            payment_bottom_sheet_header_text = 2132019190;
            sber_pay_alert_subtitle_text = 2132019647;
            sber_pay_alert_title_text = 2132019648;
            sber_payment_method_subtitle_text = 2132019657;
            sber_payment_method_title_text = 2132019658;
            system_city_payment_method_subtitle_text = 2132019900;
            system_city_payment_method_title_text = 2132019901;
            tranport_card_go_to_chat_menu_item_name = 2132020022;
            transport_card_history_negative_balance = 2132020029;
            transport_card_name_title_text = 2132020030;
            transport_card_nfc_go_to_card_payment_button_text = 2132020031;
            transport_card_nfc_ok_text = 2132020032;
            transport_card_nfc_succesful_activation_title = 2132020033;
            transport_card_nfc_try_again_text = 2132020034;
            transport_card_number_title_text = 2132020035;
            transport_card_phone_number_title_text = 2132020036;
            transport_item_is_card_text = 2132020037;
            transport_item_is_key_text = 2132020038;
            unblock_transport_card_alert_title = 2132020089;
            unblocking_card_loading_message = 2132020090;
            waiting_for_activation_transport_items_header = 2132020160;
        }
    }
}
