package com.calmelor.subscriptions;

public final class R {
  private R() {
  }
}
