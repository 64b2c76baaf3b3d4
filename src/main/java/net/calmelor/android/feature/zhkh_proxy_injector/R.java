package net.calmelor.android.feature.zhkh_proxy_injector;

public final class R {
  private R() { }
}
