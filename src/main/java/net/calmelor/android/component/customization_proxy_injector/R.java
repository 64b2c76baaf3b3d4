package net.calmelor.android.component.customization_proxy_injector;

public final class R {
    private R() {}
}
