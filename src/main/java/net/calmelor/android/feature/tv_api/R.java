package net.calmelor.android.feature.tv_api;

public final class R {
  private R() {
  }
}
