package net.calmelor.android.feature.cinema_api;

public final class R {

    private R() {
    }
}
