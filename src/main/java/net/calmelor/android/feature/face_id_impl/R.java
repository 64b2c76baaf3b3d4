package net.calmelor.android.feature.face_id_impl;

public final class R {

  private R() {
  }

  public static final class drawable {

    public static int face_id_divider_background = 2131231166;

    public static int face_id_modal_background = 2131231167;

    public static int face_id_user_background = 2131231168;

    public static int face_id_yellow_bkg_rounded = 2131231169;

    public static int ic_face_id_result_denied = 2131231294;

    public static int ic_face_id_result_granted = 2131231295;

    public static int ic_face_id_welcome = 2131231297;

    private drawable() {
    }
  }

  public static final class id {

    public static int add_face_id_container = 2131361940;

    public static int add_face_id_screens = 2131361941;

    public static int content_description = 2131362462;

    public static int content_personal_agreement_text = 2131362465;

    public static int content_result_icon = 2131362466;

    public static int content_title = 2131362467;

    public static int content_warning_text = 2131362468;

    public static int content_welcome_image = 2131362469;

    public static int continue_button = 2131362473;

    public static int face_id_activate_description = 2131362791;

    public static int face_id_activate_switch = 2131362792;

    public static int face_id_activate_title = 2131362793;

    public static int face_id_add_name_screen = 2131362794;

    public static int face_id_loader = 2131362797;

    public static int face_id_loader_text = 2131362798;

    public static int face_id_personal_agreements_screen = 2131362799;

    public static int face_id_progress = 2131362800;

    public static int face_id_result_screen = 2131362801;

    public static int face_id_user_layout = 2131362803;

    public static int face_id_user_name_full = 2131362804;

    public static int face_id_user_name_short = 2131362805;

    public static int face_id_users = 2131362806;

    public static int face_id_users_button = 2131362807;

    public static int face_id_users_container = 2131362808;

    public static int face_id_users_count_description = 2131362809;

    public static int face_id_users_title = 2131362810;

    public static int name_input = 2131363616;

    public static int name_input_error = 2131363617;

    public static int shimmer_list_layout = 2131364399;

    public static int shimmer_users_count = 2131364400;

    public static int title_block = 2131364770;

    public static int user_list_divider = 2131365029;

    private id() {
    }
  }

  public static final class layout {

    public static int add_face_id_add_name = 2131558443;

    public static int add_face_id_fragment = 2131558444;

    public static int add_face_id_loader = 2131558445;

    public static int add_face_id_personal_agreements = 2131558446;

    public static int add_face_id_result_screen = 2131558447;

    public static int face_id_control_fragment = 2131558582;

    public static int face_id_user_layout = 2131558583;

    private layout() {
    }
  }

  public static final class string {

    public static int appeal_took_camera_photo = 2132017332;

    public static int face_id_add_face = 2132017973;

    public static int face_id_add_name_screen_edit_text_error = 2132017974;

    public static int face_id_add_name_screen_edit_text_hint = 2132017975;

    public static int face_id_add_name_screen_title_text = 2132017976;

    public static int face_id_loader_text = 2132017977;

    public static int face_id_main_title_text = 2132017978;

    public static int face_id_personal_agreement_screen_agreement_text = 2132017979;

    public static int face_id_personal_agreement_screen_description_text = 2132017980;

    public static int face_id_personal_agreement_screen_warning_text = 2132017981;

    public static int face_id_personal_agreement_text = 2132017982;

    public static int face_id_result_screen_api_error_button = 2132017983;

    public static int face_id_result_screen_api_error_text = 2132017984;

    public static int face_id_result_screen_face_error_text = 2132017985;

    public static int face_id_result_screen_name_error_button = 2132017986;

    public static int face_id_result_screen_name_error_text = 2132017987;

    public static int face_id_result_screen_success_continue_button_text = 2132017988;

    public static int face_id_result_screen_success_description_text = 2132017989;

    public static int face_id_result_screen_success_icon_description = 2132017990;

    public static int face_id_switch_title = 2132017991;

    public static int face_id_user_remove = 2132017992;

    public static int face_id_users_activated_description = 2132017993;

    public static int face_id_users_button_done = 2132017994;

    public static int face_id_users_button_edit = 2132017995;

    public static int face_id_users_deactivated_description = 2132017996;

    public static int face_id_users_limit_max = 2132017997;

    public static int face_id_users_rule = 2132017998;

    public static int face_id_users_title = 2132017999;

    private string() {
    }
  }
}
