package ke.don.koffee;

public final class R {
  private R() {
  }
}
