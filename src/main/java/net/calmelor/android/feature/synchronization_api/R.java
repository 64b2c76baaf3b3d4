package net.calmelor.android.feature.synchronization_api;

public final class R {
  private R() {
  }
}
