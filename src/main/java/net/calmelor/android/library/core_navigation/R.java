package net.calmelor.android.library.core_navigation;

/**
 * Collection of available resources.
 */
public final class R {

    /**
     * Utility class.
     */
    private R() {
    }

    public static final class anim {

        private anim() {
        }

        public static int fade_in = 2130771997;
        public static int fade_out = 2130771998;
        public static int slide_in_left_from_50 = 2130772022;
        public static int slide_in_left_from_minus_50 = 2130772023;
        public static int slide_out_right_from_0 = 2130772024;
    }

    public static final class id {

        private id() {
        }

        public static int action_request_autostart_graph = 2131361898;
        public static int action_request_notifications_graph = 2131361903;
        public static int activation_keys_intercom_graph = 2131361915;
        public static int activation_keys_nfc_graph = 2131361916;
        public static int activation_keys_qr_code_graph = 2131361917;
        public static int activation_keys_selection_graph = 2131361918;
        public static int address_graph = 2131361956;
        public static int archive_management_nav_graph = 2131362039;
        public static int archive_selling_graph = 2131362041;
        public static int auth_graph = 2131362061;
        public static int auto_pay = 2131362074;
        public static int chat_gpt_call_nav_graph = 2131362357;
        public static int chat_gpt_graph = 2131362358;
        public static int chat_graph = 2131362359;
        public static int city_graph = 2131362382;
        public static int comp_service_graph = 2131362422;
        public static int customization_graph = 2131362525;
        public static int details_archive_nav_graph = 2131362593;
        public static int doctor_graph = 2131362618;
        public static int editor_graph = 2131362690;
        public static int evaluations_nav_graph = 2131362731;
        public static int face_id_graph = 2131362795;
        public static int for_developers_graph = 2131362893;
        public static int free_wifi_landing_graph = 2131362917;
        public static int freewifi_graph = 2131362921;
        public static int fullscreen_image_graph = 2131362939;
        public static int garbage_graph = 2131362995;
        public static int gorod_graph = 2131363018;
        public static int gorod_new_graph = 2131363020;
        public static int installments_graph = 2131363227;
        public static int intercom_detail_graph = 2131363296;
        public static int intercom_history_graph = 2131363297;
        public static int intercom_notifications_settings_graph = 2131363299;
        public static int intercom_preload_graph = 2131363301;
        public static int intercom_settings_graph = 2131363302;
        public static int intercom_widget_manual_graph = 2131363304;
        public static int calmelor_cinema_graph = 2131363307;
        public static int invite_friend_graph = 2131363310;
        public static int keys_selling_graph = 2131363393;
        public static int nav_graph_home_cameras_add = 2131363633;
        public static int nav_graph_home_cameras_settings = 2131363634;
        public static int nav_graph_home_cameras_update = 2131363635;
        public static int nav_graph_points_of_sales = 2131363636;
        public static int nav_graph_smart_home = 2131363637;
        public static int nav_graph_yard = 2131363639;
        public static int nav_graph_yard_access = 2131363640;
        public static int nav_graph_yard_auth = 2131363641;
        public static int nav_graph_yard_elevator_web = 2131363642;
        public static int nav_graph_yard_grand_access = 2131363643;
        public static int nav_graph_yard_intercoms_list = 2131363645;
        public static int nav_graph_yard_intercoms_settings = 2131363646;
        public static int nav_graph_yard_video_list = 2131363647;
        public static int network_test_web_view_graph = 2131363666;
        public static int notification_detail_graph = 2131363712;
        public static int notifications_graph = 2131363733;
        public static int notifications_settings_graph = 2131363742;
        public static int order_call_nav_graph = 2131363802;
        public static int parental_control_graph = 2131363822;
        public static int pay_auto_pay_terms_graph = 2131363891;
        public static int pay_graph = 2131363903;
        public static int pay_offer_graph = 2131363911;
        public static int pay_places_graph = 2131363915;
        public static int pay_web_view_graph = 2131363929;
        public static int personal_account_invoice_detail_graph = 2131363950;
        public static int personal_account_lk_graph = 2131363952;
        public static int personal_account_promised_payment_graph = 2131363953;
        public static int personal_account_service_management_graph = 2131363956;
        public static int player_graph = 2131364013;
        public static int private_sector_graph = 2131364056;
        public static int profile_address_graph = 2131364067;
        public static int profile_confirm_access_code_graph = 2131364068;
        public static int profile_edit_graph = 2131364069;
        public static int profile_grant_access_graph = 2131364070;
        public static int profile_graph = 2131364071;
        public static int profile_manage_address_graph = 2131364072;
        public static int profile_settings_graph = 2131364073;
        public static int profile_sharing_access_graph = 2131364074;
        public static int promos_nav_graph = 2131364095;
        public static int promotions_equipment_detail_graph = 2131364098;
        public static int promotions_info_graph = 2131364099;
        public static int promotions_info_graph_new = 2131364100;
        public static int promotions_landing_graph = 2131364101;
        public static int promotions_onboarding_graph = 2131364102;
        public static int promotions_processing_graph = 2131364103;
        public static int request_access_by_login_graph = 2131364171;
        public static int scheduler_graph = 2131364225;
        public static int schoolmeal_graph = 2131364233;
        public static int search_graph = 2131364260;
        public static int select_address_help_graph = 2131364291;
        public static int share_video_dialog_graph = 2131364385;
        public static int smart_keys_activation_graph = 2131364428;
        public static int smart_keys_activation_nfc_graph = 2131364429;
        public static int smart_keys_adding_card_graph = 2131364430;
        public static int smart_keys_address_selection_graph = 2131364431;
        public static int smart_keys_detalization_graph = 2131364432;
        public static int smart_keys_graph = 2131364433;
        public static int smart_keys_help_graph = 2131364434;
        public static int smart_keys_payment_graph = 2131364435;
        public static int smart_parking_graph = 2131364436;
        public static int smart_sockets_graph = 2131364437;
        public static int smart_sockets_new_graph = 2131364438;
        public static int smart_web_view_graph = 2131364440;
        public static int streets_graph = 2131364577;
        public static int subscriptions_management_graph_web = 2131364594;
        public static int subscriptions_order_result_graph = 2131364595;
        public static int synchronization_graph = 2131364635;
        public static int tariff_available_nav_graph = 2131364668;
        public static int tariff_connection_main_nav_graph = 2131364669;
        public static int tariffs_change_nav_graph = 2131364683;
        public static int tariffs_nav_graph = 2131364688;
        public static int taxi_graph = 2131364693;
        public static int tech_support_graph = 2131364697;
        public static int tv_channel_graph = 2131364997;
        public static int tv_graph = 2131365000;
        public static int user_devices_graph = 2131365026;
        public static int yard_selling_graph_web = 2131365307;
        public static int yard_share_video_graph = 2131365308;
        public static int yard_video_control_map_graph = 2131365313;
        public static int zhkh_graph = 2131365319;
        public static int zhkh_graph_new = 2131365320;
    }
}
