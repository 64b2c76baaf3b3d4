package net.calmelor.android.feature.subscriptions_api;

public final class R {

  private R() {
    // Empty constructor
  }

}
