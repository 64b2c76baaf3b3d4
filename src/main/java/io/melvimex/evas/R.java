package io.melvimex.evas;

public final class R {
  private R() {
  }
}
