package net.calmelor.analytics;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_analytics = 2131231193;

    private drawable() {
    }
  }

  public static final class id {
    public static int bundleText = 2131362228;

    public static int eventText = 2131362732;

    public static int recycler_view = 2131364155;

    public static int shortTime = 2131364401;

    public static int type = 2131365004;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_debug = 2131558431;

    public static int debug_item = 2131558523;

    private layout() {
    }
  }
}
