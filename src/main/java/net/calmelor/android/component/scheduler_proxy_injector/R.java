package net.calmelor.android.component.scheduler_proxy_injector;

public final class R {
    private R() {
    }
}
