package net.calmelor.android.feature.promotions_api;

public final class R {

    private R() {
        // Empty
    }
}
