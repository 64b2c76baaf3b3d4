package net.calmelor.android.feature.user_devices_proxy_injector;

public final class R {
  private R() {
  }
}
