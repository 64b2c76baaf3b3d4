/*
 * Maps each app section to two Android resource ids. One is an id resource from the core
 * navigation module, which serves as the lookup key. The other is a navigation graph resource from
 * the feature or component module that owns the section. getSectionGraphById walks the entries in
 * declaration order and returns the navGraph of the first entry whose graphResId matches, or 1
 * when nothing matches or the match has no graph. Because the search stops at the first match,
 * entries that share a graphResId resolve to whichever is declared earliest, so reordering entries
 * can change lookup results. Every module whose R class is named here must be a dependency for
 * this file to compile.
 */
package com.calmelor.lk.section

import net.calmelor.android.library.core_navigation.R

/**
 * graphResId is the value getSectionGraphById compares against, and it is not unique across
 * entries. navGraph defaults to null, and STUB is the only entry that omits it, so a lookup that
 * lands on STUB returns the fallback 1 instead of a graph. Both values are plain Int, so nothing
 * checks at compile time that an id and a navigation resource belong together.
 */
enum class AppSectionGraph(val graphResId: Int, val navGraph: Int? = null) {
    // Placeholder section without a navigation graph of its own
    STUB(1),

    /**
     * Declaration order is the search order of getSectionGraphById, so this entry is checked right
     * after STUB; each argument is a resource id generated at build time, not a fixed number.
     */
    AUTO_PAY(
        R.id.auto_pay,
        net.calmelor.android.feature.auto_pay_impl.R.navigation.auto_payment
    ),

    /**
     * Shares both its id and its navigation graph with SMART_WEB_VIEW further down; the lookup for
     * R.id.smart_web_view_graph stops here, which gives the same result only while both entries
     * keep the same navGraph.
     */
    SERVICE_YARD_CAMS(
        R.id.smart_web_view_graph,
        net.calmelor.android.feature.webview_impl.R.navigation.smart_web_view_graph
    ),

    SUBSCRIPTION_MANAGEMENT(
        R.id.subscriptions_management_graph_web,
        net.calmelor.android.feature.subscriptions_management_impl.R.navigation.subscriptions_management_graph_web
    ),
    WIFI(
        R.id.freewifi_graph,
        net.calmelor.android.feature.free_wifi_impl.R.navigation.freewifi_graph
    ),
    ARCHIVE_SUBSCRIPTION_SELLING(
        R.id.archive_selling_graph,
        net.calmelor.android.feature.subscriptions_selling_impl.R.navigation.archive_selling_graph
    ),
    /**
     * The yard_impl module supplies most of the intercom and camera graphs below; these intercom
     * entries each have their own id, so each resolves to its own graph.
     */
    DOMOFONS(
        R.id.nav_graph_yard_intercoms_list,
        net.calmelor.android.feature.yard_impl.R.navigation.nav_graph_yard_intercoms_list
    ),
    DOMOFONS_DETAILS(
        R.id.intercom_detail_graph,
        net.calmelor.android.feature.yard_impl.R.navigation.intercom_detail_graph
    ),
    DOMOFONS_PRELOAD(
        R.id.intercom_preload_graph,
        net.calmelor.android.feature.yard_impl.R.navigation.intercom_preload_graph
    ),
    DOMOFON_SETTINGS(
        R.id.nav_graph_yard_intercoms_settings,
        net.calmelor.android.feature.yard_impl.R.navigation.nav_graph_yard_intercoms_settings
    ),
    DOMOFON_NOTIFICATIONS_SETTINGS(
        R.id.intercom_notifications_settings_graph,
        net.calmelor.android.feature.yard_impl.R.navigation.intercom_notifications_settings_graph
    ),
    /**
     * Unlike the other intercom entries, this graph comes from history_call_impl, so that module
     * must also be a dependency.
     */
    DOMOFON_HISTORY(
        R.id.intercom_history_graph,
        net.calmelor.android.feature.history_call_impl.R.navigation.intercom_history_graph
    ),
    NOTIFICATIONS(
        R.id.notifications_graph,
        net.calmelor.android.feature.notifications_impl.R.navigation.notifications_graph
    ),
    NOTIFICATION_DETAIL(
        R.id.notification_detail_graph,
        net.calmelor.android.feature.notifications_impl.R.navigation.notification_detail_graph
    ),
    NOTIFICATIONS_SETTINGS(
        R.id.notifications_settings_graph,
        net.calmelor.android.feature.notifications_impl.R.navigation.notifications_settings_graph
    ),
    INTERCOM_WIDGET_MANUAL(
        R.id.intercom_widget_manual_graph,
        net.calmelor.android.feature.yard_impl.R.navigation.intercom_widget_manual_graph
    ),
    PAY_PLACES(
        R.id.pay_places_graph,
        net.calmelor.android.feature.pay_impl.R.navigation.pay_places_graph
    ),
    PAY(
        R.id.pay_graph,
        net.calmelor.android.feature.pay_impl.R.navigation.pay_graph
    ),
    /**
     * Here the id and navigation names differ: a lookup with R.id.pay_offer_graph returns
     * pay_offer_navigation from the pay_offer_impl component.
     */
    PAY_OFFER(
        R.id.pay_offer_graph,
        net.calmelor.android.component.pay_offer_impl.R.navigation.pay_offer_navigation
    ),

