package net.calmelor.android.feature.parking_proxy_injector;

public final class R {
    private R() {}
}
