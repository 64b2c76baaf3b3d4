package net.calmelor.android.component.banner_proxy_injector;

public final class R {
    private R() {
    }
}
