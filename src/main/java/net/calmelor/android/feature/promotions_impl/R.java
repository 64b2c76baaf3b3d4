package net.calmelor.android.feature.promotions_impl;

public final class R {

    private R() {
        // Empty
    }

    public static final class anim {

        public static int left_to_right_slide = 2130772000;
        public static int right_to_left_slide = 2130772021;

        private anim() {
        }
    }

    public static final class array {

        public static int day_of_week_array = 2130903041;
        public static int planned_screen_order_why_list = 2130903046;
        public static int planning_bottom_sheet_info = 2130903047;

        private array() {
        }
    }

    public static final class drawable {

        public static int bkg_equipment_item_add_btn = 2131230918;
        public static int bkg_equipment_item_remove_btn = 2131230919;
        public static int bkg_params_list = 2131230938;
        public static int ic_calendar = 2131231227;
        public static int ic_cart = 2131231249;
        public static int ic_geo = 2131231305;
        public static int ic_marker = 2131231405;
        public static int ic_money = 2131231413;
        public static int ic_rocket = 2131231500;
        public static int ic_success_status = 2131231542;
        public static int ic_tail = 2131231546;
        public static int ic_tail_shadow = 2131231547;
        public static int ic_time = 2131231558;
        public static int light_gray_background = 2131231619;
        public static int round_arrow_down = 2131231768;
        public static int round_arrow_up = 2131231769;
        public static int round_delete = 2131231770;
        public static int yard_sub_info_24 = 2131231859;

        private drawable() {
        }
    }

    public static final class id {

        public static int addressContainer = 2131361949;
        public static int address_selector_fragment_container = 2131361961;
        public static int already = 2131361982;
        public static int arrow = 2131362042;
        public static int back = 2131362087;
        public static int back_holder = 2131362091;
        public static int bottom_panel = 2131362165;
        public static int btn_add = 2131362193;
        public static int btn_delete = 2131362199;
        public static int btn_edit = 2131362200;
        public static int btn_label = 2131362207;
        public static int btn_minus = 2131362210;
        public static int btn_panel = 2131362212;
        public static int btn_plus = 2131362215;
        public static int button_panel = 2131362253;
        public static int button_panel_continue = 2131362254;
        public static int button_panel_gradient = 2131362255;
        public static int button_panel_group = 2131362256;
        public static int button_panel_skip = 2131362257;
        public static int calendar_view = 2131362269;
        public static int call = 2131362270;
        public static int cancel = 2131362303;
        public static int change = 2131362340;
        public static int check = 2131362361;
        public static int check_ktv = 2131362364;
        public static int check_tariff = 2131362365;
        public static int city_address = 2131362381;
        public static int condition_text = 2131362429;
        public static int condition_title = 2131362430;
        public static int confirm = 2131362432;
        public static int connection = 2131362447;
        public static int connection_price = 2131362450;
        public static int connection_wishes = 2131362451;
        public static int container = 2131362455;
        public static int content = 2131362457;
        public static int creditTime = 2131362503;
        public static int credit_group = 2131362504;
        public static int credit_label = 2131362505;
        public static int credit_subtitle = 2131362506;
        public static int credit_switch = 2131362507;
        public static int credit_title = 2131362508;
        public static int date = 2131362543;
        public static int desc_container = 2131362575;
        public static int description = 2131362577;
        public static int detailEquipmentFragment = 2131362587;
        public static int details = 2131362589;
        public static int divider = 2131362614;
        public static int edit_address_container = 2131362656;
        public static int edit_address_icon = 2131362657;
        public static int emoji = 2131362699;
        public static int equipment_add_panel = 2131362718;
        public static int equipment_info_group = 2131362719;
        public static int equipment_item_header = 2131362720;
        public static int equipments_desc = 2131362721;
        public static int equipments_without_recommended = 2131362722;
        public static int error_state = 2131362726;
        public static int extended_group = 2131362790;
        public static int guideline = 2131363044;
        public static int guidline = 2131363060;
        public static int helper = 2131363078;
        public static int ic_status = 2131363155;
        public static int icon_back = 2131363160;
        public static int icon_desc_tariff = 2131363165;
        public static int image = 2131363176;
        public static int info = 2131363195;
        public static int info_recycler = 2131363207;
        public static int info_subtitle_text = 2131363210;
        public static int info_text = 2131363211;
        public static int info_title_text = 2131363212;
        public static int info_warning_text = 2131363214;
        public static int information = 2131363215;
        public static int is_recommended = 2131363314;
        public static int item_icon = 2131363319;
        public static int key = 2131363331;
        public static int ktv_desc_item = 2131363396;
        public static int label = 2131363397;
        public static int loadingView = 2131363440;
        public static int loading_group = 2131363442;
        public static int loading_view = 2131363444;
        public static int monthly_payment = 2131363579;
        public static int monthly_payment_descr = 2131363580;
        public static int monthly_payment_price = 2131363581;
        public static int motion = 2131363583;
        public static int name = 2131363610;
        public static int next = 2131363672;
        public static int oldPrice = 2131363756;
        public static int one_time_payment = 2131363774;
        public static int one_time_payment_descr = 2131363775;
        public static int one_time_payment_price = 2131363776;
        public static int orderSettingsFragment = 2131363800;
        public static int orderSettingsFragment2 = 2131363801;
        public static int panel = 2131363812;
        public static int params = 2131363814;
        public static int planningFragmentNew = 2131364006;
        public static int planning_to_info = 2131364007;
        public static int price = 2131364042;
        public static int price_container = 2131364044;
        public static int primary_button = 2131364053;
        public static int processing = 2131364057;
        public static int processingContainer = 2131364058;
        public static int progress = 2131364075;
        public static int progressBar = 2131364076;
        public static int progress_bar = 2131364079;
        public static int progress_indicator = 2131364083;
        public static int progress_view = 2131364085;
        public static int promo_description = 2131364094;
        public static int promotions = 2131364096;
        public static int promotions_equipment_detail_graph = 2131364098;
        public static int promotions_info_graph_new = 2131364100;
        public static int questions = 2131364115;
        public static int recommended = 2131364145;
        public static int recommended_equipments = 2131364146;
        public static int recycler = 2131364149;
        public static int secondary_button = 2131364278;
        public static int section_title = 2131364283;
        public static int separator = 2131364319;
        public static int services = 2131364336;
        public static int short_address = 2131364402;
        public static int speed = 2131364463;
        public static int state = 2131364492;
        public static int sub_title = 2131364588;
        public static int subtitle = 2131364596;
        public static int subtitle_text = 2131364604;
        public static int tail = 2131364660;
        public static int tailShadow = 2131364661;
        public static int targer_elements = 2131364662;
        public static int target_image = 2131364664;
        public static int tariff_desc_item = 2131364670;
        public static int tariffs = 2131364681;
        public static int text_desc_tariff = 2131364725;
        public static int text_layout = 2131364731;
        public static int text_personal_promo = 2131364732;
        public static int text_public_offer_disclaimer = 2131364733;
        public static int time = 2131364751;
        public static int times = 2131364761;
        public static int times_title = 2131364762;
        public static int title = 2131364763;
        public static int title_text = 2131364778;
        public static int toOrderSettings = 2131364845;
        public static int to_order_settings = 2131364896;
        public static int top_bar = 2131364905;
        public static int value = 2131365031;
        public static int yardSubGroup = 2131365255;
        public static int yard_sub_connection = 2131365309;
        public static int yard_sub_info = 2131365310;
        public static int yard_sub_price = 2131365311;

