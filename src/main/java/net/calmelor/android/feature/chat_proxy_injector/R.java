package net.calmelor.android.feature.chat_proxy_injector;

public final class R {

    private R() {
    }
}
