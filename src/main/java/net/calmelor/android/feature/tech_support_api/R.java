package net.calmelor.android.feature.tech_support_api;

public final class R {
  private R() {
  }
}
