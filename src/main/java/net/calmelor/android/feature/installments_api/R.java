package net.calmelor.android.feature.installments_api;

public final class R {
    private R() {
    }
}
