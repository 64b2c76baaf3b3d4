package net.calmelor.android.feature.webview_proxy_injector;

public final class R {
  private R() {
  }
}
