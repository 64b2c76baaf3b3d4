package net.calmelor.android.feature.user_devices_impl;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_hand_outline_24 = 2131231310;
        public static int ic_user_device_24 = 2131231567;
    }

    public static final class id {
        private id() {}

        public static int device_item_desc = 2131362595;
        public static int device_item_divider = 2131362596;
        public static int device_item_image = 2131362597;
        public static int device_item_name = 2131362598;
        public static int device_item_type = 2131362599;
        public static int header_item_description = 2131363071;
        public static int header_item_text = 2131363072;
        public static int user_devices_empty = 2131365024;
        public static int user_devices_fragment = 2131365025;
        public static int user_devices_graph = 2131365026;
        public static int user_devices_list = 2131365027;
        public static int user_devices_refresh = 2131365028;
    }

    public static final class layout {
        private layout() {}

        public static int device_item = 2131558541;
        public static int fragment_user_devices = 2131558765;
        public static int header_item = 2131558809;
        public static int revoke_all_item = 2131559054;
    }

    public static final class navigation {
        private navigation() {}

        public static int user_devices_graph = 2131820653;
    }

    public static final class plurals {
        private plurals() {}

        public static int user_devices_hours_plurals = 2131886089;
        public static int user_devices_minutes_plurals = 2131886090;
    }

    public static final class string {
        private string() {}

        public static int user_devices_cancel = 2132020096;
        public static int user_devices_delete = 2132020097;
        public static int user_devices_delete_message = 2132020098;
        public static int user_devices_empty = 2132020099;
        public static int user_devices_failure_text = 2132020100;
        public static int user_devices_failure_title = 2132020101;
        public static int user_devices_just_now = 2132020102;
        public static int user_devices_label = 2132020103;
        public static int user_devices_list_description = 2132020104;
        public static int user_devices_list_title_primary = 2132020105;
        public static int user_devices_list_title_secondary = 2132020106;
        public static int user_devices_now_online = 2132020107;
        public static int user_devices_owner_alert_primary_btn = 2132020108;
        public static int user_devices_owner_alert_subtitle = 2132020109;
        public static int user_devices_owner_alert_title = 2132020110;
        public static int user_devices_retry = 2132020111;
        public static int user_devices_revoke_all = 2132020112;
        public static int user_devices_revoke_all_subtitle = 2132020113;
        public static int user_devices_revoke_all_title = 2132020114;
        public static int user_devices_revoke_subtitle = 2132020115;
        public static int user_devices_revoke_title = 2132020116;
    }
}
