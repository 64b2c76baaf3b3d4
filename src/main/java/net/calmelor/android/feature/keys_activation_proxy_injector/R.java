package net.calmelor.android.feature.keys_activation_proxy_injector;

public final class R {
    private R() {
    }
}
