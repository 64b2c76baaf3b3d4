package net.calmelor.android.feature.search_impl;

/**
 * Resource helper class.
 */
public final class R {
    private R(){}

    public static final class id {
        private id(){}

        public static int searchFragment = 2131364246;
        public static int search_graph = 2131364260;
    }

    public static final class navigation {
        private navigation(){}

        public static int search_graph = 2131820626;
    }
}
