package net.calmelor.android.component.onboarding_api;

public final class R {
    private R() {

    }
}
