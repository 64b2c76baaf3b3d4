package net.calmelor.android.feature.parental_control_proxy_injector;

public final class R {

  private R() {
  }
}
