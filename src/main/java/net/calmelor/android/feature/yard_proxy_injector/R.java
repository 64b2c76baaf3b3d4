package net.calmelor.android.feature.yard_proxy_injector;

public final class R {
  private R() {
  }
}
