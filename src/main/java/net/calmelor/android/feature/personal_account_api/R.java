package net.calmelor.android.feature.personal_account_api;

public final class R {
    private R() {
    }
}
