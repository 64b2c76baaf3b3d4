package net.calmelor.android.component.bottomsheet_impl;

public final class R {
  private R() {
  }

  public static final class id {
    public static int image = 2131363176;

    public static int text = 2131364705;

    private id() {
    }
  }

  public static final class layout {
    public static int item_reason = 0x7f0d0f00;

    private layout() {
    }
  }
}
