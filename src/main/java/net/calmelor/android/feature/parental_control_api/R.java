package net.calmelor.android.feature.parental_control_api;

public final class R {
    private R() {
    }
}
