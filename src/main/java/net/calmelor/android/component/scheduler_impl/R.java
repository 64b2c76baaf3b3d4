package net.calmelor.android.component.scheduler_impl;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int bkg_schedule_daypicker = 2131230939;

    public static int ic_schedule_alarm = 2131231504;

    public static int schedule_separator = 2131231779;

    public static int schedule_separator_layer = 2131231780;

    public static int scheduler_background = 2131231781;

    public static int showcase_dismiss_btn_background = 2131231791;

    private drawable() {
    }
  }

  public static final class id {
    public static int add_schedule = 2131361945;

    public static int banner = 2131362119;

    public static int barrier = 2131362133;

    public static int btn_add = 2131362193;

    public static int btn_edit = 2131362200;

    public static int card = 2131362308;

    public static int chip_everyday = 2131362373;

    public static int chip_selected = 2131362374;

    public static int chip_weekdays = 2131362375;

    public static int container = 2131362455;

    public static int day_label = 2131362555;

    public static int days_selector_recycler = 2131362559;

    public static int emptyListImage = 2131362701;

    public static int emptyListText = 2131362702;

    public static int forbidden_schedulerGroup = 2131362894;

    public static int forbidden_scheduler_text = 2131362895;

    public static int layout = 2131363411;

    public static int no_schedulers_group = 2131363693;

    public static int pin_text = 2131364004;

    public static int progress_bar = 2131364079;

    public static int progressbar = 2131364086;

    public static int questions_layout = 2131364116;

    public static int repeat_label = 2131364165;

    public static int scheduleDetailsFragment = 2131364220;

    public static int schedule_presets = 2131364221;

    public static int schedule_presets_scroll = 2131364222;

    public static int schedulerFragment = 2131364223;

    public static int schedulerList = 2131364224;

    public static int scheduler_graph = 2131364225;

    public static int scheduler_time_barrier = 2131364226;

    public static int scheduler_time_guideline = 2131364227;

    public static int scheduler_time_picker = 2131364228;

    public static int scheduler_top_bar = 2131364229;

    public static int schedulers_group = 2131364230;

    public static int selling_banner_container = 2131364315;

    public static int status_switch = 2131364513;

    public static int time = 2131364751;

    public static int time_end = 2131364753;

    public static int time_end_label = 2131364754;

    public static int time_start = 2131364756;

    public static int time_start_label = 2131364757;

    public static int timers_list_label = 2131364760;

    public static int title = 2131364763;

    public static int toDetails = 2131364810;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_scheduler = 2131558719;

    public static int schedule_details = 2131559059;

    public static int schedule_row_day_selector = 2131559060;

    public static int scheduler_list_item = 2131559061;

    private layout() {
    }
  }

  public static final class navigation {
    public static int scheduler_graph = 2131820624;

    private navigation() {
    }
  }

  public static final class string {
    public static int fail_schedule_changing_status = 2132018000;

    public static int fail_schedule_removing = 2132018001;

    public static int same_schedule_error = 2132019645;

    public static int schedule_adding_cancel = 2132019666;

    public static int schedule_adding_create = 2132019667;

    public static int schedule_adding_intercom_default_text = 2132019668;

    public static int schedule_adding_intercom_default_title = 2132019669;

    public static int schedule_custom_days = 2132019670;

    public static int schedule_everyday = 2132019671;

    public static int schedule_failure_alert_btn_later = 2132019672;

    public static int schedule_failure_alert_btn_try_again = 2132019673;

    public static int schedule_failure_alert_cancel_flat = 2132019674;

    public static int schedule_failure_alert_cancel_service = 2132019675;

    public static int schedule_failure_alert_chat_flat = 2132019676;

    public static int schedule_failure_alert_retry_service = 2132019677;

    public static int schedule_failure_alert_subtitle = 2132019678;

    public static int schedule_failure_alert_subtitle_flat = 2132019679;

    public static int schedule_failure_alert_subtitle_service = 2132019680;

    public static int schedule_failure_alert_title_add = 2132019681;

    public static int schedule_failure_alert_title_edit = 2132019682;

    public static int schedule_failure_alert_title_flat = 2132019683;

    public static int schedule_failure_alert_title_service = 2132019684;

    public static int schedule_intercom_default_time_end = 2132019685;

    public static int schedule_intercom_default_time_start = 2132019686;

    public static int schedule_repeat = 2132019687;

    public static int schedule_save_button = 2132019688;

    public static int schedule_set_pin = 2132019689;

    public static int schedule_text_end = 2132019690;

    public static int schedule_text_start = 2132019691;

    public static int schedule_weekday = 2132019692;

    public static int scheduler_connection_error = 2132019693;

    public static int scheduler_empty_list_btn_text = 2132019694;

    public static int scheduler_empty_list_text_default = 2132019695;

    public static int scheduler_empty_list_text_intercom = 2132019696;

    public static int scheduler_list_item_desc_intercom = 2132019697;

    public static int scheduler_list_item_desc_parent_control = 2132019698;

    public static int scheduler_list_item_desc_smart_socket = 2132019699;

    public static int scheduler_loading_default_error = 2132019700;

    public static int scheduler_screen_title = 2132019701;

    public static int showcase_description_text = 2132019777;

    public static int showcase_dismiss_button_text = 2132019778;

    public static int success_schedule_removing = 2132019878;

    public static int timers_intercom_label = 2132019967;

    public static int timers_parental_label = 2132019968;

    public static int timers_sockets_label = 2132019969;

    private string() {
    }
  }
}
