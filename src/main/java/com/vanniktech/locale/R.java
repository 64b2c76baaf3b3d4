package com.vanniktech.locale;

public final class R {
  private R() {
  }
}
