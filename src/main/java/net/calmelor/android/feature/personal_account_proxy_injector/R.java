package net.calmelor.android.feature.personal_account_proxy_injector;

public final class R {
    private R() {
    }
}