    /**
     * The four tariff entries that follow use distinct ids from tariffs_impl, so each resolves to
     * its own graph and their relative order does not affect lookups.
     */
    TARIFFS(
        R.id.tariffs_nav_graph, net.calmelor.android.feature.tariffs_impl.R.navigation.tariffs_nav_graph
    ),

    TARIFF_NEW(
        R.id.tariff_available_nav_graph, net.calmelor.android.feature.tariffs_impl.R.navigation.tariff_available_nav_graph
    ),

    TARIFFS_CONNECTION(
        R.id.tariff_connection_main_nav_graph, net.calmelor.android.feature.tariffs_impl.R.navigation.tariff_connection_main_nav_graph
    ),

    TARIFFS_CHANGE(
        R.id.tariffs_change_nav_graph, net.calmelor.android.feature.tariffs_impl.R.navigation.tariffs_change_nav_graph
    ),

    TV(
        R.id.tv_graph,
        net.calmelor.android.feature.tv_impl.R.navigation.tv_graph
    ),
    TV_CHANNEL(
        R.id.tv_channel_graph,
        net.calmelor.android.feature.tv_impl.R.navigation.tv_channel_graph
    ),

    /**
     * Draws its graph from zhkh_impl, the same module as ZHKH and ZHKH_NEW, but under its own id,
     * so the three never shadow one another.
     */
    GARBAGE(
        R.id.garbage_graph,
        net.calmelor.android.feature.zhkh_impl.R.navigation.garbage_graph
    ),

    KEYS(
        R.id.smart_keys_graph,
        net.calmelor.android.feature.transport_card_impl.R.navigation.smart_keys_graph
    ),
    KEYS_DETALIZATION(
        R.id.smart_keys_detalization_graph,
        net.calmelor.android.feature.transport_card_impl.R.navigation.smart_keys_detalization_graph
    ),
    /**
     * The help graph lives in webview_impl, while the other two keys entries point into
     * transport_card_impl.
     */
    KEYS_FAQ(
        R.id.smart_keys_help_graph,
        net.calmelor.android.feature.webview_impl.R.navigation.smart_keys_help_graph
    ),

    ZHKH(
        R.id.zhkh_graph,
        net.calmelor.android.feature.zhkh_impl.R.navigation.zhkh_graph
    ),

    ZHKH_NEW(
        R.id.zhkh_graph_new,
        net.calmelor.android.feature.zhkh_impl.R.navigation.zhkh_graph_new
    ),

    /**
     * Many entries from here down resolve to graphs in webview_impl; apart from the
     * smart_web_view_graph pair, each has its own id.
     */
    GOROD(
        R.id.gorod_new_graph,
        net.calmelor.android.feature.webview_impl.R.navigation.gorod_new_graph
    ),

