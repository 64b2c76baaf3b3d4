package net.calmelor.android.feature.promos_proxy_injector;

public final class R {

    private R() {
        // Empty
    }
}
