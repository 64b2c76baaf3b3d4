package net.calmelor.android.feature.profile_proxy_injector;

public final class R {
  private R() {
  }
}
