package net.calmelor.android.feature.auth_api;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int auth_screen_incorrect_length_confirm_code = 2132017406;

        public static int auth_screen_incorrect_login_or_password = 2132017407;

        public static int auth_screen_incorrect_phone_format = 2132017408;

        public static int auth_screen_need_input_confirm_code = 2132017413;

        public static int auth_screen_need_input_login = 2132017414;

        public static int auth_screen_need_input_login_and_password = 2132017415;

        public static int auth_screen_need_input_password = 2132017416;

        public static int auth_screen_need_input_phone = 2132017417;
    }
}
