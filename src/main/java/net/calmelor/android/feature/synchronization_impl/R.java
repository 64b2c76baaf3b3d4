package net.calmelor.android.feature.synchronization_impl;

public final class R {
  private R() {
  }

  public static final class layout {
    public static int default_variant_screen = 2131558525;

    public static int fragment_splash_animation = 2131558727;

    public static int synchronization_fragment = 2131559122;

    private layout() {
    }
  }

  public static final class navigation {
    public static int synchronization_graph = 2131820642;

    private navigation() {
    }
  }

  public static final class raw {
    public static int lottie_splash_anim = 2131951628;

    private raw() {
    }
  }

  public static final class string {
    public static int synchronization_notification_channel_description = 2132019897;

    public static int synchronization_notification_channel_title = 2132019898;

    public static int synchronization_notification_title = 2132019899;

    private string() {
    }
  }

  public static final class xml {
    public static int default_variant_screen_scene = 2132213760;

    private xml() {
    }
  }

  public static final class id {
    public static int end = 2131362712;

    public static int guideline = 2131363044;

    public static int icon = 2131363156;

    public static int lottie_splash = 2131363456;

    public static int scene = 2131364219;

    public static int start = 2131364483;

    public static int synchronizationFragment = 2131364634;

    private id() {
    }
  }
}
