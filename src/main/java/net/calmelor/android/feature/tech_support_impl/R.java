package net.calmelor.android.feature.tech_support_impl;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int badge_text = 2130968700;
    public static int badge_visible = 2130968701;
    public static int description = 2130969031;
    public static int divider_visible = 2130969056;
    public static int image_background = 2130969287;
    public static int label = 2130969347;
    public static int subtitle = 2130969995;
    public static int title = 2130970162;

    private attr() {
    }
  }

  public static final class drawable {
    public static int bkg_advices = 2131230902;
    public static int ic_left_arrow = 2131231380;
    public static int placeholder = 2131231736;
    public static int support_chat = 2131231811;
    public static int support_operator = 2131231812;
    public static int support_phone = 2131231813;
    public static int support_test_network = 2131231814;

    private drawable() {
    }
  }

  public static final class id {
    public static int address = 2131361948;
    public static int advice_label = 2131361970;
    public static int advices = 2131361971;
    public static int advices_back = 2131361972;
    public static int appeal_description_label = 2131362026;
    public static int arrow = 2131362042;
    public static int attachment_label = 2131362050;
    public static int attachment_panel = 2131362051;
    public static int badge = 2131362098;
    public static int button = 2131362229;
    public static int button_panel_gradient = 2131362255;
    public static int card = 2131362308;
    public static int chat = 2131362352;
    public static int collapsed = 2131362410;
    public static int comment = 2131362413;
    public static int content = 2131362457;
    public static int description = 2131362577;
    public static int divider = 2131362614;
    public static int expanded = 2131362787;
    public static int fakes = 2131362816;
    public static int fragment = 2131362897;
    public static int guideline_toolbar = 2131363058;
    public static int icon = 2131363156;
    public static int img = 2131363181;
    public static int label = 2131363397;
    public static int next = 2131363672;
    public static int operator = 2131363793;
    public static int personalization = 2131363966;
    public static int phone = 2131363968;
    public static int progress = 2131364075;
    public static int scroll_view = 2131364243;
    public static int shimmer = 2131364395;
    public static int subtitle = 2131364596;
    public static int tabs = 2131364643;
    public static int tabs_label = 2131364644;
    public static int techSupportFragment = 2131364696;
    public static int tech_support_graph = 2131364697;
    public static int test_network = 2131364704;
    public static int title = 2131364763;
    public static int toolbar = 2131364900;
    public static int topic = 2131364909;
    public static int widget = 2131365080;
    public static int widget_body = 2131365111;
    public static int widget_header = 2131365112;

    private id() {
    }
  }

  public static final class layout {
    public static int action_view = 2131558428;
    public static int fragment_appeal = 2131558595;
    public static int fragment_tech_support = 2131558749;
    public static int placeholder_item_tab = 2131559015;
    public static int support_action_view = 2131559120;
    public static int topic_view = 2131559132;
    public static int widget_item = 2131559145;

    private layout() {
    }
  }

  public static final class navigation {
    public static int tech_support_graph = 2131820649;

    private navigation() {
    }
  }

  public static final class string {
    public static int appeal_advices_label = 2132017284;
    public static int appeal_advices_not_work = 2132017285;
    public static int appeal_comment_hint = 2132017293;
    public static int appeal_description = 2132017309;
    public static int appeal_photos_label = 2132017322;
    public static int support_appeal_internet_problem = 2132019881;
    public static int support_appeal_sending_default_failure_subtitle = 2132019882;
    public static int support_appeal_sending_default_failure_title = 2132019883;
    public static int support_appeal_sending_loading = 2132019884;
    public static int support_cancel_button = 2132019885;
    public static int support_continue_button = 2132019886;
    public static int support_create_appeal_warning = 2132019887;
    public static int support_default_topic = 2132019888;
    public static int support_error_message_all_field_empty = 2132019889;
    public static int support_error_message_comment_empty = 2132019890;
    public static int support_error_message_topic_empty = 2132019891;
    public static int support_ok_button = 2132019892;
    public static int support_select_address = 2132019893;
    public static int support_select_topic = 2132019894;
    public static int tech_support_action_chat = 2132019933;
    public static int tech_support_action_chat_description = 2132019934;
    public static int tech_support_action_operator = 2132019935;
    public static int tech_support_action_operator_description = 2132019936;
    public static int tech_support_action_phone = 2132019937;
    public static int tech_support_action_phone_description = 2132019938;
    public static int tech_support_action_test_network = 2132019939;
    public static int tech_support_action_test_network_description = 2132019940;
    public static int tech_support_address_unknown = 2132019941;
    public static int tech_support_appeal_btn_text = 2132019942;
    public static int tech_support_callback_confirm_subtitle = 2132019943;
    public static int tech_support_callback_confirm_title = 2132019944;
    public static int tech_support_callback_failure_message = 2132019945;
    public static int tech_support_callback_failure_message_detail = 2132019946;
    public static int tech_support_callback_success_message = 2132019948;
    public static int tech_support_callback_success_message_detail = 2132019949;
    public static int tech_support_dialog_state_button = 2132019951;
    public static int tech_support_label = 2132019953;
    public static int tech_support_section_label = 2132019954;

    private string() {
    }
  }

  public static final class styleable {
    public static int[] AppealTopicView = {2130969031, 2130969347};
    public static int AppealTopicView_description;
    public static int AppealTopicView_label = 1;
    public static int[] SupportActionView = {2130968700, 2130968701, 2130969056, 2130969287, 2130969995, 2130970162};
    public static int SupportActionView_badge_text;
    public static int SupportActionView_badge_visible = 1;
    public static int SupportActionView_divider_visible = 2;
    public static int SupportActionView_image_background = 3;
    public static int SupportActionView_subtitle = 4;
    public static int SupportActionView_title = 5;

    private styleable() {
    }
  }

  public static final class xml {
    public static int fragment_tech_support_scene = 2132213768;

    private xml() {
    }
  }
}
