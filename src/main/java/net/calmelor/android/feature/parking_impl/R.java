package net.calmelor.android.feature.parking_impl;

public final class R {

  private R() {
  }

  public static final class attr {

    private attr() {
    }

    public static int hintText = 2130969257;
  }

  public static final class color {

    private color() {
    }

    public static int material_button_stroke_states = 2131100556;
    public static int material_button_text_states = 2131100557;
  }

  public static final class drawable {

    private drawable() {
    }

    public static int awaiting_background = 2131230889;
    public static int background_layout_free_places = 2131230892;
    public static int background_layout_nearest_distance = 2131230893;
    public static int background_layout_nearest_free_places = 2131230894;
    public static int bg_marker_bubble_white = 2131230901;
    public static int bkg_white_corner = 2131230945;
    public static int button_cancel_layout = 2131230982;
    public static int button_route_layout = 2131230993;
    public static int default_parking_image = 2131231053;
    public static int ic_baseline_info_24 = 2131231216;
    public static int ic_baseline_refresh_24 = 2131231218;
    public static int ic_baseline_report_problem_24 = 2131231219;
    public static int ic_full_screen = 2131231301;
    public static int ic_map_pin_bkg = 2131231403;
    public static int ic_monitoring = 2131231414;
    public static int ic_stars_48 = 2131231531;
    public static int parking_dome = 2131231724;
    public static int selection_update = 2131231783;
  }

  public static final class id {

    private id() {
    }

    public static int bottom_sheet = 2131362167;
    public static int btnAddFavoriteParking = 2131362180;
    public static int btnOpenMonitoringOnboarding = 2131362183;
    public static int btnRoute = 2131362186;
    public static int btnTryMonitoring = 2131362189;
    public static int btnVideoFromCamera = 2131362190;
    public static int btn_route = 2131362219;
    public static int btn_to_parking = 2131362226;
    public static int closeMonitoring = 2131362394;
    public static int closeOnboarding = 2131362395;
    public static int close_full_screen = 2131362397;
    public static int favoriteInfo = 2131362828;
    public static int favoriteLayout = 2131362829;
    public static int favoriteParkingList = 2131362830;
    public static int frame = 2131362909;
    public static int freePlaces = 2131362910;
    public static int free_places = 2131362912;
    public static int free_places_detail = 2131362913;
    public static int full_screen_img = 2131362935;
    public static int fullscreenFragment = 2131362937;
    public static int guideline = 2131363044;
    public static int ic_full_screen = 2131363152;
    public static int ic_keyboard_right = 2131363153;
    public static int icon = 2131363156;
    public static int imageLayout = 2131363178;
    public static int img_car = 2131363184;
    public static int info = 2131363195;
    public static int intercom_menu_group = 2131363298;
    public static int layout = 2131363411;
    public static int layout_distance = 2131363413;
    public static int layout_free_places = 2131363414;
    public static int loadingView = 2131363440;
    public static int messageError = 2131363545;
    public static int monitoringFragment = 2131363562;
    public static int monitoringInfo = 2131363563;
    public static int monitoringParkingList = 2131363564;
    public static int monitoring_layout = 2131363565;
    public static int monitoring_status = 2131363566;
    public static int notificationFragment = 2131363704;
    public static int num1 = 2131363749;
    public static int num2 = 2131363750;
    public static int onboardingFragment = 2131363764;
    public static int pages = 2131363811;
    public static int parkingAddress = 2131363826;
    public static int parkingDetailInfo = 2131363827;
    public static int parkingFragment = 2131363828;
    public static int parkingImage = 2131363829;
    public static int parkingItemFragment = 2131363830;
    public static int parkingList = 2131363831;
    public static int parkingMarker = 2131363832;
    public static int parkingName = 2131363833;
    public static int parkingSearchFragment = 2131363834;
    public static int parkingYardMonitoring = 2131363835;
    public static int parking_address = 2131363836;
    public static int parking_detail_info_container = 2131363837;
    public static int parking_distance = 2131363838;
    public static int parking_favorite_setting_layout = 2131363839;
    public static int parking_graph = 2131363840;
    public static int parking_image = 2131363841;
    public static int parking_item_graph = 2131363842;
    public static int parking_item_layout = 2131363843;
    public static int parking_name = 2131363844;
    public static int parking_notification_graph = 2131363845;
    public static int parking_onboarding_graph = 2131363846;
    public static int parking_search = 2131363847;
    public static int parking_search_graph = 2131363848;
    public static int parking_time = 2131363849;
    public static int parking_yard_graph = 2131363850;
    public static int progressBar = 2131364076;
    public static int questions = 2131364115;
    public static int recyclerView = 2131364150;
    public static int search = 2131364245;
    public static int searchToParkingItem = 2131364247;
    public static int searchViewClear = 2131364249;
    public static int searchViewContainer = 2131364250;
    public static int searchViewSearch = 2131364251;
    public static int searchViewText = 2131364252;
    public static int settingsFragment = 2131364343;
    public static int settings_map_layout = 2131364352;
    public static int swipeRefreshLayout = 2131364620;
    public static int switchFavorite = 2131364625;
    public static int switchMapMainScreen = 2131364626;
    public static int switchMonitoring = 2131364627;
    public static int switchMonitoringText = 2131364628;
    public static int switchMonitoringTitle = 2131364629;
    public static int switchTracking = 2131364631;
    public static int tabLayoutOnboarding = 2131364640;
    public static int tabLayoutParking = 2131364641;
    public static int text_attention = 2131364723;
    public static int text_try_monitoring = 2131364736;
    public static int titleOfSection = 2131364769;
    public static int toFullscreenImage = 2131364817;
    public static int toMonitoringFragment = 2131364835;
    public static int toMonitoringToParkingItem = 2131364836;
    public static int toNotificationFragment = 2131364838;
    public static int toParkingItem = 2131364848;
    public static int toParkingItemById = 2131364849;
    public static int toParkingItemFragmentFromNotification = 2131364850;
    public static int toParkingItemFragmentFromYard = 2131364851;
    public static int toParkingMonitoring = 2131364852;
    public static int toParkingOnboarding = 2131364853;
    public static int toParkingOnboardingWithId = 2131364854;
    public static int toParkingOnbording = 2131364855;
    public static int toParkingSearch = 2131364856;
    public static int toParkingSettings = 2131364857;
    public static int toYardParkingListFragment = 2131364887;
    public static int tracking_layout = 2131364912;
    public static int tracking_setting_layout = 2131364913;
    public static int viewpagerOnboarding = 2131365063;
    public static int yardParkingList = 2131365233;
    public static int yardParkingListFragment = 2131365234;
    public static int zoomLayout = 2131365322;
  }