        private id() {
        }
    }

    public static final class layout {

        public static int button_panel_layout = 2131558489;
        public static int confirm_info_layout = 2131558508;
        public static int equipment_add_panel = 2131558564;
        public static int equipment_item = 2131558565;
        public static int equipment_params = 2131558566;
        public static int equipment_section = 2131558567;
        public static int equipments_desc = 2131558568;
        public static int fragment_address_connection = 2131558593;
        public static int fragment_choice_of_equipment = 2131558624;
        public static int fragment_confirm_connection = 2131558627;
        public static int fragment_connection_information = 2131558629;
        public static int fragment_date_connection = 2131558632;
        public static int fragment_equipment_detail = 2131558634;
        public static int fragment_order_settings = 2131558683;
        public static int fragment_processing_connection = 2131558707;
        public static int fragment_quick_connection = 2131558714;
        public static int fragment_tariffs_connection = 2131558746;
        public static int information_planning_layout = 2131558822;
        public static int ktv_description_item = 2131558867;
        public static int planning_bottom_sheet = 2131559020;
        public static int planning_info_layout = 2131559021;
        public static int planning_info_titles = 2131559022;
        public static int product_item = 2131559047;
        public static int promo_info_item = 2131559050;
        public static int promo_page_item = 2131559051;
        public static int question_item = 2131559052;
        public static int service_item = 2131559069;
        public static int tariff_description_item = 2131559125;
        public static int tariff_item = 2131559126;
        public static int tariff_page_item = 2131559127;
        public static int time_element_view = 2131559128;

        private layout() {
        }
    }

