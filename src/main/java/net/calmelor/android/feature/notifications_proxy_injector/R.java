package net.calmelor.android.feature.notifications_proxy_injector;

public final class R {
    private R() {
    }
}
