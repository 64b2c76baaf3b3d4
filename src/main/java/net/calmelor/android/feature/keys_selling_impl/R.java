package net.calmelor.android.feature.keys_selling_impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_intercom_key_phone = 2131231340;
        public static int ic_key_details = 2131231355;
        public static int ic_key_subs = 2131231358;
        public static int ic_key_with_logo = 2131231359;
        public static int ic_keys_onboarding_1 = 2131231361;
        public static int ic_keys_onboarding_2 = 2131231362;
        public static int ic_keys_onboarding_3 = 2131231363;
        public static int ic_keys_onboarding_4 = 2131231364;
        public static int ic_keys_onboarding_5 = 2131231365;
        public static int ic_keys_onboarding_6 = 2131231366;
        public static int ic_keys_onboarding_7 = 2131231367;
        public static int ic_keys_onboarding_8 = 2131231368;
        public static int ic_keys_onboarding_plus_4 = 2131231369;
        public static int ic_keys_onboarding_plus_5 = 2131231370;
        public static int ic_keys_onboarding_plus_6 = 2131231371;
        public static int ic_keys_onboarding_plus_7 = 2131231372;
        public static int keys_dialog_bkg = 2131231613;
        public static int keys_separator = 2131231616;
        public static int keys_separator_layer = 2131231617;
    }

    public static final class id {
        private id() {
        }

        public static int activateKeyButton = 2131361913;
        public static int blankKeysIcon = 2131362151;
        public static int blankKeysText = 2131362152;
        public static int buttonsBarrier = 2131362259;
        public static int continuePayButton = 2131362471;
        public static int keyBarrier = 2131363338;
        public static int keyChevron = 2131363339;
        public static int keyDetailsFragment = 2131363340;
        public static int keyId = 2131363341;
        public static int keyImage = 2131363342;
        public static int keyName = 2131363343;
        public static int keyState = 2131363344;
        public static int keyToSubsInfo = 2131363348;
        public static int key_activate = 2131363349;
        public static int key_add_more = 2131363350;
        public static int key_buttons_layout = 2131363351;
        public static int key_details_btn = 2131363352;
        public static int key_details_card = 2131363353;
        public static int key_details_container = 2131363354;
        public static int key_details_id = 2131363355;
        public static int key_details_name = 2131363356;
        public static int key_details_notify_desc = 2131363357;
        public static int key_details_notify_group = 2131363358;
        public static int key_details_notify_subtitle = 2131363359;
        public static int key_details_notify_switch = 2131363360;
        public static int key_details_notify_switch_dummy = 2131363361;
        public static int key_details_notify_title = 2131363362;
        public static int key_details_rename_input = 2131363363;
        public static int key_details_rename_input_clear = 2131363364;
        public static int key_details_rename_input_dummy = 2131363365;
        public static int key_details_rename_title = 2131363366;
        public static int key_details_status = 2131363367;
        public static int key_notify_image = 2131363368;
        public static int keysActivationSelect = 2131363371;
        public static int keysContainer = 2131363372;
        public static int keysLoading = 2131363374;
        public static int keysSellingMainFragment = 2131363376;
        public static int keysSubs = 2131363377;
        public static int keys_activation_intercom_btn = 2131363381;
        public static int keys_activation_nfc_btn = 2131363382;
        public static int keys_info_btn = 2131363383;
        public static int keys_nfc_image = 2131363388;
        public static int keys_nfc_payment_info = 2131363389;
        public static int keys_nfc_title = 2131363390;
        public static int keys_ozon_selling_banner = 2131363391;
        public static int keys_question_btn = 2131363392;
        public static int keys_selling_graph = 2131363393;
        public static int keys_subs_btn = 2131363394;
        public static int keys_subs_close_btn = 2131363395;
        public static int listKeys = 2131363432;
        public static int nfcActivationAddedFragment = 2131363678;
        public static int toAdded = 2131364783;
        public static int toKeyDetails = 2131364830;
        public static int toKeyDetailsSkip = 2131364831;
        public static int toKeysActivationSelect = 2131364832;
        public static int toPayWebView = 2131364864;
        public static int toPayWebViewFromAdded = 2131364865;
    }

    public static final class layout {
        private layout() {
        }

        public static int fragment_key_added = 2131558673;
        public static int fragment_key_details = 2131558674;
        public static int fragment_keys_selling = 2131558676;
        public static int key_item = 2131558859;
        public static int keys_activation_select_bottom_sheet = 2131558860;
        public static int keys_subs_bottom_sheet = 2131558866;
    }

    public static final class menu {
        private menu() {
        }

        public static int keys_menu = 2131689480;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int keys_selling_graph = 2131820578;
    }
}
