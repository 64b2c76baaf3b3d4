package net.calmelor.android.feature.pay_impl;

public final class R {
    private R() {}

    public static final class drawable {
        public static int default_divider = 2131231051;
        public static int hide_keyboard_background = 2131231182;
        public static int hide_keyboard_icon = 2131231183;

        private drawable() {}
    }

    public static final class id {
        public static int account_field = 2131361862;
        public static int address_arrow = 2131361954;
        public static int address_group = 2131361957;
        public static int arrow_icon = 2131362044;
        public static int buttonClose = 2131362232;
        public static int buttonGetDirections = 2131362233;
        public static int container = 2131362455;
        public static int contract_type_list = 2131362482;
        public static int contract_type_title_text = 2131362483;
        public static int description = 2131362577;
        public static int detailInfo = 2131362588;
        public static int edit_field = 2131362659;
        public static int error = 2131362723;
        public static int field_navigation_linear_layout = 2131362843;
        public static int filterMarker = 2131362853;
        public static int filterSwitch = 2131362854;
        public static int filterTitle = 2131362855;
        public static int filtersList = 2131362856;
        public static int hide_keyboard_icon = 2131363084;
        public static int input_phone = 2131363224;
        public static int keyboard_panel_view = 2131363369;
        public static int next_field_button = 2131363675;
        public static int openBank = 2131363777;
        public static int payFriendFragment = 2131363861;
        public static int payMainFragment = 2131363863;
        public static int payMethodFragment = 2131363864;
        public static int payMethodsButtonGorodGate = 2131363865;
        public static int payMethodsButtonQRSber = 2131363866;
        public static int payMethodsFragment = 2131363867;
        public static int payPlaceChevron = 2131363869;
        public static int payPlaceDistance = 2131363870;
        public static int payPlaceDistanceBackground = 2131363871;
        public static int payPlaceMarker = 2131363872;
        public static int payPlaceSubTitle = 2131363873;
        public static int payPlaceTitle = 2131363874;
        public static int payPlacesDetailFragment = 2131363875;
        public static int payPlacesDetailInfo = 2131363876;
        public static int payPlacesFiltersFragment = 2131363877;
        public static int payPlacesFiltersSave = 2131363878;
        public static int payPlacesListFragment = 2131363879;
        public static int payPlacesMainFragment = 2131363880;
        public static int payPlacesToFilters = 2131363881;
        public static int payQrCodeGenerationFragment = 2131363882;
        public static int pay_account_address = 2131363885;
        public static int pay_account_address_text = 2131363886;
        public static int pay_account_arrow = 2131363887;
        public static int pay_address = 2131363888;
        public static int pay_address_text = 2131363889;
        public static int pay_auto_pay = 2131363890;
        public static int pay_auto_subtitle = 2131363892;
        public static int pay_auto_switch = 2131363893;
        public static int pay_auto_title = 2131363894;
        public static int pay_btn = 2131363895;
        public static int pay_email = 2131363899;
        public static int pay_email_text = 2131363900;
        public static int pay_email_text_error = 2131363901;
        public static int pay_friend_btn = 2131363902;
        public static int pay_graph = 2131363903;
        public static int pay_inputs = 2131363904;
        public static int pay_main_progress = 2131363905;
        public static int pay_method_info = 2131363906;
        public static int pay_method_list = 2131363907;
        public static int pay_method_save_btn = 2131363908;
        public static int pay_method_title = 2131363909;
        public static int pay_method_type = 2131363910;
        public static int pay_phone_text = 2131363913;
        public static int pay_places_detail_info_container = 2131363914;
        public static int pay_places_graph = 2131363915;
        public static int pay_places_menu_group = 2131363916;
        public static int pay_sber_btn = 2131363917;
        public static int pay_sber_friend_btn = 2131363918;
        public static int pay_sum = 2131363919;
        public static int pay_sum_text = 2131363920;
        public static int pay_sum_text_error = 2131363921;
        public static int pay_type = 2131363922;
        public static int pay_type_btn = 2131363923;
        public static int pay_type_icon = 2131363924;
        public static int pay_type_layout = 2131363925;
        public static int pay_type_subtitle = 2131363926;
        public static int pay_type_title = 2131363927;
        public static int pay_type_title_text = 2131363928;
        public static int payment_progress_view = 2131363939;
        public static int phone_group = 2131363978;
        public static int progress = 2131364075;
        public static int qrCodeImage = 2131364107;
        public static int qrCodeModal = 2131364108;
        public static int qrCodeProgressBar = 2131364109;
        public static int recyclerViewPayPlaces = 2131364152;
        public static int root = 2131364189;
        public static int row = 2131364195;
        public static int sbpListFragment = 2131364214;
        public static int sbpWaitingFragment = 2131364215;
        public static int sbp_banks = 2131364216;
        public static int sbp_item_layout = 2131364217;
        public static int search_bank = 2131364254;
        public static int state_icon = 2131364501;
        public static int swipeRefreshLayout = 2131364620;
        public static int swipe_refresh_lineal_layout = 2131364623;
        public static int swipe_refresh_text = 2131364624;
        public static int tabs = 2131364643;
        public static int title = 2131364763;
        public static int titleMethods = 2131364768;
        public static int title_divider = 2131364774;
        public static int toPayAutoPayTerms = 2131364858;
        public static int toPayMethodSelectorFragment = 2131364859;
        public static int toPayMethods = 2131364860;
        public static int toPayPlacesDetail = 2131364861;
        public static int toPayPlacesFilters = 2131364862;
        public static int toPayQRCodeGeneration = 2131364863;
        public static int toPayWebView = 2131364864;
        public static int toSbpList = 2131364874;
        public static int toSbpPaymentWaiting = 2131364875;
        public static int viewPager = 2131365051;
        public static int view_pager = 2131365055;