  public static final class layout {

    private layout() {
    }

    public static int attention_monitoring_layout = 2131558465;
    public static int fragment_base_parking_map = 2131558611;
    public static int fragment_first_slide = 2131558639;
    public static int fragment_fourth_slide = 2131558640;
    public static int fragment_main_parking = 2131558679;
    public static int fragment_parking_favorite = 2131558685;
    public static int fragment_parking_item = 2131558686;
    public static int fragment_parking_list = 2131558687;
    public static int fragment_parking_monitoring = 2131558688;
    public static int fragment_parking_notification = 2131558689;
    public static int fragment_parking_notification_full_screen = 2131558690;
    public static int fragment_parking_onboarding = 2131558691;
    public static int fragment_parking_search = 2131558692;
    public static int fragment_parking_settings = 2131558693;
    public static int fragment_second_slide = 2131558720;
    public static int fragment_third_slide = 2131558750;
    public static int fragment_yard_parking_list = 2131558794;
    public static int item_parking = 2131558842;
    public static int item_parking_search = 2131558843;
    public static int item_yard_parking = 2131558858;
    public static int monitoring_setting_layout = 2131558918;
    public static int parking_detail_info = 2131558982;
    public static int parking_favorite_setting_layout = 2131558983;
    public static int parking_list_monitoring_fragment = 2131558984;
    public static int parking_marker = 2131558985;
    public static int search_view = 2131559063;
    public static int tracking_setting_layout = 2131559133;
  }

  public static final class menu {

    private menu() {
    }

    public static int parking_menu = 2131689488;
  }

  public static final class navigation {

    private navigation() {
    }

    public static int smart_parking_graph = 2131820631;
    public static int smart_parking_item_graph = 2131820632;
    public static int smart_parking_notification_graph = 2131820633;
    public static int smart_parking_onboarding_graph = 2131820634;
    public static int smart_parking_search_graph = 2131820635;
    public static int smart_parking_yard_graph = 2131820636;
  }

  public static final class styleable {

    private styleable() {
    }

    public static int[] Search = {2130969257};

    public static int Search_hintText = 0;
  }
}
