package net.calmelor.android.feature.user_devices_api;

public final class R {
    private R() {}
}
