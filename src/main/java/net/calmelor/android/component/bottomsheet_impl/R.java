package net.calmelor.android.component.bottomsheet_impl;

public final class R {
  private R() {
  }
}
