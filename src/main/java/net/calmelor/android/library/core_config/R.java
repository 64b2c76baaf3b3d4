package net.calmelor.android.library.core_config;

/**
 * Collection of available resources.
 */
public final class R {

    /**
     * Utility class.
     */
    private R() {
    }

    public static final class bool {

        private bool() {
        }

        public static int is_app_debuggable = 2131034118;
        public static int is_debug_mode = 2131034119;
        public static int is_qa_mode = 2131034120;
        public static int use_acra = 2131034123;
        public static int use_analytics_in_debug = 2131034124;
        public static int use_analytics_logger = 2131034125;
        public static int use_caoc = 2131034126;
        public static int use_chucker = 2131034127;
        public static int use_debug_endpoints = 2131034128;
        public static int use_debug_logs = 2131034129;
        public static int use_fragment_manager_logs = 2131034130;
        public static int use_fragment_strict_mode = 2131034131;
        public static int use_sim_push = 2131034132;
        public static int use_strict_mode = 2131034133;
    }

    public static final class string {

        private string() {
        }

        public static int demo_user1_password = 2132017846;
        public static int demo_user2_password = 2132017847;
        public static int demo_user3_password = 2132017848;
        public static int demo_user4_password = 2132017849;
        public static int demo_user_password = 2132017850;
        public static int demo_user_yard_password = 2132017851;
    }
}
