package net.calmelor.android.feature.tv_impl;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_archive_black_24dp = 2131231195;

    public static int ic_more_options = 2131231417;

    public static int ic_search = 2131231506;

    public static int outline_movie_24 = 2131231718;

    public static int outline_star_24 = 2131231720;

    public static int outline_star_border_24 = 2131231721;

    public static int tv_menu = 2131231841;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_to_channels = 2131361908;

    public static int become_abonent = 2131362146;

    public static int bottom_sheet = 2131362167;

    public static int channel_menu_group = 2131362346;

    public static int description = 2131362577;

    public static int empty = 2131362700;

    public static int favorite_star = 2131362833;

    public static int fragment_container_view = 2131362905;

    public static int group_player = 2131363041;

    public static int guideline = 2131363044;

    public static int guideline2 = 2131363045;

    public static int help = 2131363076;

    public static int partner = 2131363851;

    public static int playerLayout = 2131364010;

    public static int player_group = 2131364014;

    public static int progress = 2131364075;

    public static int search = 2131364245;

    public static int shimmerHolder = 2131364396;

    public static int time = 2131364751;

    public static int title = 2131364763;

    public static int toChannel = 2131364795;

    public static int toChannels = 2131364796;

    public static int toPlayer = 2131364866;

    public static int toProgram = 2131364871;

    public static int toSearch = 2131364877;

    public static int tvCategoriesList = 2131364956;

    public static int tvCategoriesNewFragment2 = 2131364957;

    public static int tvCategory = 2131364958;

    public static int tvCategoryTitle = 2131364959;

    public static int tvChannelArchive = 2131364960;

    public static int tvChannelArchiveIcon = 2131364961;

    public static int tvChannelCard = 2131364962;

    public static int tvChannelCardFragment = 2131364963;

    public static int tvChannelIcon = 2131364964;

    public static int tvChannelNumber = 2131364965;

    public static int tvChannelTitle = 2131364966;

    public static int tvChannelsFragment = 2131364967;

    public static int tvChannelsList = 2131364968;

    public static int tvChannelsNewFragment = 2131364969;

    public static int tvContainer = 2131364970;

    public static int tvEmpty = 2131364971;

    public static int tvFavBanner = 2131364972;

    public static int tvFavEmpty = 2131364973;

    public static int tvFavList = 2131364974;

    public static int tvFragment = 2131364975;

    public static int tvImage = 2131364976;

    public static int tvPages = 2131364977;

    public static int tvPlaceholderChannelsList = 2131364978;

    public static int tvPlay = 2131364979;

    public static int tvPlayer = 2131364980;

    public static int tvProgram = 2131364981;

    public static int tvProgramCardFragment = 2131364982;

    public static int tvProgramCategory = 2131364983;

    public static int tvProgramContainer = 2131364984;

    public static int tvProgramDescription = 2131364985;

    public static int tvProgramGuideline = 2131364986;

    public static int tvProgramIcon = 2131364987;

    public static int tvProgramList = 2131364988;

    public static int tvProgramPages = 2131364989;

    public static int tvProgramProgressBar = 2131364990;

    public static int tvProgramTabLayout = 2131364991;

    public static int tvProgramTime = 2131364992;

    public static int tvProgramTitle = 2131364993;

    public static int tvProgress = 2131364994;

    public static int tvSearch = 2131364995;

    public static int tvTabLayout = 2131364996;

    public static int tv_channel_graph = 2131364997;

    public static int tv_graph_new = 2131365001;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_tv = 2131558754;

    public static int fragment_tv_categories = 2131558755;

    public static int fragment_tv_channel = 2131558756;

    public static int fragment_tv_channels = 2131558757;

    public static int fragment_tv_favorites = 2131558758;

    public static int fragment_tv_player = 2131558759;

    public static int fragment_tv_program = 2131558760;

    public static int fragment_tv_program_card = 2131558761;

    public static int fragment_tv_search = 2131558762;

    public static int fragment_tv_search_channels = 2131558763;

    public static int fragment_tv_search_programs = 2131558764;

    public static int item_tv_categories = 2131558853;

    public static int item_tv_channel = 2131558854;

    public static int item_tv_program = 2131558855;

    public static int placeholder_item_tv_channel = 2131559018;

    private layout() {
    }
  }

  public static final class menu {
    public static int channel_menu = 2131689474;

    public static int tv_search_menu = 2131689500;

    private menu() {
    }
  }

  public static final class navigation {
    public static int tv_channel_graph = 2131820650;

    public static int tv_graph = 2131820651;

    public static int tv_graph_new = 2131820652;

    private navigation() {
    }
  }

  public static final class string {
    public static int categories_screen_title = 2132017558;

    public static int category_all = 2132017559;

    public static int category_child = 2132017560;

    public static int category_cinema = 2132017561;

    public static int category_cinema_series = 2132017562;

    public static int category_cognitive = 2132017563;

    public static int category_entertaining = 2132017564;

    public static int category_main = 2132017565;

    public static int category_music = 2132017566;

    public static int category_news = 2132017567;

    public static int category_series = 2132017568;

    public static int category_sport = 2132017569;

    public static int channel_number_text = 2132017587;

    public static int currently_active_program_text = 2132017795;

    public static int empty_search_result_text = 2132017880;

    public static int favorites_empty_screen_text = 2132018017;
    public static int no_favorites = 2132021057;
    public static int no_found = 2132021058;

    public static int label_tv = 2132018645;

    public static int positive_button = 2132019341;

    public static int program_finished_msg = 2132019606;

    public static int tv_alert_forbidden = 2132020057;

    public static int tv_alert_no = 2132020058;

    public static int tv_alert_text = 2132020059;

    public static int tv_alert_yes = 2132020060;

    public static int tv_archive = 2132020061;

    public static int tv_archive_not_access = 2132020062;

    public static int tv_card_program_title = 2132020063;

    public static int tv_channels = 2132020065;

    public static int tv_fav_empty = 2132020066;

    public static int tv_fav_empty_big = 2132020067;

    public static int tv_fav_ok = 2132020068;

    public static int tv_http_error = 2132020069;

    public static int tv_image_description = 2132020070;

    public static int tv_live_not_access = 2132020071;

    public static int tv_notification_text = 2132020072;

    public static int tv_player = 2132020073;

    public static int tv_program_empty = 2132020074;

    public static int tv_programs = 2132020075;

    public static int tv_search = 2132020076;

    public static int tv_search_blank = 2132020077;

    public static int tv_search_not_found = 2132020078;

    public static int tv_search_tooltip = 2132020079;

    public static int tv_tab_categories = 2132020080;

    public static int tv_tab_favorites = 2132020081;

    public static int tv_tab_peers = 2132020082;

    public static int tv_tab_peers_new = 2132020083;

    public static int tv_tab_today = 2132020084;

    public static int tv_tab_tomorrow = 2132020085;

    public static int tv_tab_yesterday = 2132020086;

    public static int tv_unknown_error = 2132020087;

    private string() {
    }
  }
}
