package net.calmelor.android.feature.yard_data_api;

public final class R {
  private R() {
  }
}
