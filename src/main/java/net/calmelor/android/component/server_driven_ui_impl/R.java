package net.calmelor.android.component.server_driven_ui_impl;

public final class R {
    private R() {
    }
}
