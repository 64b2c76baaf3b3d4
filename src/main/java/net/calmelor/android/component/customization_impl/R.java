package net.calmelor.android.component.customization_impl;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int ic_remove_circle_black_36dp = 2131231496;

    public static int ic_remove_circle_disabled = 2131231497;
  }

  public static final class id {
    private id() {
    }

    public static int action = 2131361866;

    public static int actionArea = 2131361868;

    public static int customizationEditorFragment = 2131362524;

    public static int editor = 2131362666;

    public static int editorArea = 2131362667;

    public static int editorCancel = 2131362668;

    public static int editorElement = 2131362671;

    public static int editorManage = 2131362674;

    public static int editorSave = 2131362678;

    public static int editorScroll = 2131362680;

    public static int editorUnUsingItems = 2131362684;

    public static int editorUsingItems = 2131362685;

    public static int editorUsingItemsSubTitle = 2131362686;

    public static int editorUsingItemsTitle = 2131362687;

    public static int editor_available_items_sub_title = 2131362688;

    public static int editor_available_items_title = 2131362689;

    public static int editor_graph = 2131362690;

    public static int guideline5 = 2131363047;

    public static int itemName = 2131363316;

    public static int resetButton = 2131364173;

    public static int save_editor_menu_btn = 2131364209;
  }

  public static final class layout {
    private layout() {
    }

    public static int customization_fragment = 2131558519;

    public static int editor_fragment = 2131558561;

    public static int editor_item = 2131558562;

    public static int fragment_bottomsheet_editor = 2131558615;
  }

  public static final class menu {
    private menu() {
    }

    public static int editor_menu = 2131689477;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int editor_graph = 2131820561;
  }

  public static final class string {
    private string() {
    }

    public static int custom_actions_menu = 2132017796;

    public static int custom_services_menu_title = 2132017801;

    public static int custom_services_unused_subtitle = 2132017802;

    public static int custom_services_unused_title = 2132017803;

    public static int custom_services_used_subtitle = 2132017804;

    public static int custom_services_used_title = 2132017805;

    public static int favorite_editor_accept = 2132018009;

    public static int favorite_editor_max = 2132018010;

    public static int favorite_editor_reset = 2132018011;

    public static int favorite_editor_reset_alert = 2132018012;
  }
}
