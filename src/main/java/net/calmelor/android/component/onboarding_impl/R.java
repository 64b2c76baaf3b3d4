package net.calmelor.android.component.onboarding_impl;

public final class R {
    private R() {

    }

    public static final class layout {
        private layout() {

        }

        public static int onboarding_page_fragment = 2131558981;

        public static int onboarding_bottom_sheet = 2131558980;
    }

    public static final class id {
        private id() {

        }

        public static int onboarding_bottom_sheet_btn = 2131363765;

        public static int onboarding_bottom_sheet_close = 2131363766;

        public static int onboarding_bottom_sheet_dots = 2131363767;

        public static int onboarding_bottom_sheet_pager = 2131363768;

        public static int onboarding_page_img = 2131363770;

        public static int onboarding_page_subtitle = 2131363771;

        public static int onboarding_page_title = 2131363772;
    }
}
