package net.calmelor.android.feature.widget_proxy_injector;

public final class R {
  private R() {
  }
}
