package net.calmelor.android.feature.profile_api;

public final class R {
    private R() {
    }
}
