package net.calmelor.android.feature.home_chat_proxy_injector;

public final class R {
    private R() {
    }
}
