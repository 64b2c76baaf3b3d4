package net.calmelor.android.component.scheduler_api;

public final class R {
  private R() {
  }

  public static final class string {
    public static int everyday = 2132017915;

    public static int friday = 2132018071;

    public static int monday = 2132018855;

    public static int saturday = 2132019646;

    public static int sunday = 2132019880;

    public static int thursday = 2132019961;

    public static int tuesday = 2132020039;

    public static int wednesday = 2132020165;

    public static int weekdays = 2132020166;

    private string() {
    }
  }
}
