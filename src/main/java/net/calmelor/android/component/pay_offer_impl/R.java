package net.calmelor.android.component.pay_offer_impl;

public final class R {
    private R() {
    }

    public static final class id {
        public static int offer = 2131363754;
        public static int payOfferFragment = 2131363868;
        public static int pay_offer_navigation = 2131363912;

        private id() {
        }
    }

    public static final class layout {
        public static int pay_offer_fragment = 2131558996;

        private layout() {
        }
    }

    public static final class navigation {
        public static int pay_offer_navigation = 2131820599;

        private navigation() {
        }
    }

    public static final class string {
        public static int pay_offer_text = 2132019160;
        public static int pay_offer_title = 2132019161;

        private string() {
        }
    }
}
