package net.calmelor.android.component.pay_offer_api;

public final class R {
    private R() {
    }
}
