package net.calmelor.android.component.server_driven_ui_proxy_injector;

public final class R {
    private R() {
    }
}
