package net.calmelor.android.feature.balance_api;

public final class R {
  private R() {
  }
}
