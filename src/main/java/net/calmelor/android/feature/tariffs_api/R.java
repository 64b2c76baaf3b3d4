package net.calmelor.android.feature.tariffs_api;

public final class R {
  private R() {
  }
}
