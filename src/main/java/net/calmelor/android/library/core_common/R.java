package net.calmelor.android.library.core_common;

public final class R {
  private R() {}

  public static final class id {
    public static int appToolbar = 2131362009;

    public static int appToolbarLeft = 2131362010;

    private id() {}
  }

  public static final class raw {
    public static int domofon_open = 2131951620;

    public static int doorbell = 2131951621;

    private raw() {}
  }
}
