package net.calmelor.android.component.address_api;

public final class R {
  private R() {}
}
