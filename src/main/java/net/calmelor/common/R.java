package net.calmelor.common;

public final class R {

  private R() {
  }
}
