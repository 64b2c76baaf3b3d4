package net.calmelor.android.feature.promos_impl;

public final class R {
  private R() {
  }

  public static final class id {
    public static int feature_promos_impl_promosfragment = 0x7f0a0415;

    public static int promos_nav_graph = 0x7f0a08ff;

    private id() {
    }
  }

  public static final class navigation {
    public static int promos_nav_graph = 0x7f110048;

    private navigation() {
    }
  }
}
