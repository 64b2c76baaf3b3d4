package net.calmelor.android.feature.synchronization_proxy_injector;

public final class R {
  private R() {
  }
}
