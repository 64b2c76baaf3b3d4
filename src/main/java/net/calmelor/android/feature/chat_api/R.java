package net.calmelor.android.feature.chat_api;

public final class R {
  private R() {
  }
}
