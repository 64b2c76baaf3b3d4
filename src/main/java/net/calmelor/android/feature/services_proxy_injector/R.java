package net.calmelor.android.feature.services_proxy_injector;

public final class R {

    private R() {
    }
}
