package net.calmelor.android.feature.history_call_proxy_injector;

public final class R {
    private R() {
    }
}
