package net.calmelor.android.feature.peer_call_impl;

public final class R {
    private R() {
    }
}
