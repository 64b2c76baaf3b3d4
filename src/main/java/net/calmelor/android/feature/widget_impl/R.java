package net.calmelor.android.feature.widget_impl;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int button = 2131230974;
    public static int dwidget_bg = 2131231066;
    public static int dwidget_preview = 2131231067;
    public static int ic_lock_gray = 2131231387;
    public static int ic_logo_white = 2131231393;
    public static int ic_logo_with_credentials = 2131231394;
    public static int ic_network_status_all_ok = 2131231423;
    public static int ic_network_status_damage = 2131231424;
    public static int ic_network_status_disabled = 2131231425;
    public static int ic_network_status_engineer = 2131231426;
    public static int ic_network_status_need_money = 2131231427;
    public static int ic_network_status_planning_works = 2131231428;
    public static int ic_widget_lock_closed = 2131231575;
    public static int ic_widget_single_lock_error_svg = 2131231576;
    public static int ic_widget_single_lock_failure_svg = 2131231577;
    public static int ic_widget_single_lock_ready_svg = 2131231578;
    public static int ic_widget_single_lock_success_svg = 2131231579;
    public static int ic_widget_small_lock_white = 2131231580;
    public static int refresh = 2131231766;
    public static int widget_button_processing_failure_round = 2131231849;
    public static int widget_button_processing_success_round = 2131231850;
    public static int widget_domofon_list_preview = 2131231851;
    public static int widget_domofon_preview = 2131231852;
    public static int widget_item_divider = 2131231853;
    public static int widget_rounded_background_16 = 2131231854;
    public static int widget_sea_background = 2131231855;
    public static int widget_search_background = 2131231856;

    private drawable() {
    }
  }

  public static final class id {
    public static int IsLogoWidget = 2131361799;
    public static int balanceBlockWidget = 2131362103;
    public static int balanceHeader = 2131362110;
    public static int balanceText = 2131362112;
    public static int balanceText2 = 2131362113;
    public static int balanceWidgetProgress = 2131362114;
    public static int currencyText = 2131362509;
    public static int domofonWLContainer = 2131362619;
    public static int domofonWLHeaderSettingBtn = 2131362620;
    public static int domofonWLImg = 2131362621;
    public static int domofonWLProgress = 2131362622;
    public static int domofonWLSettingContainer = 2131362623;
    public static int domofonWLToolsContainer = 2131362624;
    public static int domofonWidgetList = 2131362625;
    public static int domofonWtLAuthBtn = 2131362626;
    public static int domofonWtLSettingBtn = 2131362627;
    public static int listWidgetItem = 2131363434;
    public static int listWidgetItemName = 2131363435;
    public static int listWidgetItemTitleName = 2131363436;
    public static int loginText = 2131363448;
    public static int menu_search = 2131363542;
    public static int menu_search_group = 2131363543;
    public static int networkStatus = 2131363658;
    public static int networkStatusBlock = 2131363659;
    public static int networkStatusHeader = 2131363660;
    public static int networkStatusText = 2131363661;
    public static int openButton = 2131363778;
    public static int payButton = 2131363860;
    public static int relativeLayout = 2131364158;
    public static int startAppAuth = 2131364484;
    public static int textListItem = 2131364710;
    public static int textListTitleItem = 2131364711;
    public static int updateIcon = 2131365012;
    public static int userNameText = 2131365022;
    public static int widgetAuthBtn = 2131365081;
    public static int widgetAuthDescription = 2131365082;
    public static int widgetAuthTitle = 2131365083;
    public static int widgetChooseCheckBox = 2131365084;
    public static int widgetConfigArrow = 2131365085;
    public static int widgetConfigDescription = 2131365086;
    public static int widgetConfigTitle = 2131365087;
    public static int widgetDomofonFrame = 2131365088;
    public static int widgetFailureBtn = 2131365089;
    public static int widgetHeaderList = 2131365090;
    public static int widgetHeaderTxt = 2131365091;
    public static int widgetItemDivider = 2131365092;
    public static int widgetListDesc = 2131365093;
    public static int widgetListPreview = 2131365094;
    public static int widgetListProgress = 2131365095;
    public static int widgetListReadyBtn = 2131365096;
    public static int widgetListReadyContainer = 2131365097;
    public static int widgetListReadyDivider = 2131365098;
    public static int widgetListRecyclerView = 2131365099;
    public static int widgetListRecyclerViewHeader = 2131365100;
    public static int widgetListSubtitle = 2131365101;
    public static int widgetLock = 2131365102;
    public static int widgetLockText = 2131365103;
    public static int widgetOpenBtn = 2131365105;
    public static int widgetOpenProgress = 2131365106;
    public static int widgetRecyclerView = 2131365107;
    public static int widgetSettingBtn = 2131365108;
    public static int widgetSuccessBtn = 2131365109;
    public static int widgetToolbar = 2131365110;

    private id() {
    }
  }

  public static final class layout {
    public static int domofon_list_item = 2131558546;
    public static int domofon_list_item_selected = 2131558547;
    public static int domofon_list_widget = 2131558548;
    public static int domofon_list_widget_header = 2131558549;
    public static int domofon_list_widget_item = 2131558550;
    public static int domofon_widget = 2131558551;
    public static int domofon_widget_configure = 2131558552;
    public static int domofon_widget_list_fragment = 2131558553;
    public static int domofon_widget_single_fragment = 2131558554;
    public static int dwidget = 2131558556;
    public static int dwidget_singlecell = 2131558557;

    private layout() {
    }
  }

  public static final class menu {
    public static int search_intercom_menu = 2131689495;

    private menu() {
    }
  }

  public static final class string {
    public static int add_widget = 2132017221;
    public static int clear = 2132017706;
    public static int configure = 2132017743;
    public static int dwidget_balance_header = 2132017868;
    public static int dwidget_blank = 2132017869;
    public static int dwidget_error_update = 2132017870;
    public static int dwidget_login = 2132017871;
    public static int dwidget_network_status_header = 2132017872;
    public static int dwidget_pay = 2132017873;
    public static int screen_info_settings = 2132019709;
    public static int search = 2132019712;
    public static int widget_change_name = 2132020167;
    public static int widget_config_no_auth_description = 2132020168;
    public static int widget_config_no_auth_title = 2132020169;
    public static int widget_config_no_widgets_description = 2132020170;
    public static int widget_config_no_widgets_title = 2132020171;
    public static int widget_domofon_configure_auth_error_header = 2132020172;
    public static int widget_domofon_configure_auth_error_message = 2132020173;
    public static int widget_domofon_configure_load_error_dialog_message = 2132020174;
    public static int widget_domofon_configure_load_error_dialog_title = 2132020175;
    public static int widget_domofon_entrance_label = 2132020176;
    public static int widget_domofon_http_forbidden_error = 2132020177;
    public static int widget_domofon_http_request_error = 2132020178;
    public static int widget_domofon_http_service_error = 2132020179;
    public static int widget_domofon_http_unauthorized_error = 2132020180;
    public static int widget_domofon_info_label = 2132020181;
    public static int widget_domofon_login_required = 2132020182;
    public static int widget_domofon_not_found = 2132020183;
    public static int widget_domofon_notification_title = 2132020184;
    public static int widget_domofon_process_error = 2132020185;
    public static int widget_domofon_process_no_internet = 2132020186;
    public static int widget_domofon_process_success = 2132020187;
    public static int widget_domofon_title = 2132020188;
    public static int widget_domofon_tune_required = 2132020189;
    public static int widget_go_to_yard = 2132020190;
    public static int widget_intercom_configure_subheader = 2132020191;
    public static int widget_list_save_button = 2132020193;
    public static int widget_save_ask_title = 2132020194;
    public static int widget_save_button = 2132020195;
    public static int widget_save_description_message = 2132020196;

    private string() {
    }
  }

  public static final class xml {
    public static int domofon_list_widget_info = 2132213761;
    public static int domofon_widget_info = 2132213762;
    public static int dwidget = 2132213763;

    private xml() {
    }
  }
}