    SMART_SOCKETS(
        R.id.smart_sockets_graph,
        net.calmelor.android.feature.smart_sockets_impl.R.navigation.smart_sockets_graph
    ),

    /**
     * Unlike every other entry, the navigation graph is taken from the app module's own R class,
     * so the player graph resource has to stay in this module.
     */
    STREAM_PLAYER(
        R.id.player_graph,
        com.calmelor.lk.R.navigation.player_graph
    ),

    /**
     * PROMOTIONS and PROMOTIONS_REMOVAL carry the same id and graph, so getSectionGraphById
     * returns promotions_processing_graph for either and cannot tell them apart; they differ only
     * as enum constants.
     */
    PROMOTIONS(
        R.id.promotions_processing_graph,
        net.calmelor.android.feature.promotions_impl.R.navigation.promotions_processing_graph
    ),

    PROMOTIONS_REMOVAL(
        R.id.promotions_processing_graph,
        net.calmelor.android.feature.promotions_impl.R.navigation.promotions_processing_graph
    ),

    PROMOTIONS_LANDING(
        R.id.promotions_landing_graph,
        net.calmelor.android.feature.webview_impl.R.navigation.promotions_landing_graph
    ),

    COMP_SERVICE(
        R.id.comp_service_graph,
        net.calmelor.android.feature.webview_impl.R.navigation.comp_service_graph
    ),

    DOCTOR(
        R.id.doctor_graph,
        net.calmelor.android.feature.webview_impl.R.navigation.doctor_graph
    ),

    /**
     * Keyed by R.id.evaluations_nav_graph but resolves to incidents_graph from
     * service_quality_assessment_impl, so callers must pass the evaluations id to reach it.
     */
    INCIDENTS_RATE(
        R.id.evaluations_nav_graph,
        net.calmelor.android.feature.service_quality_assessment_impl.R.navigation.incidents_graph
    ),

    PROFILE(
        R.id.profile_graph,
        net.calmelor.android.feature.profile_impl.R.navigation.profile_graph
    ),

    PARENTAL_CONTROL(
        R.id.parental_control_graph,
        net.calmelor.android.feature.parental_control_impl.R.navigation.parental_control_graph
    ),

    /**
     * Uses the profile_manage_address_graph id and graph from profile_impl, which are distinct
     * from PROFILE_ADDRESS below, so the two resolve to different graphs.
     */
    PROFILE_MANAGE_CONTRACT(
        R.id.profile_manage_address_graph,
        net.calmelor.android.feature.profile_impl.R.navigation.profile_manage_address_graph
    ),

    PROFILE_MANAGE_ACCESS(
        R.id.profile_sharing_access_graph,
        net.calmelor.android.feature.profile_impl.R.navigation.profile_sharing_access_graph
    ),

    PROFILE_SETTINGS(
        R.id.profile_settings_graph,
        net.calmelor.android.feature.profile_impl.R.navigation.profile_settings_graph
    ),

    CONTRACT_CONFIRM_ACCESS(
        R.id.profile_confirm_access_code_graph,
        net.calmelor.android.feature.profile_impl.R.navigation.profile_confirm_access_code_graph
    ),

    CONTRACT_ACCESS_REQUEST_BY_LOGIN(
        R.id.request_access_by_login_graph,
        net.calmelor.android.feature.profile_impl.R.navigation.request_access_by_login_graph
    ),

    PROFILE_EDIT(
        R.id.profile_edit_graph,
        net.calmelor.android.feature.profile_impl.R.navigation.profile_edit_graph
    ),

    PROFILE_ADDRESS(
        R.id.profile_address_graph,
        net.calmelor.android.feature.profile_impl.R.navigation.profile_address_graph
    ),

    /**
     * Like SCHEDULER, EDITOR, PAY_OFFER and ATTACHMENT_FULL_VIEW, this graph comes from a
     * component module rather than a feature module.
     */
    ADDRESS(
        R.id.address_graph,
        net.calmelor.android.component.address_impl.R.navigation.address_graph
    ),

