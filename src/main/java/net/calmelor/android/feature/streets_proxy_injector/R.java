package net.calmelor.android.feature.streets_proxy_injector;

public final class R {

  private R() {
    // Empty constructor
  }

}
