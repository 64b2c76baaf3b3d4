package net.calmelor.android.feature.peer_call_proxy_injector;

public final class R {
    private R() {
    }
}
