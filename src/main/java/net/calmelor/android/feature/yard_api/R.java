package net.calmelor.android.feature.yard_api;

public final class R {
  private R() {
  }
}
