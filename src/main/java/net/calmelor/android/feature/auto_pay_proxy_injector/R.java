package net.calmelor.android.feature.auto_pay_proxy_injector;

public final class R {
  private R() {
  }
}
