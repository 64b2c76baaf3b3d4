package net.calmelor.android.feature.pay_proxy_injector;

public final class R {
    private R() {
    }
}