        private id() {}
    }

    public static final class layout {
        public static int field_navigation_layout = 2131558587;
        public static int fragment_sbp_payment_waiting = 2131558718;
        public static int pay_account_auto_pay = 2131558986;
        public static int pay_account_fragment = 2131558987;
        public static int pay_account_inputs = 2131558988;
        public static int pay_account_pay_type = 2131558989;
        public static int pay_friend_fragment = 2131558990;
        public static int pay_friend_inputs = 2131558991;
        public static int pay_main_fragment = 2131558992;
        public static int pay_method_fragment = 2131558993;
        public static int pay_method_item = 2131558994;
        public static int pay_methods_fragment = 2131558995;
        public static int pay_places_detail_fragment = 2131558997;
        public static int pay_places_detail_info = 2131558998;
        public static int pay_places_filters_fragment = 2131558999;
        public static int pay_places_filters_item = 2131559000;
        public static int pay_places_list_fragment = 2131559001;
        public static int pay_places_list_item = 2131559002;
        public static int pay_places_main_fragment = 2131559003;
        public static int pay_places_map_fragment = 2131559004;
        public static int pay_qr_code_generation_fragment = 2131559005;
        public static int sbp_item = 2131559057;
        public static int sbp_list_fragment = 2131559058;

        private layout() {}
    }

    public static final class menu {
        public static int pay_places_menu_filters = 2131689489;
        public static int pay_places_menu_main = 2131689490;
        public static int sbp_search = 2131689494;

        private menu() {}
    }

    public static final class navigation {
        public static int pay_graph = 2131820598;
        public static int pay_places_graph = 2131820600;

        private navigation() {}
    }

    public static final class string {
        public static int accept_button_text = 2132017192;
        public static int auto_pay_new_type_cancel = 2132017443;
        public static int auto_pay_new_type_confirm = 2132017444;
        public static int auto_pay_new_type_subtitle_card = 2132017445;
        public static int auto_pay_new_type_subtitle_sber = 2132017446;
        public static int auto_pay_new_type_title = 2132017447;
        public static int check_internet_connection_message = 2132017652;
        public static int contract_by_account = 2132017786;
        public static int contract_by_address = 2132017787;
        public static int contract_by_phone = 2132017788;
        public static int field_navigation_finish_step_text = 2132018027;
        public static int field_navigation_next_step_text = 2132018028;
        public static int incorrect_pay_email = 2132018352;
        public static int incorrect_pay_sum = 2132018353;
        public static int pay_account_address_title = 2132019119;
        public static int pay_address_hint = 2132019120;
        public static int pay_address_title = 2132019121;
        public static int pay_auto_by_card_desc = 2132019122;
        public static int pay_auto_next = 2132019123;
        public static int pay_auto_next_help_message = 2132019124;
        public static int pay_cancel_ok = 2132019132;
        public static int pay_fail_subtitle = 2132019135;
        public static int pay_fail_title = 2132019136;
        public static int pay_link_loading = 2132019144;
        public static int pay_method_info = 2132019146;
        public static int pay_method_label = 2132019147;
        public static int pay_method_save_btn = 2132019148;
        public static int pay_method_selector_title = 2132019149;
        public static int sber_pay_result_failure_subtitle = 2132019649;
        public static int sber_pay_result_failure_title = 2132019650;
        public static int sber_pay_result_loading_subtitle = 2132019651;
        public static int sber_pay_result_ready = 2132019652;
        public static int sber_pay_result_success_title = 2132019653;
        public static int sber_pay_result_timeout_subtitle = 2132019654;
        public static int sber_pay_result_timeout_title = 2132019655;
        public static int sber_pay_result_ок = 2132019656;

        public static int sbp_fail_cancel = 2132019659;

        public static int sbp_fail_select = 2132019660;

        public static int sbp_fail_subtitle = 2132019661;

        public static int sbp_fail_title = 2132019662;

        public static int sbp_pay_waiting_btn_text = 2132019663;

        public static int sbp_pay_waiting_description = 2132019664;

        public static int sbp_pay_waiting_title = 2132019665;

        public static int tutorial_sbp_button_text = 2132020051;

        public static int tutorial_sbp_subtitle = 2132020052;

        public static int tutorial_sbp_title = 2132020053;

        private string() {}
    }
}
