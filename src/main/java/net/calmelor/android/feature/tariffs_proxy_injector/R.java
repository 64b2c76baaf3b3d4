package net.calmelor.android.feature.tariffs_proxy_injector;

public final class R {
  private R() {
  }
}
