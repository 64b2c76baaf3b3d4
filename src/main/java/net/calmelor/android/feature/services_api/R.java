package net.calmelor.android.feature.services_api;

public final class R {

    private R() {
    }
}
