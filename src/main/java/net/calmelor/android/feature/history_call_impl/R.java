package net.calmelor.android.feature.history_call_impl;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_history_access = 2131231312;

    public static int ic_history_call = 2131231313;

    public static int ic_history_face_id = 2131231314;

    public static int ic_history_phone = 2131231315;

    public static int ic_history_smartphone = 2131231316;

    public static int ic_history_yandex = 2131231317;

    public static int ic_intercom_service_history = 2131231348;

    private drawable() {}
  }

  public static final class id {
    public static int fragmentContainer = 2131362899;

    public static int historyAddress = 2131363090;

    public static int historyDate = 2131363092;

    public static int historyFullCloseBtn = 2131363093;

    public static int historyFullScreenDialog = 2131363094;

    public static int historyFullScreenImg = 2131363095;

    public static int historyFullScreenPlay = 2131363096;

    public static int historyHeaderText = 2131363097;

    public static int historyImage = 2131363098;

    public static int historyImageCard = 2131363099;

    public static int historyKey = 2131363100;

    public static int historyType = 2131363102;

    public static int historyTypeImage = 2131363103;

    public static int intercomHistory = 2131363267;

    public static int intercomHistoryDivider = 2131363268;

    public static int intercomHistoryEmpty = 2131363269;

    public static int intercomHistoryEmptyImg = 2131363270;

    public static int intercomHistoryEmptyTxt = 2131363271;

    public static int intercomHistoryGraph = 2131363272;

    public static int intercomHistoryList = 2131363273;

    public static int intercomHistoryRefresh = 2131363274;

    public static int menu_question_btn = 2131363541;

    public static int player_graph = 2131364013;

    public static int tabLayout = 2131364639;

    public static int toHistoryFullDialog = 2131364823;

    public static int toPlayer = 2131364866;

    private id() {}
  }

  public static final class layout {
    public static int activity_intercom_history = 2131558432;

    public static int fragment_intercom_history = 2131558670;

    public static int intercom_history_full_screen = 2131558825;

    public static int intercom_history_header = 2131558826;

    public static int intercom_history_item = 2131558827;

    private layout() {}
  }

  public static final class menu {
    public static int history_call_menu = 2131689479;

    private menu() {}
  }

  public static final class navigation {
    public static int intercom_history_graph = 2131820572;

    private navigation() {}
  }

  public static final class string {
    public static int intercom_history_ask_question_button = 2132018389;

    public static int intercom_history_content_description = 2132018390;

    public static int intercom_history_empty_list = 2132018391;

    public static int intercom_history_full_display_fail = 2132018392;

    public static int intercom_history_full_video = 2132018393;

    public static int intercom_history_hidden_key_id = 2132018394;

    public static int intercom_history_info_description = 2132018395;

    public static int intercom_history_type_description = 2132018396;

    public static int screen_info_domofons_history = 2132019705;

    public static int yard_btn_cancel = 2132020300;

    public static int yard_btn_retry = 2132020304;

    public static int yard_btn_ок = 2132020306;

    public static int yard_intercom_history_key_default_name = 2132020378;

    public static int yard_intercom_history_loading = 2132020379;

    public static int yard_loading_failed = 2132020417;

    public static int yard_loading_failed_info = 2132020418;

    private string() {}
  }
}
