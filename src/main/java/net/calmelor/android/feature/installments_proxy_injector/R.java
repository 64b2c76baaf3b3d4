package net.calmelor.android.feature.installments_proxy_injector;

public final class R {
    private R() {
    }
}
