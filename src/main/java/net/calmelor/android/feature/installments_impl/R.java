package net.calmelor.android.feature.installments_impl;

public final class R {
    private R() {
    }

    public static final class id {
        public static int installmentsFragment = 2131363226;
        public static int installments_graph = 2131363227;

        private id() {
        }
    }

    public static final class navigation {
        public static int installments_graph = 2131820570;

        private navigation() {
        }
    }
}
