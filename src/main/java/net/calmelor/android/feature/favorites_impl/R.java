package net.calmelor.android.feature.favorites_impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int bkg_favorite_item = 2131230920;
        public static int favorite_placeholder = 2131231171;

        private drawable() {
        }
    }

    public static final class id {
        public static int badge = 2131362098;
        public static int baseline = 2131362139;
        public static int editFavorite = 2131362650;
        public static int fakeFavorites = 2131362814;
        public static int favorites = 2131362834;
        public static int icon = 2131363156;
        public static int itemService = 2131363318;
        public static int label = 2131363397;
        public static int labelFavorite = 2131363399;
        public static int labelTwoLine = 2131363401;
        public static int separator = 2131364319;
        public static int shimmerHolder = 2131364396;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_favorites = 2131558638;
        public static int item_favorite = 2131558837;
        public static int placeholder_item_favorite = 2131559014;

        private layout() {
        }
    }

    public static final class string {
        public static int favorites_label = 2132018019;
        public static int favorites_service_yard_cams = 2132018022;

        private string() {
        }
    }
}
