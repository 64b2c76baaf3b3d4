package net.calmelor.android.library.core_analytics;

public final class R {
  private R() { }
}
