package io.sellmair.evas;

public final class R {
  private R() {
  }
}
