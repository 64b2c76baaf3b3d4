package net.calmelor.android.feature.auth_proxy_injector;

public final class R {
    private R() {
    }
}
