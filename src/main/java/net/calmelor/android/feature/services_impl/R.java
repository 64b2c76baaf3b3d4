package net.calmelor.android.feature.services_impl;

public final class R {

    private R() {
    }

    public static final class id {

        public static int cityServices = 2131362380;
        public static int collapsed = 2131362410;
        public static int expanded = 2131362787;
        public static int guideline_toolbar = 2131363058;
        public static int labelCityServices = 2131363398;
        public static int labelPersonalServices = 2131363400;
        public static int personalServices = 2131363948;
        public static int running_line = 2131364203;
        public static int scrollContainer = 2131364237;
        public static int title = 2131364763;
        public static int toolbar = 2131364900;

        private id() {
        }
    }

    public static final class layout {

        public static int fragment_services = 2131558723;

        private layout() {
        }
    }

    public static final class xml {

        public static int fragment_services_scene = 2132213767;

        private xml() {
        }
    }
}
