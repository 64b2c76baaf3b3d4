package net.calmelor.android.feature.webview_impl;

public final class R {
  private R() {
  }

  public static final class id {
    public static int compService = 0x7f0a0275;

    public static int comp_service_graph = 0x7f0a0276;

    public static int doctor = 0x7f0a0339;

    public static int doctor_graph = 0x7f0a033a;

    public static int free_wifi_landing_fragment = 0x7f0a0464;

    public static int gorod_new = 0x7f0a04cb;

    public static int invite_friend = 0x7f0a05ed;

    public static int keysHelp = 0x7f0a062d;

    public static int navYardElevatorWeb = 0x7f0a072e;

    public static int networkTestWebView = 0x7f0a074e;

    public static int payAutoPayTermsFragment = 0x7f0a0813;

    public static int payWebView = 0x7f0a082c;

    public static int privateSectorWebView = 0x7f0a08d7;

    public static int private_sector_graph = 0x7f0a08d8;

    public static int progressWebView = 0x7f0a08ee;

    public static int promotionsLanding = 0x7f0a0901;

    public static int promotions_landing_graph = 0x7f0a0905;

    public static int schoolMeal = 0x7f0a0987;

    public static int schoolMealGraph = 0x7f0a0988;

    public static int smart_web_view = 0x7f0a0a57;

    public static int state = 0x7f0a0a8c;

    public static int taxi = 0x7f0a0b54;

    public static int taxi_graph = 0x7f0a0b55;

    public static int webview = 0x7f0a0cd3;

    public static int yardElevatorWebView = 0x7f0a0d3f;

    public static int yard_video_control_map = 0x7f0a0dc0;

    public static int yard_video_control_map_graph = 0x7f0a0dc1;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_webview = 0x7f0d016e;

    private layout() {
    }
  }

  public static final class navigation {
    public static int comp_service_graph = 0x7f11000e;

    public static int doctor_graph = 0x7f110010;

    public static int free_wifi_landing_graph = 0x7f110013;

    public static int gorod_new_graph = 0x7f110017;

    public static int invite_friend_graph = 0x7f110021;

    public static int nav_graph_yard_elevator_web = 0x7f11002b;

    public static int network_test_web_view_graph = 0x7f110030;

    public static int pay_auto_pay_terms_graph = 0x7f110035;

    public static int pay_web_view_graph = 0x7f110039;

    public static int private_sector_graph = 0x7f11003f;

    public static int promotions_landing_graph = 0x7f11004c;

    public static int schoolmeal_graph = 0x7f110051;

    public static int smart_keys_help_graph = 0x7f110056;

    public static int smart_web_view_graph = 0x7f11005e;

    public static int taxi_graph = 0x7f110068;

    public static int yard_video_control_map_graph = 0x7f110070;

    private navigation() {
    }
  }

  public static final class string {
    public static int add_widget = 0x7f140045;

    public static int auth_screen_select_address_menu_help_title = 0x7f140113;

    public static int favorites_bonus = 0x7f140360;

    public static int favorites_invite_friend = 0x7f140362;

    public static int free_wifi = 0x7f140396;

    public static int keys_help_title = 0x7f14057e;

    public static int pay_auto_pay_terms_title = 0x7f1407b5;

    public static int pay_title = 0x7f1407ec;

    public static int school_meal_screen_title = 0x7f1409f6;

    public static int screen_info_doctor = 0x7f1409f8;

    public static int screen_info_service = 0x7f1409fc;

    public static int screen_info_taxi = 0x7f1409ff;

    public static int yard_elevator_title = 0x7f140c88;

    public static int yard_video_control_map_title = 0x7f140d28;

    private string() {
    }
  }
}
