package net.calmelor.android.component.personalization_impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_account_circle = 2131231187;
        public static int ic_edit = 2131231280;
        public static int ic_perm_device = 2131231442;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_layout = 2131361890;
        public static int button_connect_new_address = 2131362247;
        public static int checked_icon = 2131362370;
        public static int grand_access_button = 2131363022;
        public static int grant_accept_address_graph = 2131363031;
        public static int grant_accept_dialog = 2131363032;
        public static int icon = 2131363156;
        public static int icon_edit_name = 2131363166;
        public static int menuList = 2131363538;
        public static int navigate_button = 2131363649;
        public static int personal_account = 2131363949;
        public static int subtitle = 2131364596;
        public static int title = 2131364763;
        public static int title_divider = 2131364774;
        public static int toContractAccessGrant = 2131364805;

        private id() {
        }
    }

    public static final class layout {
        public static int address_action_item = 2131558454;
        public static int bottom_sheet_change_address = 2131558476;
        public static int bottom_sheet_grant_access = 2131558481;

        private layout() {
        }
    }

    public static final class navigation {
        public static int grant_accept_address_graph = 2131820568;

        private navigation() {
        }
    }

    public static final class string {
        public static int button_back = 2132017487;
        public static int contract_access_owner_alert_positive_action_text_no_phone = 2132017783;
        public static int contract_access_owner_alert_text_no_phone = 2132017784;
        public static int contract_access_owner_alert_title = 2132017785;
        public static int no_account_number_error_text = 2132018953;
        public static int profile_change_address_navigation_button_text = 2132019438;
        public static int profile_change_address_navigation_title_text = 2132019439;
        public static int profile_contract_action_changed = 2132019471;
        public static int profile_contract_action_changing = 2132019472;
        public static int profile_contract_new_request_confirm_type_code = 2132019473;
        public static int profile_contract_new_request_confirm_type_owner_access = 2132019474;
        public static int profile_contract_new_request_confirm_type_password = 2132019475;
        public static int profile_contract_new_request_confirm_type_prompt = 2132019476;
        public static int profile_grand_access_navigation_button_text = 2132019489;

        private string() {
        }
    }
}
