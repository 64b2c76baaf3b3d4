package net.calmelor.android.feature.transport_card_proxy_injector;

public final class R {
  private R() {
  }
}
