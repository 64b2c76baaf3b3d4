package net.calmelor.android.feature.smart_sockets_proxy_injector;

public final class R {
    private R() {

    }
}
