package net.calmelor.android.feature.keys_selling_api;

public final class R {
    private R() {
    }
}
