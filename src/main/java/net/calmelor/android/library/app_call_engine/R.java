package net.calmelor.android.library.app_call_engine;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_call_mic = 2131231238;

    public static int ic_call_mic_off = 2131231239;

    public static int ic_picture_in_picture_24 = 2131231448;

    private drawable() {}
  }
}
