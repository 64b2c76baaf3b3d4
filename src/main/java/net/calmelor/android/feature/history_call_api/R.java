package net.calmelor.android.feature.history_call_api;

public final class R {
  private R() {}
}
