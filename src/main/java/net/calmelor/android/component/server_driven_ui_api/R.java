package net.calmelor.android.component.server_driven_ui_api;

public final class R {
    private R() {
    }
}
