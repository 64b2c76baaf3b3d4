package net.calmelor.android.feature.widget_api;

public final class R {
  private R() {
  }
}
