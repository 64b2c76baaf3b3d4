package net.calmelor.android.component.personalization_proxy_injector;

public final class R {
    private R() {
    }
}
