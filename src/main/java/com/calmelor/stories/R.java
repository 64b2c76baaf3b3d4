package com.calmelor.stories;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int glowCornerRadius = 2130969223;

    public static int glowStrokeWidth = 2130969224;

    private attr() {
    }
  }

  public static final class color {
    public static int Grey_400 = 2131099651;

    public static int black = 2131099783;

    public static int colorBrandBlue = 2131099862;

    public static int colorShimmerBackground = 2131099881;

    public static int colorTextNegative = 2131099888;

    public static int colorTextPrimaryHeadline = 2131099891;

    public static int purple_200 = 2131100857;

    public static int purple_500 = 2131100858;

    public static int purple_700 = 2131100859;

    public static int teal_200 = 2131100897;

    public static int teal_700 = 2131100898;

    public static int translucent_12 = 2131100907;

    public static int white = 2131100937;

    private color() {
    }
  }

  public static final class dimen {
    public static int default_progress_bar_size = 2131166165;

    public static int default_progress_bar_width = 2131166166;

    public static int empty_saved_stories_storage_icon_size = 2131166234;

    public static int font_size_l = 2131166288;

    public static int font_size_m = 2131166289;

    public static int font_size_mt = 2131166291;

    public static int font_size_s = 2131166293;

    public static int font_size_us = 2131166295;

    public static int font_size_xl = 2131166296;

    public static int font_size_xs = 2131166298;

    public static int font_size_xxs = 2131166300;

    public static int horizontal_padding_8 = 2131166332;

    public static int spacing_l = 2131167307;

    public static int spacing_m = 2131167310;

    public static int spacing_ms = 2131167312;

    public static int spacing_mt = 2131167313;

    public static int spacing_s = 2131167316;

    public static int spacing_x = 2131167320;

    public static int spacing_xm = 2131167324;

    public static int spacing_xs = 2131167325;

    public static int stories_container_height = 2131167339;

    public static int stories_container_width = 2131167340;

    public static int stories_corner_radius = 2131167341;

    public static int stories_horizontal_margin = 2131167342;

    public static int stories_margin_bottom = 2131167343;

    public static int stories_text_size = 2131167344;

    public static int stories_view_height = 2131167345;

    public static int stories_view_width = 2131167346;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int bkg_circle_button_close = 2131230914;

    public static int bookmark_favorite_story = 2131230947;

    public static int empty_saved_stories_storage_icon = 2131231082;

    public static int ic_close = 2131231265;

    public static int ic_launcher_background = 2131231373;

    public static int ic_launcher_foreground = 2131231374;

    public static int not_read_stories_gradient = 2131231696;

    public static int read_stories_gradient = 2131231762;

    public static int remove_saved_story_label = 2131231767;

    public static int star = 2131231805;

    public static int story_favorite_image = 2131231807;

    public static int super_stories_bkg_example = 2131231810;

    private drawable() {
    }
  }

  public static final class font {
    public static int roboto_bold = 2131296260;

    public static int roboto_medium = 2131296265;

    public static int roboto_regular = 2131296268;

    private font() {
    }
  }

  public static final class id {
    public static int background = 2131362092;

    public static int browserFragment = 2131362178;

    public static int btnClose = 2131362182;

    public static int change_mode = 2131362343;

    public static int chat_fragment = 2131362356;

    public static int favorite_empty_list_icon = 2131362831;

    public static int favorite_empty_list_text = 2131362832;

    public static int fragmentContainerFavorite = 2131362900;

    public static int guideline = 2131363044;

    public static int item_img = 2131363320;

    public static int offlineView = 2131363755;

    public static int pager = 2131363810;

    public static int progressBar = 2131364076;

    public static int shimmerHolder = 2131364396;

    public static int simple_story_item = 2131364407;

    public static int stories = 2131364530;

    public static int stories_favorite_recycler = 2131364532;

    public static int stories_favorite_toolbar = 2131364533;

    public static int story_bottom_sticker = 2131364534;

    public static int story_card = 2131364535;

    public static int story_image = 2131364536;

    public static int story_remove_image = 2131364537;

    public static int story_root = 2131364538;

    public static int story_sticker = 2131364539;

    public static int story_title = 2131364540;

    public static int story_top_sticker = 2131364541;

    public static int subtitle = 2131364596;

    public static int switch_show_protected = 2131364633;

    public static int title = 2131364763;

    public static int webView = 2131365072;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_stories_browser = 2131558438;

    public static int activity_stories_browser_paged = 2131558439;

    public static int activity_stories_favorite = 2131558440;

    public static int editable_story_item = 2131558559;

    public static int favorite_story_item = 2131558586;

    public static int fragment_favorite = 2131558637;

    public static int fragment_stories_browser = 2131558728;

    public static int fragment_stories_home = 2131558729;

    public static int layout_stroies_view = 2131558871;

    public static int menu_change_mode_layout = 2131558910;

    public static int shimmer_story_item = 2131559083;

    public static int simple_story_item = 2131559085;

    public static int super_story_item = 2131559119;

    private layout() {
    }
  }

  public static final class menu {
    public static int change_stories_menu = 2131689473;

    private menu() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_round = 2131755013;

    private mipmap() {
    }
  }

  public static final class plurals {
    public static int days_plurals = 2131886081;

    public static int hours_plurals = 2131886084;

    public static int minutes_plurals = 2131886086;

    private plurals() {
    }
  }

  public static final class string {
    public static int stories_favorite_change_title = 2132019835;

    public static int stories_favorite_empty = 2132019836;

    public static int stories_favorite_ready_title = 2132019837;

    public static int stories_favorite_title = 2132019838;

    public static int stories_no_internet_connection_message = 2132019839;

    public static int stories_something_went_wrong_message = 2132019840;

    private string() {
    }
  }

  public static final class style {
    public static int StoryImage = 2132083637;

    public static int StoryText = 2132083638;

    public static int Theme_Stories_Favorite = 2132083928;

    public static int Theme_Storyfront = 2132083929;

    public static int Typography = 2132084049;

    public static int Typography_Caption = 2132084050;

    public static int Typography_Caption_Small = 2132084059;

    public static int Typography_Paragraph = 2132084067;

    public static int Typography_Paragraph_Small = 2132084068;

    public static int Typography_Paragraph_Small_Medium = 2132084072;

    public static int Typography_Title = 2132084075;

    public static int Typography_Title_H3 = 2132084080;

    private style() {
    }
  }

  public static final class styleable {
    public static int GlowBackgroundView_glowCornerRadius = 0;

    public static int GlowBackgroundView_glowStrokeWidth = 1;

    public static int[] GlowBackgroundView = {2130969223, 2130969224};

    private styleable() {
    }
  }
}
