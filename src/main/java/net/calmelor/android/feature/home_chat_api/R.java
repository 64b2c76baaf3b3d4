package net.calmelor.android.feature.home_chat_api;

public final class R {
    private R() {
    }
}