    /**
     * The trailing comma after the navigation argument, which also appears on several yard entries
     * below, is legal Kotlin and has no effect.
     */
    YARD_ACCESS(
        R.id.nav_graph_yard_access,
        net.calmelor.android.feature.yard_impl.R.navigation.nav_graph_yard_access,
    ),

    YARD_AUTH(
        R.id.nav_graph_yard_auth,
        net.calmelor.android.feature.yard_impl.R.navigation.nav_graph_yard_auth,
    ),

    /**
     * The yard and archive selling graphs both come from subscriptions_selling_impl under separate
     * ids.
     */
    YARD_SELLING(
        R.id.yard_selling_graph_web,
        net.calmelor.android.feature.subscriptions_selling_impl.R.navigation.yard_selling_graph_web
    ),

    YARD_VIDEO_LIST(
        R.id.nav_graph_yard_video_list,
        net.calmelor.android.feature.yard_impl.R.navigation.nav_graph_yard_video_list,
    ),

    YARD_ELEVATOR_WEB(
        R.id.nav_graph_yard_elevator_web,
        net.calmelor.android.feature.webview_impl.R.navigation.nav_graph_yard_elevator_web
    ),

    YARD_VIDEO_CONTROL_MAP(
        R.id.yard_video_control_map_graph,
        net.calmelor.android.feature.webview_impl.R.navigation.yard_video_control_map_graph,
    ),

    YARD_SHARE_VIDEO(
        R.id.yard_share_video_graph,
        net.calmelor.android.feature.yard_share_video_impl.R.navigation.yard_share_video_graph
    ),

    PREVIEW_FRAGMENT_VIDEO(
        R.id.share_video_dialog_graph,
        net.calmelor.android.feature.yard_share_video_impl.R.navigation.share_video_dialog_graph
    ),

    PERSONAL_ACCOUNT_SECTION_LK(
        R.id.personal_account_lk_graph,
        net.calmelor.android.feature.personal_account_impl.R.navigation.personal_account_lk_graph
    ),

    PERSONAL_ACCOUNT_SECTION_PROMISED_PAYMENT(
        R.id.personal_account_promised_payment_graph,
        net.calmelor.android.feature.personal_account_impl.R.navigation.personal_account_promised_payment_graph
    ),

    PERSONAL_ACCOUNT_SECTION_INVOICE_DETAILS(
        R.id.personal_account_invoice_detail_graph,
        net.calmelor.android.feature.personal_account_impl.R.navigation.personal_account_invoice_detail_graph
    ),

    /**
     * Takes the service-management graph id together with its navGraph, so getSectionGraphById
     * for that id returns the service-management navGraph.
     */
    PERSONAL_ACCOUNT_SECTION_SERVICE_MANAGEMENT(
        R.id.personal_account_service_management_graph,
        net.calmelor.android.feature.personal_account_impl.R.navigation.personal_account_service_management_graph
    ),

    /**
     * PARKING and PARKING_ITEM share R.id.smart_parking_graph but point at different graphs.
     * Because firstOrNull stops at the earlier entry,
     * getSectionGraphById(R.id.smart_parking_graph) returns smart_parking_graph.
     */
    PARKING(
        R.id.smart_parking_graph,
        net.calmelor.android.feature.parking_impl.R.navigation.smart_parking_graph
    ),

    /**
     * Its navGraph, smart_parking_item_graph, is reached only by reading this constant directly;
     * while PARKING stays above it, the shared-id lookup ends at PARKING.
     */
    PARKING_ITEM(
        R.id.smart_parking_graph,
        net.calmelor.android.feature.parking_impl.R.navigation.smart_parking_item_graph
    ),

    PRIVATE_SECTOR(
        R.id.private_sector_graph,
        net.calmelor.android.feature.webview_impl.R.navigation.private_sector_graph
    ),

    TAXI(
        R.id.taxi_graph,
        net.calmelor.android.feature.webview_impl.R.navigation.taxi_graph
    ),

    /**
     * Repeats SERVICE_YARD_CAMS in both fields; because that entry comes first, a lookup by this
     * id returns through it.
     */
    SMART_WEB_VIEW(
        R.id.smart_web_view_graph,
        net.calmelor.android.feature.webview_impl.R.navigation.smart_web_view_graph
    ),

