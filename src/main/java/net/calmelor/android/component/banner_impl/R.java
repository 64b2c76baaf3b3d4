package net.calmelor.android.component.banner_impl;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int banner = 2131362119;
  }

  public static final class layout {
    private layout() {
    }

    public static int fragment_selling_banner = 2131558722;
  }
}
