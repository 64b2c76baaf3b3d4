package net.calmelor.android.feature.auto_pay_api;

public final class R {
    private R() {
    }
}
