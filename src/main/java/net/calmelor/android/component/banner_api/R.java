package net.calmelor.android.component.banner_api;

public final class R {
    private R() {
    }
}
