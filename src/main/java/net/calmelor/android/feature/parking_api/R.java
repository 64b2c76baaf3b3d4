package net.calmelor.android.feature.parking_api;

public final class R {

  private R() {
  }
}
