package net.calmelor.android.feature.promos_api;

public final class R {
  private R() {
  }
}
