package net.calmelor.android.feature.home_chat_impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int banner_home_chat = 2131230900;
        public static int ic_icon_info_24 = 2131231325;
        public static int ic_icon_people_24 = 2131231326;
        public static int ic_icon_setting_24 = 2131231327;
        public static int ic_icon_telegram_32 = 2131231328;

        private drawable() {
        }
    }
}