    NETWORK_SPEED_WEB_VIEW(
        R.id.network_test_web_view_graph,
        net.calmelor.android.feature.webview_impl.R.navigation.network_test_web_view_graph
    ),

    SCHOOL_MEAL(
        R.id.schoolmeal_graph,
        net.calmelor.android.feature.webview_impl.R.navigation.schoolmeal_graph
    ),

    INVITE_FRIEND(
        R.id.invite_friend_graph,
        net.calmelor.android.feature.webview_impl.R.navigation.invite_friend_graph
    ),

    TECH_SUPPORT_APPEAL(
        R.id.tech_support_graph,
        net.calmelor.android.feature.tech_support_impl.R.navigation.tech_support_graph
    ),

    SCHEDULER(
        R.id.scheduler_graph,
        net.calmelor.android.component.scheduler_impl.R.navigation.scheduler_graph
    ),

    EDITOR(
        R.id.editor_graph,
        net.calmelor.android.component.customization_impl.R.navigation.editor_graph
    ),

    AUTH(
        R.id.auth_graph,
        net.calmelor.android.feature.auth_impl.R.navigation.auth_graph
    ),

    SYNCHRONIZATION(
        R.id.synchronization_graph,
        net.calmelor.android.feature.synchronization_impl.R.navigation.synchronization_graph
    ),

    /**
     * The keys selling entry and the four activation entries below each have distinct ids, so none
     * shadows another in the lookup.
     */
    KEYS_SELLING(
        R.id.keys_selling_graph,
        net.calmelor.android.feature.keys_selling_impl.R.navigation.keys_selling_graph
    ),

    ACTIVATION_KEYS_SELECTION(
        R.id.activation_keys_selection_graph,
        net.calmelor.android.feature.keys_activation_impl.R.navigation.activation_keys_selection_graph
    ),

    ACTIVATION_KEYS_NFC(
        R.id.activation_keys_nfc_graph,
        net.calmelor.android.feature.keys_activation_impl.R.navigation.activation_keys_nfc_graph
    ),

    ACTIVATION_KEYS_QR_CODE(
        R.id.activation_keys_qr_code_graph,
        net.calmelor.android.feature.keys_activation_impl.R.navigation.activation_keys_qr_code_graph
    ),

    ACTIVATION_KEYS_INTERCOM(
        R.id.activation_keys_intercom_graph,
        net.calmelor.android.feature.keys_activation_impl.R.navigation.activation_keys_intercom_graph
    ),

    PROMOTIONS_INFO(
        R.id.promotions_info_graph_new,
        net.calmelor.android.feature.promotions_impl.R.navigation.promotions_info_graph_new
    ),

    PROMOTIONS_EQUIPMENT_DETAIL(
        R.id.promotions_equipment_detail_graph,
        net.calmelor.android.feature.promotions_impl.R.navigation.promotions_equipment_detail_graph
    ),

    FOR_DEVELOPERS(
        R.id.for_developers_graph,
        net.calmelor.android.feature.for_developers_impl.R.navigation.for_developers_graph
    ),

    ATTACHMENT_FULL_VIEW(
        R.id.fullscreen_image_graph,
        net.calmelor.android.component.fullscreen_file_impl.R.navigation.fullscreen_image_graph
    ),

    ACTION_REQUEST_NOTIFICATIONS(
        R.id.action_request_notifications_graph,
        net.calmelor.android.feature.action_request_impl.R.navigation.action_request_notifications_graph
    ),

    ACTION_REQUEST_AUTOSTART(
        R.id.action_request_autostart_graph,
        net.calmelor.android.feature.action_request_impl.R.navigation.action_request_autostart_graph
    ),

    CHAT(
        R.id.chat_graph,
        net.calmelor.android.feature.chat_impl.R.navigation.chat_graph
    ),

    CHAT_GPT(
        R.id.chat_gpt_graph,
        net.calmelor.android.feature.chat_impl.R.navigation.chat_gpt_graph
    ),

