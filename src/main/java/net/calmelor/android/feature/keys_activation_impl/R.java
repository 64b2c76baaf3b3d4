package net.calmelor.android.feature.keys_activation_impl;

public final class R {
    private R() {
    }

    public static final class id {
        public static int activation_keys_intercom_graph = 2131361915;
        public static int activation_keys_nfc_graph = 2131361916;
        public static int activation_keys_qr_code_graph = 2131361917;
        public static int activation_keys_selection_graph = 2131361918;
        public static int appActivationFragment = 2131362002;
        public static int intercomActivationFragment = 2131363239;
        public static int keys_intercom_image = 2131363384;
        public static int keys_intercom_setting_text = 2131363385;
        public static int keys_intercom_title = 2131363386;
        public static int next_step_btn = 2131363677;
        public static int nfcActivationFragment = 2131363679;
        public static int selection_screen_fragment = 2131364310;
        public static int step = 2131364514;
        public static int stepBottomSheet = 2131364515;
        public static int step_image = 2131364518;
        public static int step_num = 2131364522;
        public static int step_text = 2131364526;
        public static int title_divider = 2131364774;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_key_intercom_activation = 2131558675;
        public static int keys_intercom_activation_bottom_sheet = 2131558863;

        private layout() {
        }
    }

    public static final class navigation {
        public static int activation_keys_intercom_graph = 2131820546;
        public static int activation_keys_nfc_graph = 2131820547;
        public static int activation_keys_qr_code_graph = 2131820548;
        public static int activation_keys_selection_graph = 2131820549;

        private navigation() {
        }
    }
}
