package net.calmelor.android.feature.parental_control_impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int bkg_circle = 2131230913;
        public static int button_schedule_toggle_overlay = 2131230994;
        public static int ic_info_outline = 2131231332;
        public static int red_round_background = 2131231765;

        private drawable() {
        }
    }

    public static final class id {
        public static int blocking_overlay = 2131362155;
        public static int button_parent_control = 2131362258;
        public static int contract_selector = 2131362481;
        public static int main_content = 2131363467;
        public static int parentalControl = 2131363820;
        public static int parentalControlToSchedule = 2131363821;
        public static int parental_control_graph = 2131363822;
        public static int parental_control_help_button = 2131363823;
        public static int parental_control_menu_group_schedule = 2131363824;
        public static int parental_control_progress_bar = 2131363825;
        public static int text_state_parent = 2131364734;
        public static int text_view_about_parental = 2131364738;
        public static int text_view_desc_timer = 2131364739;
        public static int text_view_footnote_role = 2131364740;
        public static int text_view_timer = 2131364741;
        public static int toAuth = 2131364787;
        public static int toContractAccessRequest = 2131364806;
        public static int toProfileManageAccess = 2131364869;
        public static int toProfileManageContract = 2131364870;
        public static int toScheduler = 2131364876;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_parental_control = 2131558684;

        private layout() {
        }
    }

    public static final class menu {
        public static int parental_control_menu_schedule = 2131689487;

        private menu() {
        }
    }

    public static final class navigation {
        public static int parental_control_graph = 2131820596;

        private navigation() {
        }
    }

    public static final class string {
        public static int internal_parental_text_timer_hours = 2132018428;
        public static int no_services_available = 2132018955;
        public static int parental_control_action_add_address = 2132019069;
        public static int parental_control_action_later = 2132019070;
        public static int parental_control_action_logout = 2132019071;
        public static int parental_control_personalization_off = 2132019072;
        public static int parental_control_prompt_address_unknown = 2132019073;
        public static int parental_control_screen_change_contract = 2132019074;
        public static int parental_control_screen_change_contract_btn = 2132019075;
        public static int parental_control_state_without_access = 2132019076;
        public static int parental_control_state_without_access_title = 2132019077;
        public static int parental_control_text_loading = 2132019078;
        public static int parental_control_timer_dialog_section_text = 2132019079;
        public static int parental_control_timer_dialog_text_on = 2132019080;
        public static int parental_control_timer_time_1_hrs = 2132019081;
        public static int parental_control_timer_time_2_hrs = 2132019082;
        public static int parental_control_timer_time_30_mins = 2132019083;
        public static int parental_control_timer_time_3_hrs = 2132019084;
        public static int parental_control_timer_time_no_limit = 2132019085;
        public static int parental_control_try_access = 2132019086;
        public static int parental_text_about = 2132019087;
        public static int parental_text_auto = 2132019088;
        public static int parental_text_auto_schedule = 2132019089;
        public static int parental_text_desc_owner = 2132019090;
        public static int parental_text_desc_owner_clickable = 2132019091;
        public static int parental_text_desc_roommate = 2132019092;
        public static int parental_text_desc_roommate_clickable = 2132019093;
        public static int parental_text_off = 2132019094;
        public static int parental_text_on = 2132019095;
        public static int parental_text_schedule = 2132019096;
        public static int parental_text_timer = 2132019097;
        public static int screen_info_parental_control = 2132019706;

        private string() {
        }
    }
}
