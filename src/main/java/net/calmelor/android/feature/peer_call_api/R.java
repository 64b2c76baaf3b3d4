package net.calmelor.android.feature.peer_call_api;

public final class R {
    private R() {
    }
}
