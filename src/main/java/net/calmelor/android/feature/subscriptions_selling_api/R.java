package net.calmelor.android.feature.subscriptions_selling_api;

public final class R {
    private R() {
    }
}
