package net.calmelor.android.component.onboarding_proxy_injector;

public final class R {
    private R() {
    }
}
