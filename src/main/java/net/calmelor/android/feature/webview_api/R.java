package net.calmelor.android.feature.webview_api;

public final class R {
  private R() {
  }
}
