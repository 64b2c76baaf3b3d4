package net.calmelor.android.feature.yard_share_video_impl;

public final class R {
  private R() {
  }

  public static final class navigation {
    public static int share_video_dialog_graph = 2131820627;

    public static int yard_share_video_graph = 2131820655;

    private navigation() {
    }
  }

  public static final class id {
    public static int bottom_sheet_image = 2131362170;

    public static int bottom_sheet_subtitle = 2131362171;

    public static int bottom_sheet_title = 2131362172;

    public static int calendar_view = 2131362269;

    public static int end_time_button = 2131362715;

    public static int fragment_video_container_preview = 2131362907;

    public static int fragment_video_container_view = 2131362908;

    public static int guideline_end = 2131363055;

    public static int guideline_middle = 2131363056;

    public static int guideline_start = 2131363057;

    public static int label_end_time = 2131363402;

    public static int previewVideoFragment = 2131364040;

    public static int shareVideoBottomSheet = 2131364381;

    public static int shareVideoFragment = 2131364382;

    public static int share_button = 2131364383;

    public static int share_video_dialog_graph = 2131364385;

    public static int start_time_button = 2131364490;

    public static int start_time_label = 2131364491;

    public static int time_picker = 2131364755;

    public static int title = 2131364763;

    public static int title_divider = 2131364774;

    public static int video_date = 2131365039;

    public static int video_date_text = 2131365040;

    public static int video_link_availability_by_legislation_text = 2131365046;

    public static int video_link_availability_text = 2131365047;

    public static int video_time_period_text = 2131365048;

    public static int video_view = 2131365049;

    public static int yard_share_video_graph = 2131365308;

    private id() {
    }
  }

  public static final class drawable {
    public static int alarm_icon = 2131230863;

    public static int background_button = 2131230890;

    public static int calendar_icon = 2131230997;

    public static int link_icon = 2131231620;

    private drawable() {
    }
  }

  public static final class layout {
    public static int link_not_available_bottom_sheet = 2131558872;

    public static int preview_video_fragment = 2131559046;

    public static int share_video_fragment = 2131559081;

    public static int share_video_layout = 2131559082;

    private layout() {
    }
  }

  public static final class string {
    public static int cancel_button_text = 2132017544;

    public static int change_button_text = 2132017572;

    public static int preview_video_fragment_label = 2132019348;

    public static int processing_date_is_disabled = 2132019387;

    public static int select_video_date = 2132019733;

    public static int select_video_time_period = 2132019734;

    public static int share_button_text = 2132019767;

    public static int share_video_message = 2132019769;

    public static int share_video_page_label = 2132019770;

    public static int share_video_title = 2132019771;

    public static int timepicker_text = 2132019964;

    public static int toast_start_emd_time_exceeds_current_time = 2132020008;

    public static int toast_start_time_exceeds_end_time = 2132020009;

    public static int video_fragment_end_text = 2132020128;

    public static int video_fragment_start_text = 2132020129;

    public static int video_link_availability_by_legislation_text = 2132020130;

    public static int video_link_availability_date = 2132020131;

    public static int video_link_unavailable_text = 2132020132;

    public static int video_link_unavailable_title = 2132020133;

    public static int video_loading_message = 2132020134;

    public static int video_time_limit_text = 2132020135;

    public static int video_too_long_message = 2132020136;

    private string() {
    }
  }
}