    public static final class menu {

        public static int planning_menu = 2131689491;

        private menu() {
        }
    }

    public static final class navigation {

        public static int promotions_equipment_detail_graph = 2131820617;
        public static int promotions_info_graph = 2131820618;
        public static int promotions_info_graph_new = 2131820619;
        public static int promotions_processing_graph = 2131820621;

        private navigation() {
        }
    }

    public static final class plurals {

        public static int months_plurals = 2131886087;

        private plurals() {
        }
    }

    public static final class string {

        public static int alert_check_connection = 2132017247;
        public static int all_equipment_type = 2132017268;
        public static int check_address_error_title = 2132017649;
        public static int check_tariff_and_date_error_title = 2132017653;
        public static int check_user_error_title = 2132017654;
        public static int confirm_address_subtitle = 2132017744;
        public static int confirm_address_title = 2132017745;
        public static int confirm_button = 2132017747;
        public static int confirm_button_edit_mode = 2132017748;
        public static int confirm_cancel_text = 2132017749;
        public static int confirm_date_subtitle = 2132017750;
        public static int confirm_date_title = 2132017751;
        public static int confirm_ktv_disable = 2132017752;
        public static int confirm_ktv_enable = 2132017753;
        public static int confirm_ktv_included = 2132017754;
        public static int confirm_postfix_pay = 2132017755;
        public static int confirm_tariff_subtitle = 2132017756;
        public static int confirm_tariff_subtitle_without_promotion = 2132017757;
        public static int confirm_tariff_title = 2132017758;
        public static int connect_button = 2132017761;
        public static int connect_subtitle = 2132017762;
        public static int connect_title = 2132017763;
        public static int connection_form_connection_conditions_title = 2132017766;
        public static int connection_form_screen_set_time = 2132017767;
        public static int connection_form_screen_tv_included_in_tariff = 2132017768;
        public static int connection_form_screen_tv_not_included_in_tariff = 2132017769;
        public static int connection_page_address = 2132017770;
        public static int connection_page_confirm = 2132017771;
        public static int connection_page_date = 2132017772;
        public static int connection_page_equipment = 2132017773;
        public static int connection_page_info = 2132017774;
        public static int connection_page_tariff = 2132017775;
        public static int connection_page_transfer_connection = 2132017776;
        public static int connection_page_yard_sub_info = 2132017777;
        public static int connection_title_text = 2132017780;
        public static int equipment_credit_price = 2132017885;
        public static int monthly_payment_description_text_start = 2132018872;
        public static int monthly_payment_title_text = 2132018873;
        public static int one_time_payment_description_text_start = 2132019055;
        public static int one_time_payment_title_text = 2132019056;
        public static int other_banner_info_subtitle_text = 2132019065;
        public static int other_banner_info_title_text = 2132019066;
        public static int other_banner_info_warning_text = 2132019067;
        public static int planing_cancel_success_alert_subtitle = 2132019206;
        public static int planned_screen_call_alert_dialog_message = 2132019207;
        public static int planned_screen_call_alert_dialog_negative_button = 2132019208;
        public static int planned_screen_call_alert_dialog_positive_button = 2132019209;
        public static int planned_screen_call_alert_dialog_title = 2132019210;
        public static int planned_screen_callback_failure_result_alert_dialog_message = 2132019211;
        public static int planned_screen_callback_result_alert_dialog_message = 2132019212;
        public static int planned_screen_callback_result_alert_dialog_negative_button = 2132019213;
        public static int planned_screen_callback_result_alert_dialog_positive_button = 2132019214;
        public static int planned_screen_callback_result_alert_dialog_title = 2132019215;
        public static int planned_screen_callback_result_alert_dialog_title_error = 2132019216;
        public static int planned_screen_info_cost_month = 2132019217;
        public static int planned_screen_info_cost_month_ = 2132019218;
        public static int planned_screen_info_fast_connect_title = 2132019219;
        public static int planned_screen_info_select_connect_title = 2132019220;
        public static int planned_screen_info_speed_desc_ = 2132019221;
        public static int planned_screen_order_cancel_description = 2132019222;
        public static int planned_screen_order_canceled = 2132019224;
        public static int planned_screen_order_title = 2132019228;
        public static int planning_bottom_sheet_info_text = 2132019229;
        public static int planning_bottom_sheet_top_bar_title = 2132019230;
        public static int planning_credit_description = 2132019231;
        public static int planning_credit_title = 2132019232;
        public static int planning_info_monthly_payment_text = 2132019233;
        public static int planning_info_one_time_payment_text = 2132019234;
        public static int planning_info_tariff_text = 2132019235;
        public static int planning_info_time = 2132019236;
        public static int planning_menu_questions_title = 2132019237;
        public static int planning_screen_send_order_failed = 2132019238;
        public static int prefix_on = 2132019343;
        public static int processing_address_error_action_text = 2132019351;
        public static int processing_address_error_subtitle = 2132019352;
        public static int processing_address_error_title = 2132019353;
        public static int processing_address_helper_text = 2132019354;
        public static int processing_address_region_title = 2132019355;
        public static int processing_button_call = 2132019356;
        public static int processing_button_next = 2132019357;
        public static int processing_cancel_error_subtitle = 2132019358;
        public static int processing_cancel_error_title = 2132019359;
        public static int processing_chat_action_text = 2132019360;
        public static int processing_choice_of_equipment_add_btn_text = 2132019361;
        public static int processing_choice_of_equipment_all = 2132019362;
        public static int processing_choice_of_equipment_btn_add_descr = 2132019363;
        public static int processing_choice_of_equipment_btn_add_label = 2132019364;
        public static int processing_choice_of_equipment_btn_minus = 2132019365;
        public static int processing_choice_of_equipment_btn_plus = 2132019366;
        public static int processing_choice_of_equipment_consoles_tv = 2132019367;
        public static int processing_choice_of_equipment_count_label = 2132019368;
        public static int processing_choice_of_equipment_detail_count_label = 2132019369;
        public static int processing_choice_of_equipment_error_subtitle = 2132019370;
        public static int processing_choice_of_equipment_error_title = 2132019371;
        public static int processing_choice_of_equipment_expand_label = 2132019372;
        public static int processing_choice_of_equipment_info = 2132019373;
        public static int processing_choice_of_equipment_label = 2132019374;
        public static int processing_choice_of_equipment_mesh_systems = 2132019375;
        public static int processing_choice_of_equipment_price = 2132019376;
        public static int processing_choice_of_equipment_recommended_label = 2132019377;
        public static int processing_choice_of_equipment_routers = 2132019378;
        public static int processing_choice_of_equipment_section_title = 2132019379;
        public static int processing_confirm_error_subtitle = 2132019380;
        public static int processing_confirm_error_title = 2132019381;
        public static int processing_connection_change_date = 2132019382;
        public static int processing_connection_info_already = 2132019383;
        public static int processing_date_error_subtitle = 2132019385;
        public static int processing_date_error_title = 2132019386;
        public static int processing_date_is_disabled = 2132019387;
        public static int processing_date_select_available_time = 2132019388;
        public static int processing_date_time = 2132019389;
        public static int processing_delete_equipment_label = 2132019390;
        public static int processing_ktv_plus = 2132019395;
        public static int processing_label_equipment_count = 2132019396;
        public static int processing_label_equipment_price = 2132019397;
        public static int processing_label_month = 2132019398;
        public static int processing_label_tariff_total_template = 2132019399;
        public static int processing_label_tv = 2132019400;
        public static int processing_one_time_payment_price = 2132019401;
        public static int processing_screen_info = 2132019402;
        public static int processing_screen_info_address = 2132019403;
        public static int processing_screen_info_time = 2132019404;
        public static int processing_screen_info_waiting = 2132019405;
        public static int processing_tag = 2132019406;
        public static int processing_tariff_error_action_text = 2132019409;
        public static int processing_tariffs_error_subtitle = 2132019410;
        public static int processing_tariffs_error_title = 2132019411;
        public static int processing_time_is_disabled = 2132019412;
        public static int select_connection_condition_info = 2132019729;
        public static int select_connection_info_title = 2132019730;
        public static int select_connection_standart_connect_button = 2132019731;
        public static int select_setting_notification = 2132019732;
        public static int success_form_conditions = 2132019874;
        public static int success_form_screen_chat = 2132019875;
        public static int success_form_screen_info = 2132019876;
        public static int success_form_screen_info_success = 2132019877;
        public static int tariff_page_ktv_title = 2132019928;
        public static int tariff_page_recommended_text = 2132019929;
        public static int tariffs_page_personal_text = 2132019931;
        public static int tariffs_page_public_offer_disclaimer = 2132019932;
        public static int timer_banner_planning_info_text = 2132019965;
        public static int transfer_button = 2132020024;
        public static int transfer_connection_title = 2132020025;
        public static int transfer_subtitle = 2132020026;
        public static int transfer_title = 2132020027;
        public static int yard_sub_connection_title_text = 2132020508;
        public static int yard_sub_price_text = 2132020509;

        private string() {
        }
    }
}
