package net.calmelor.android.feature.balance_proxy_injector;

@SuppressWarnings("all")
public final class R {
    private R() {}
}
