package net.calmelor.android.feature.action_request_impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_request_autostart = 2131231498;

        public static int ic_request_notification = 2131231499;
    }

    public static final class id {
        private id() {
        }

        public static int action_request_autostart_graph = 2131361898;

        public static int action_request_button_main = 2131361899;

        public static int action_request_button_secondary = 2131361900;

        public static int action_request_exit = 2131361901;

        public static int action_request_image = 2131361902;

        public static int action_request_notifications_graph = 2131361903;

        public static int action_request_subtitle = 2131361904;

        public static int action_request_title = 2131361905;

        public static int autostart_request_fragment = 2131362081;

        public static int notification_request_fragment = 2131363721;
    }

    public static final class layout {
        private layout() {
        }

        public static int fragment_action_request = 2131558590;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int action_request_autostart_graph = 2131820544;

        public static int action_request_notifications_graph = 2131820545;
    }

    public static final class string {
        private string() {
        }

        public static int action_request_autostart_error = 2132017197;

        public static int action_request_autostart_subtitle = 2132017198;

        public static int action_request_autostart_title = 2132017199;

        public static int action_request_notification_subtitle = 2132017200;

        public static int action_request_notification_title = 2132017201;

        public static int action_request_screen_name = 2132017202;

        public static int btn_action_request_hide = 2132017477;

        public static int btn_action_request_settings = 2132017478;
    }
}
