package net.calmelor.android.feature.tv_proxy_injector;

public final class R {
    private R() {}
}
