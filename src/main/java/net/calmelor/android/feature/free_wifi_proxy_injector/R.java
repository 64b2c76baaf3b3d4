package net.calmelor.android.feature.free_wifi_proxy_injector;

public final class R {
  private R() {}
}