    CINEMA(
        R.id.calmelor_cinema_graph,
        net.calmelor.android.feature.cinema_impl.R.navigation.calmelor_cinema_graph
    ),

    USER_DEVICES(
        R.id.user_devices_graph,
        net.calmelor.android.feature.user_devices_impl.R.navigation.user_devices_graph
    ),

    HOME_CAMERAS_ADD(
        R.id.nav_graph_home_cameras_add,
        net.calmelor.android.feature.yard_impl.R.navigation.nav_graph_home_cameras_add,
    ),

    HOME_CAMERAS_UPDATE(
        R.id.nav_graph_home_cameras_update,
        net.calmelor.android.feature.yard_impl.R.navigation.nav_graph_home_cameras_update,
    ),

    /**
     * PERSONAL_CAM_ADD, PERSONAL_CAM_ARCHIVE, GET_YARD_PERMISSION and GRANT_YARD_PERMISSION all
     * pair R.id.nav_graph_yard with nav_graph_yard. The lookup for that id stops at this entry and
     * returns the same graph whichever of them a caller meant.
     */
    PERSONAL_CAM_ADD(
        R.id.nav_graph_yard,
        net.calmelor.android.feature.yard_impl.R.navigation.nav_graph_yard
    ),

    /**
     * Same pair as PERSONAL_CAM_ADD, so the id-based lookup never returns from this entry, and
     * changing its navGraph alone would not affect getSectionGraphById.
     */
    PERSONAL_CAM_ARCHIVE(
        R.id.nav_graph_yard,
        net.calmelor.android.feature.yard_impl.R.navigation.nav_graph_yard
    ),

    PERSONAL_CAM_SETTINGS(
        R.id.nav_graph_home_cameras_settings,
        net.calmelor.android.feature.yard_impl.R.navigation.nav_graph_home_cameras_settings,
    ),

    ARCHIVE_MANAGEMENT(
        R.id.archive_management_nav_graph,
        net.calmelor.android.feature.tariffs_impl.R.navigation.archive_management_nav_graph
    ),

    DETAILS_ARCHIVE(
        R.id.details_archive_nav_graph,
        net.calmelor.android.feature.tariffs_impl.R.navigation.details_archive_nav_graph
    ),
    SEARCH(
        R.id.search_graph,
        net.calmelor.android.feature.search_impl.R.navigation.search_graph
    ),

    /**
     * Another nav_graph_yard entry declared after PERSONAL_CAM_ADD; it matters to the lookup only
     * if every earlier entry with that id is removed.
     */
    GET_YARD_PERMISSION(
        R.id.nav_graph_yard,
        net.calmelor.android.feature.yard_impl.R.navigation.nav_graph_yard
    ),

    GRANT_YARD_PERMISSION(
        R.id.nav_graph_yard,
        net.calmelor.android.feature.yard_impl.R.navigation.nav_graph_yard
    ),

    STOCK(
        R.id.promos_nav_graph,
        net.calmelor.android.feature.promos_impl.R.navigation.promos_nav_graph
    ),

    CHAT_GPT_CALL(
        R.id.chat_gpt_call_nav_graph,
        net.calmelor.android.feature.call_impl.R.navigation.chat_gpt_call_nav_graph
    ),

    STREETS_ONLINE(
        R.id.streets_graph,
        net.calmelor.android.feature.streets_impl.R.navigation.streets_graph
    ),

    INSTALLMENTS(
        R.id.installments_graph,
        net.calmelor.android.feature.installments_impl.R.navigation.installments_graph
    ),

    AUTO_PAY_TERMS(
        R.id.pay_auto_pay_terms_graph,
        net.calmelor.android.feature.webview_impl.R.navigation.pay_auto_pay_terms_graph
    ),

    /**
     * This is the last constant, closed by the semicolon; a new entry added after it whose id
     * already appears above would never be returned by getSectionGraphById.
     */
    SMART_HOME(
        R.id.nav_graph_smart_home,
        net.calmelor.android.feature.yard_impl.R.navigation.nav_graph_smart_home
    );
}
