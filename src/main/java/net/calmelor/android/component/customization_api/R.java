package net.calmelor.android.component.customization_api;

public final class R {
    private R() {
    }
}
