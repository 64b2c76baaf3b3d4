package net.calmelor.android.feature.tariffs_impl;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int bkg_discoun_label = 2131230917;

    public static int bkg_tariff_card = 2131230942;

    public static int ic_tariff_archive = 2131231548;

    public static int ic_tariff_bag = 2131231549;

    public static int ic_tariff_base = 2131231550;

    public static int ic_tariff_computer = 2131231551;

    public static int ic_tariff_mobile_internet = 2131231552;

    public static int ic_tariff_pon = 2131231553;

    public static int ic_tariff_tv = 2131231554;

    public static int ic_tariff_video = 2131231555;

    public static int ic_tariff_watch = 2131231556;

    private drawable() {
    }
  }

  public static final class layout {
    public static int fragment_tariff_info = 2131558738;

    public static int fragment_tariffs_active = 2131558739;

    public static int fragment_tariffs_available = 2131558740;

    public static int fragment_tariffs_connect = 2131558741;

    public static int fragment_tariffs_connect_step_1 = 2131558742;

    public static int fragment_tariffs_connect_step_2 = 2131558743;

    public static int fragment_tariffs_connect_step_3 = 2131558744;

    public static int fragment_tariffs_connect_step_4 = 2131558745;

    public static int fragment_tariffs_recommended = 2131558747;

    public static int fragment_tariffs_root = 2131558748;

    public static int item_tariff_active = 2131558848;

    public static int item_tariff_available = 2131558849;

    public static int item_tariff_available_placeholder = 2131558850;

    public static int item_tariff_card = 2131558851;

    public static int item_tariff_recommended = 2131558852;

    public static int placeholder_item_tariff_active = 2131559016;

    public static int placeholder_item_tariff_recommended = 2131559017;

    public static int placeholder_tariffs_active_layout = 2131559019;

    private layout() {
    }
  }

  public static final class string {
    public static int archive_count_days_title = 2132017338;

    public static int archive_disabled_subtitle = 2132017339;

    public static int archive_disabled_title = 2132017340;

    public static int archive_error_delete_service_title = 2132017341;

    public static int archive_loading_delete_service_subtitle = 2132017343;

    public static int archive_management = 2132017344;

    public static int archive_management_loading = 2132017345;

    public static int archive_success_delete_service_title = 2132017357;

    public static int default_domofon_description = 2132017823;

    public static int default_error_message = 2132017825;

    public static int default_message_switch_tariff = 2132017829;

    public static int default_tariff_name = 2132017836;

    public static int empty_tariff_available = 2132017882;

    public static int empty_tariffs_recommended = 2132017883;

    public static int go_in_chat = 2132018136;

    public static int go_to_call = 2132018137;

    public static int home_cameras_tariff_offer_title = 2132018283;

    public static int intercom_tariff = 2132018422;

    public static int internet_cost = 2132018440;

    public static int internet_tariff = 2132018441;

    public static int internet_tariff_title = 2132018442;

    public static int label_need_to_top_up_money = 2132018631;

    public static int label_tariff = 2132018633;

    public static int label_tariff_change = 2132018634;

    public static int label_tariff_change_button = 2132018635;

    public static int label_tariff_connect = 2132018636;

    public static int label_tariff_connect_date = 2132018637;

    public static int label_tariff_cost = 2132018638;

    public static int label_tariff_cost_without_discount = 2132018639;

    public static int label_tariff_description = 2132018640;

    public static int label_tariff_discount = 2132018641;

    public static int label_tariff_speed = 2132018642;

    public static int label_tariff_total = 2132018643;

    public static int label_tariff_total_template = 2132018644;

    public static int message_tariff_ok_confirm = 2132018848;

    public static int prefix_tariff_default = 2132019344;

    public static int prefix_tariff_intercom = 2132019345;

    public static int prefix_tariff_unlim = 2132019346;

    public static int ready_change_tariff = 2132019636;

    public static int recalculation_unused_days = 2132019639;

    public static int recommended_tariff = 2132019642;

    public static int selected_archive_title = 2132019736;

    public static int selected_intercom_title = 2132019737;

    public static int selected_internet_title = 2132019738;

    public static int selected_tariff = 2132019739;

    public static int tariff_attention = 2132019903;

    public static int tariff_cancel = 2132019904;

    public static int tariff_change_alert_positive = 2132019905;

    public static int tariff_change_date_title = 2132019906;

    public static int tariff_change_loading_subtitle = 2132019907;

    public static int tariff_change_price_title = 2132019908;

    public static int tariff_change_speed_title = 2132019909;

    public static int tariff_change_subtitle = 2132019910;

    public static int tariff_change_title = 2132019911;

    public static int tariff_check_change_available = 2132019912;

    public static int tariff_connected_success = 2132019913;

    public static int tariff_connected_success_title = 2132019914;

    public static int tariff_continue = 2132019915;

    public static int tariff_cost = 2132019916;

    public static int tariff_credit_info = 2132019917;

    public static int tariff_description_default = 2132019918;

    public static int tariff_description_default_connect = 2132019919;

    public static int tariff_description_tv = 2132019920;

    public static int tariff_free_month = 2132019921;

    public static int tariff_group_name_active = 2132019922;

    public static int tariff_group_name_recommended = 2132019923;

    public static int tariff_item_cost_default = 2132019924;

    public static int tariff_item_description_default = 2132019925;

    public static int tariff_item_name_default = 2132019926;

    public static int tariff_need_to_top_up_money = 2132019927;

    public static int tariff_valid_util_the_end_month = 2132019930;

    public static int tech_support_default_support_phone = 2132019950;

    public static int text_button_change_tariff = 2132019957;

    public static int title_tariffs_active = 2132020003;

    public static int title_tariffs_change = 2132020004;

    public static int title_tariffs_connect = 2132020005;

    public static int title_tariffs_recommended = 2132020006;

    public static int title_tariffs_root = 2132020007;

    private string() {
    }
  }

  public static final class xml {
    public static int scene_item_tariff_active = 2132213772;

    public static int scene_item_tariff_recommended = 2132213773;

    private xml() {
    }
  }

  public static final class id {
    public static int archiveManagementFragment = 2131362037;

    public static int archive_management_nav_graph = 2131362039;

    public static int availableTariffMainFragment = 2131362082;

    public static int availableTariffs = 2131362083;

    public static int backLabel = 2131362089;

    public static int buttons_bottom_container = 2131362260;

    public static int cancel_action = 2131362304;

    public static int change_tariff_button = 2131362344;

    public static int confirm = 2131362432;

    public static int connectTariff = 2131362439;

    public static int connectTariffMain = 2131362440;

    public static int connect_button = 2131362442;

    public static int connect_screen = 2131362444;

    public static int connect_screens = 2131362445;

    public static int connectionDateInfo = 2131362448;

    public static int connectionSpeedInfo = 2131362449;

    public static int content = 2131362457;

    public static int cost = 2131362497;

    public static int costWithoutDiscount = 2131362498;

    public static int countinute_action = 2131362501;

    public static int description = 2131362577;

    public static int descriptionLabel = 2131362578;

    public static int detailsArchiveFragment = 2131362590;

    public static int details_archive_nav_graph = 2131362593;

    public static int devider = 2131362600;

    public static int discountLabel = 2131362611;

    public static int discountViews = 2131362612;

    public static int emptyRecommended = 2131362704;

    public static int empty_available_tariffs = 2131362707;

    public static int enableTariffButton = 2131362709;

    public static int end = 2131362712;

    public static int firstHelper = 2131362860;

    public static int icon = 2131363156;

    public static int iconTariff = 2131363159;

    public static int icon_content = 2131363163;

    public static int menu_question_btn = 2131363541;

    public static int mockContent = 2131363553;

    public static int mockCost = 2131363554;

    public static int mockCostWithoutDiscount = 2131363555;

    public static int mockEnableTariffButton = 2131363556;

    public static int mockTariff = 2131363557;

    public static int motion = 2131363583;

    public static int name = 2131363610;

    public static int pages = 2131363811;

    public static int price_content = 2131364045;

    public static int progress_screen = 2131364084;

    public static int result_screen = 2131364177;

    public static int rootFragment = 2131364190;

    public static int secondHelper = 2131364268;

    public static int shimmerHolder = 2131364396;

    public static int shimmer_layout = 2131364398;

    public static int start = 2131364483;

    public static int start_screen = 2131364489;

    public static int subtitle = 2131364596;

    public static int subtitle_content = 2131364601;

    public static int tabs = 2131364643;

    public static int tariffName = 2131364667;

    public static int tariff_available_nav_graph = 2131364668;

    public static int tariff_connection_main_nav_graph = 2131364669;

    public static int tariff_info = 2131364673;

    public static int tariff_info_container = 2131364674;

    public static int tariff_info_shimmer = 2131364675;

    public static int tariff_progress = 2131364679;

    public static int tariff_progress_text = 2131364680;

    public static int tariffs = 2131364681;

    public static int tariffsLabel = 2131364682;

    public static int tariffs_change_nav_graph = 2131364683;

    public static int tariffs_connection_nav_graph = 2131364684;

    public static int tariffs_nav_graph = 2131364688;

    public static int title = 2131364763;

    public static int title_content = 2131364773;

    public static int toAvailableTariff = 2131364792;

    public static int toChangeTariff = 2131364794;

    public static int toConnectTariff = 2131364803;

    public static int toConnectTariffV2 = 2131364804;

    public static int total = 2131364910;

    private id() {
    }
  }

  public static final class menu {
    public static int questions_menu = 2131689493;

    private menu() {
    }
  }

  public static final class navigation {
    public static int archive_management_nav_graph = 2131820551;

    public static int details_archive_nav_graph = 2131820559;

    public static int tariff_available_nav_graph = 2131820643;

    public static int tariff_connection_main_nav_graph = 2131820644;

    public static int tariffs_change_nav_graph = 2131820645;

    public static int tariffs_connection_nav_graph = 2131820646;

    public static int tariffs_nav_graph = 2131820647;

    private navigation() {
    }
  }
}
