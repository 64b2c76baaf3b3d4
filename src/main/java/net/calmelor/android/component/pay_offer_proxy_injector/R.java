package net.calmelor.android.component.pay_offer_proxy_injector;

public final class R {
    private R() {
    }
}
