package net.calmelor.android.feature.action_request_proxy_injector;

public final class R {
    private R() {
    }
}
