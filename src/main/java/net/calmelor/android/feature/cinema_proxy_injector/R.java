package net.calmelor.android.feature.cinema_proxy_injector;

public final class R {

  private R() {
  }
}
