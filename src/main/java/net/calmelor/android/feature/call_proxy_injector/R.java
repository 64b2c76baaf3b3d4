package net.calmelor.android.feature.call_proxy_injector;

public final class R {
  private R() {
  }
}
