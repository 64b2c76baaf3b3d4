package net.calmelor.android.feature.subscriptions_selling_proxy_injector;

public final class R {
  private R() {
  }
}
