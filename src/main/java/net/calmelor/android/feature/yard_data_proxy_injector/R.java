package net.calmelor.android.feature.yard_data_proxy_injector;

public final class R {
  private R() {
  }
}
