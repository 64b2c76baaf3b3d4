package net.calmelor.android.feature.keys_activation_api;

public final class R {
    private R() {
    }
}
