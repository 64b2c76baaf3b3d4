package net.calmelor.android.component.fullscreen_file_impl;

public final class R {
    private R() {

    }

    public static final class layout {
        private layout() {

        }

        public static int fragment_full_screen_view = 2131558642;

        public static int file_view_for_recycler = 2131558588;

        public static int file_view_for_viewpager = 2131558589;
    }

    public static final class string {
        private string() {

        }

        public static int fullscreen_pager_title = 2132018072;
    }

    public static final class navigation {
        private navigation() {

        }

        public static int fullscreen_image_graph = 2131820565;
    }

    public static final class id {
        private id() {

        }

        public static int files_recycler_view = 2131362844;

        public static int files_view_pager = 2131362845;

        public static int progress_bar = 2131364079;

        public static int image = 2131363176;

        public static int back = 2131362087;

        public static int fullScreen = 2131362930;

        public static int full_screen_image = 2131362934;

        public static int full_screen_video = 2131362936;

        public static int single_mode = 2131364409;
    }
}
