package net.calmelor.android.feature.smart_sockets_api;

public final class R {
    private R() {
    }
}
