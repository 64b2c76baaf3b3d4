package net.calmelor.android.feature.action_request_api;

public final class R {
    private R() {
    }
}
