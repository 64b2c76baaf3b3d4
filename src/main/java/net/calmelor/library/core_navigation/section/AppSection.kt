/*
 * Catalogues the app sections the navigator can open and resolves a text tag to one of them. Each
 * constant pairs a tag from Components with a navigation graph id, optional aliases and optional
 * icons. getAppSection walks the constants in declaration order and returns the first whose
 * screenName or alias equals the tag, ignoring case. Several constants reuse one graph id, so
 * different tags can open the same graph; only a constant left on STUB_GRAPH_ID has no graph of
 * its own.
 */
package net.calmelor.library.core_navigation.section

import net.calmelor.android.library.core_navigation.R
import net.calmelor.library.core_navigation.Components
import net.calmelor.android.library.core_common_ui.R as UiR

/**
 * Default graphResId for sections without a graph. Being internal, it can be compared only inside
 * this module; ALL_SERVICES is the one constant here that keeps it.
 */
internal const val STUB_GRAPH_ID = 1
const val STUB_SERVICE_ID = -1

/**
 * A section of the app: its tag (screenName, plus aliases that open the same section), the graph
 * id SectionActivity resolves to a navigation graph, and the icon a service tile falls back to.
 * Sections with no graph of their own keep STUB_GRAPH_ID.
 */
enum class AppSection(
    val screenName: String,
    val graphResId: Int = STUB_GRAPH_ID,
    val screenNameAliases: List<String>? = null,
    val iconResId: Int? = null,
    val iconResIdAlt: Int? = null,
    val animationResId: Int? = null,
) {
    AUTO_PAY(Components.AUTO_PAY, R.id.auto_pay),
    /**
     * Positional arguments follow the constructor order: screenName, graphResId, aliases,
     * iconResId. Four positional values, as here, give an alias list and an icon, while entries
     * such as WIFI name iconResId and so leave aliases null.
     */
    SERVICE_YARD_CAMS(
        Components.SERVICE_YARD_CAMS, R.id.smart_web_view_graph,
        listOf(Components.SERVICE_YARD_CAMS_ALIAS), UiR.drawable.ic_yard_cams
    ),
    SUBSCRIPTION_MANAGEMENT(Components.SUBSCRIPTION_MANAGEMENT, R.id.subscriptions_management_graph_web),
    WIFI(Components.WIFI, R.id.freewifi_graph, iconResId = UiR.drawable.ic_wifi),
    ARCHIVE_SUBSCRIPTION_SELLING(Components.ARCHIVE_SUBSCRIPTION_SELLING, R.id.archive_selling_graph),
    DOMOFONS(Components.DOMOFONS, R.id.nav_graph_yard_intercoms_list, iconResId = UiR.drawable.ic_domofon),
    DOMOFONS_DETAILS(Components.DOMOFONS_DETAILS, R.id.intercom_detail_graph),
    DOMOFONS_PRELOAD(Components.DOMOFONS_PRELOAD, R.id.intercom_preload_graph),
    DOMOFON_SETTINGS(Components.DOMOFON_SETTINGS, R.id.nav_graph_yard_intercoms_settings),
    DOMOFON_NOTIFICATIONS_SETTINGS(Components.DOMOFON_NOTIFICATIONS_SETTINGS, R.id.intercom_notifications_settings_graph),
    DOMOFON_HISTORY(Components.DOMOFON_HISTORY, R.id.intercom_history_graph, iconResId = UiR.drawable.ic_intercom_history),
    NOTIFICATIONS(Components.NOTIFICATIONS, R.id.notifications_graph, iconResId = UiR.drawable.ic_bell),
    NOTIFICATION_DETAIL(Components.NOTIFICATION_DETAIL, R.id.notification_detail_graph),
    NOTIFICATIONS_SETTINGS(Components.NOTIFICATIONS_SETTINGS, R.id.notifications_settings_graph),
    INTERCOM_WIDGET_MANUAL(Components.INTERCOM_WIDGET_MANUAL, R.id.intercom_widget_manual_graph),
    PAY_PLACES(Components.PAY_PLACES, R.id.pay_places_graph),
    PAY(Components.PAY, R.id.pay_graph),
    PAY_OFFER(Components.PAY_OFFER, R.id.pay_offer_graph),
    TARIFFS(Components.TARIFFS, R.id.tariffs_nav_graph),
    TARIFF_NEW(Components.TARIFFS_NEW, R.id.tariff_available_nav_graph),
    TARIFF_CONNECTION(Components.TARIFFS_CONNECTION, R.id.tariff_connection_main_nav_graph),
    TARIFFS_CHANGE(Components.TARIFFS_CHANGE, R.id.tariffs_change_nav_graph),
    TV(Components.TV, R.id.tv_graph, iconResId = UiR.drawable.ic_tv),
    TV_CHANNEL(Components.TV_CHANNEL, R.id.tv_channel_graph),
    GARBAGE(Components.GARBAGE, R.id.garbage_graph, iconResId = UiR.drawable.ic_garbage),
    KEYS(Components.KEYS, R.id.smart_keys_graph, iconResId = UiR.drawable.ic_smart_keys),
    KEYS_DETALIZATION(Components.KEYS_DETALIZATION, R.id.smart_keys_detalization_graph),
    KEYS_FAQ(Components.KEYS_FAQ, R.id.smart_keys_help_graph),
    ZHKH(Components.ZHKH, R.id.zhkh_graph, iconResId = UiR.drawable.ic_zhkh),
    /**
     * ZHKH and ZHKH_NEW share one icon but open different graphs, so their tiles look the same
     * while each tag leads to its own graph.
     */
    ZHKH_NEW(Components.ZHKH_NEW, R.id.zhkh_graph_new, iconResId = UiR.drawable.ic_zhkh),
    /**
     * getAppSection accepts three tags for this constant, its screenName and both aliases, and all
     * three resolve to gorod_new_graph.
     */
    GOROD(
        Components.GOROD, R.id.gorod_new_graph,
        listOf(Components.GOROD_ALIAS_1, Components.GOROD_ALIAS_2), UiR.drawable.ic_gorod
    ),
    SMART_SOCKETS(Components.SMART_SOCKETS, R.id.smart_sockets_graph, iconResId = UiR.drawable.ic_smart_sockets),
    /**
     * STREAM_PLAYER and PERSONAL_CAMERA_DAILY_REPORT share player_graph, so both tags open the
     * same graph and only the tag tells them apart.
     */
    STREAM_PLAYER(Components.STREAM_PLAYER, R.id.player_graph),
    PERSONAL_CAMERA_DAILY_REPORT(Components.PERSONAL_CAMERA_DAILY_REPORT, R.id.player_graph),
    /**
     * PROMOTIONS, PROMOTIONS_BONUS and PROMOTIONS_REMOVAL all point at
     * promotions_processing_graph; PROMOTIONS also accepts two aliases besides its screenName.
     */
    PROMOTIONS(
        Components.PROMOTIONS, R.id.promotions_processing_graph,
        listOf(Components.PROMOTIONS_ALIAS, Components.PROMOTIONS_NEW_CONNECT_ALIAS)
    ),
    PROMOTIONS_BONUS(
        Components.PROMOTIONS_BONUS, R.id.promotions_processing_graph,
        listOf(Components.PROMOTIONS_BONUS_ALIAS), UiR.drawable.ic_promotions_bonus
    ),
    /**
     * The screenName comes from PROMOTIONS_REMOVAL_ALIAS, and no alias list is given, so that one
     * value is the only tag that finds this constant.
     */
    PROMOTIONS_REMOVAL(Components.PROMOTIONS_REMOVAL_ALIAS, R.id.promotions_processing_graph),
    PROMOTIONS_LANDING(Components.PROMOTIONS_LANDING, R.id.promotions_landing_graph),
    COMP_SERVICE(Components.COMP_SERVICE, R.id.comp_service_graph),
    DOCTOR(Components.DOCTOR, R.id.doctor_graph, iconResId = UiR.drawable.ic_doctor),
    INCIDENTS_RATE(Components.INCIDENTS_RATE, R.id.evaluations_nav_graph),
    PROFILE(Components.PROFILE, R.id.profile_graph, listOf(Components.PROFILE_ALIAS)),
    /**
     * Only PARENTAL_CONTROL sets iconResIdAlt, so hasAltIconState is true for this constant alone;
     * iconResId and iconResIdAlt hold the drawables named for the off and on states.
     */
    PARENTAL_CONTROL(
        Components.PARENTAL_CONTROL, R.id.parental_control_graph,
        iconResId = UiR.drawable.ic_parental_control_off, iconResIdAlt = UiR.drawable.ic_parental_control_on
    ),
    /**
     * The tag PROFILE_MANAGE_ADDRESS finds this constant through its alias and opens
     * profile_manage_address_graph. PROFILE_SHARING_ACCESS reaches PROFILE_MANAGE_ACCESS below in
     * the same way.
     */
    PROFILE_MANAGE_CONTRACT(
        Components.PROFILE_MANAGE_CONTRACT, R.id.profile_manage_address_graph,
        listOf(Components.PROFILE_MANAGE_ADDRESS)
    ),
    PROFILE_MANAGE_ACCESS(
        Components.PROFILE_MANAGE_ACCESS, R.id.profile_sharing_access_graph,
        listOf(Components.PROFILE_SHARING_ACCESS)
    ),
    PROFILE_SETTINGS(Components.PROFILE_SETTINGS, R.id.profile_settings_graph, listOf(Components.PROFILE_SETTINGS_ALIAS)),
    CONTRACT_CONFIRM_ACCESS(Components.CONTRACT_CONFIRM_ACCESS, R.id.profile_confirm_access_code_graph),
    CONTRACT_ACCESS_REQUEST_BY_LOGIN(Components.CONTRACT_ACCESS_REQUEST_BY_LOGIN, R.id.request_access_by_login_graph),
    PROFILE_EDIT(Components.PROFILE_EDIT, R.id.profile_edit_graph),
    PROFILE_ADDRESS(Components.PROFILE_ADDRESS, R.id.profile_address_graph),
    ADDRESS(Components.ADDRESS, R.id.address_graph),
    /**
     * nav_graph_yard also serves PERSONAL_CAM_ADD, PERSONAL_CAM_ARCHIVE, GET_YARD_PERMISSION and
     * GRANT_YARD_PERMISSION, so five constants lead into one graph and differ only by tag.
     */
    YARD(Components.YARD, R.id.nav_graph_yard, listOf(Components.YARD_ALIAS)),
    YARD_ACCESS(Components.YARD_ACCESS, R.id.nav_graph_yard_access),
    YARD_AUTH(Components.YARD_AUTH, R.id.nav_graph_yard_auth),
    YARD_SELLING(Components.YARD_SELLING, R.id.yard_selling_graph_web),
    YARD_VIDEO_LIST(Components.YARD_VIDEO_LIST, R.id.nav_graph_yard_video_list),
    YARD_ELEVATOR_WEB(Components.YARD_ELEVATOR_WEB, R.id.nav_graph_yard_elevator_web),
    YARD_VIDEO_CONTROL_MAP(Components.YARD_VIDEO_CONTROL_MAP, R.id.yard_video_control_map_graph),
    YARD_SHARE_VIDEO(Components.YARD_SHARE_VIDEO, R.id.yard_share_video_graph),
    PREVIEW_FRAGMENT_VIDEO(Components.PREVIEW_FRAGMENT_VIDEO, R.id.share_video_dialog_graph),
    PERSONAL_ACCOUNT_SECTION_LK(
        Components.PERSONAL_ACCOUNT_SECTION_LK, R.id.personal_account_lk_graph, iconResId = UiR.drawable.ic_lk
    ),
    PERSONAL_ACCOUNT_SECTION_PROMISED_PAYMENT(
        Components.PERSONAL_ACCOUNT_SECTION_PROMISED_PAYMENT, R.id.personal_account_promised_payment_graph
    ),
    PERSONAL_ACCOUNT_SECTION_INVOICE_DETAILS(
        Components.PERSONAL_ACCOUNT_SECTION_INVOICE_DETAILS, R.id.personal_account_invoice_detail_graph,
        listOf(Components.PERSONAL_ACCOUNT_SECTION_INVOICE_DETAILS_ALIAS)
    ),
    PERSONAL_ACCOUNT_SECTION_SERVICE_MANAGEMENT(
        Components.PERSONAL_ACCOUNT_SECTION_SERVICE_MANAGEMENT, R.id.personal_account_service_management_graph
    ),
    PARKING(Components.PARKING, R.id.smart_parking_graph, iconResId = UiR.drawable.ic_smart_parking),
    /**
     * This constant shares smart_parking_graph with PARKING but has no icon, unlike PARKING.
     */
    PARKING_ITEM(Components.PARKING_ITEM, R.id.smart_parking_graph),
    PRIVATE_SECTOR(Components.PRIVATE_SECTOR, R.id.private_sector_graph),
    TAXI(Components.TAXI, R.id.taxi_graph),
    SMART_WEB_VIEW(Components.SMART_WEB_VIEW, R.id.smart_web_view_graph),
    NETWORK_SPEED_WEB_VIEW(Components.NETWORK_SPEED_WEB_VIEW, R.id.network_test_web_view_graph),
    SCHOOL_MEAL(Components.SCHOOL_MEAL, R.id.schoolmeal_graph, iconResId = UiR.drawable.ic_school_meals),
    INVITE_FRIEND(
        Components.INVITE_FRIEND, R.id.invite_friend_graph,
        listOf(Components.INVITE_FRIEND_ALIAS), UiR.drawable.ic_invite_friend
    ),
    TECH_SUPPORT_APPEAL(
        Components.TECH_SUPPORT_APPEAL, R.id.tech_support_graph,
        listOf(Components.TECH_SUPPORT_APPEAL_ALIAS), UiR.drawable.ic_tech_support
    ),
    SCHEDULER(Components.SCHEDULER, R.id.scheduler_graph),
    EDITOR(Components.EDITOR, R.id.editor_graph),
    AUTH(Components.AUTH, R.id.auth_graph),
    SYNCHRONIZATION(Components.SYNCHRONIZATION, R.id.synchronization_graph),
    KEYS_SELLING(Components.KEYS_SELLING, R.id.keys_selling_graph),
    ACTIVATION_KEYS_SELECTION(Components.ACTIVATION_KEYS_SELECTION, R.id.activation_keys_selection_graph),
    ACTIVATION_KEYS_NFC(Components.ACTIVATION_KEYS_NFC, R.id.activation_keys_nfc_graph),
    ACTIVATION_KEYS_QR_CODE(Components.ACTIVATION_KEYS_QR_CODE, R.id.activation_keys_qr_code_graph),
    ACTIVATION_KEYS_INTERCOM(Components.ACTIVATION_KEYS_INTERCOM, R.id.activation_keys_intercom_graph),
    PROMOTIONS_INFO(Components.PROMOTIONS_INFO, R.id.promotions_info_graph_new),
    /**
     * The screenName is a literal rather than a Components value. Since case is ignored,
     * getAppSection also returns this constant for "promotionsequipmentdetail".
     */
    PROMOTIONS_EQUIPMENT_DETAIL("PromotionsEquipmentDetail", R.id.promotions_equipment_detail_graph),
    FOR_DEVELOPERS(Components.FOR_DEVELOPERS, R.id.for_developers_graph),
    ATTACHMENT_FULL_VIEW(Components.ATTACHMENT_FULL_VIEW, R.id.fullscreen_image_graph),
    ACTION_REQUEST_NOTIFICATIONS(Components.ACTION_REQUEST_NOTIFICATIONS, R.id.action_request_notifications_graph),
    ACTION_REQUEST_AUTOSTART(Components.ACTION_REQUEST_AUTOSTART, R.id.action_request_autostart_graph),
    CHAT(Components.CHAT, R.id.chat_graph, listOf(Components.CHAT_ALIAS), UiR.drawable.ic_chat),
    CHAT_GPT(Components.CHAT_GPT, R.id.chat_gpt_graph),
    CINEMA(Components.CINEMA, R.id.calmelor_cinema_graph, listOf(Components.CINEMA_ALIAS), UiR.drawable.ic_cinema),
    USER_DEVICES(Components.USER_DEVICES, R.id.user_devices_graph),
    HOME_CAMERAS_ADD(Components.HOME_CAMERAS_ADD, R.id.nav_graph_home_cameras_add),
    HOME_CAMERAS_UPDATE(Components.HOME_CAMERAS_UPDATE, R.id.nav_graph_home_cameras_update),
    PERSONAL_CAM_ADD(Components.PERSONAL_CAM_ADD, R.id.nav_graph_yard),
    PERSONAL_CAM_ARCHIVE(Components.PERSONAL_CAM_ARCHIVE, R.id.nav_graph_yard),
    PERSONAL_CAM_SETTINGS(Components.PERSONAL_CAM_SETTINGS, R.id.nav_graph_home_cameras_settings),
    ARCHIVE_MANAGEMENT(Components.ARCHIVE_MANAGEMENT, R.id.archive_management_nav_graph),
    DETAILS_ARCHIVE(Components.DETAILS_ARCHIVE, R.id.details_archive_nav_graph),
    SEARCH(Components.SEARCH, R.id.search_graph),
    /**
     * The screenName is Components.YARD_GET_INTERCOM_ACCESS, and GRANT_YARD_PERMISSION below
     * follows the same pattern, so the constant's own name is not the tag getAppSection compares.
     */
    GET_YARD_PERMISSION(Components.YARD_GET_INTERCOM_ACCESS, R.id.nav_graph_yard),
    GRANT_YARD_PERMISSION(Components.YARD_GRANT_INTERCOM_ACCESS, R.id.nav_graph_yard),
    STOCK(Components.STOCK, R.id.promos_nav_graph),
    ORDER_CALL(Components.ORDER_CALL, R.id.order_call_nav_graph),
    CHAT_GPT_CALL(Components.CHAT_GPT_CALL, R.id.chat_gpt_call_nav_graph),
    STREETS_ONLINE(Components.STREETS_ONLINE, R.id.streets_graph, iconResId = UiR.drawable.ic_streets_online),
    INSTALLMENTS(Components.INSTALLMENTS, R.id.installments_graph),
    AUTO_PAY_TERMS(Components.AUTO_PAY_TERMS, R.id.pay_auto_pay_terms_graph),
    SMART_HOME(Components.SMART_HOME, R.id.nav_graph_smart_home, iconResId = UiR.drawable.ic_service_smart_home),
    /**
     * ALL_SERVICES omits graphResId and so keeps STUB_GRAPH_ID; its icon is the same drawable as
     * DEFAULT_ICON_RES_ID. The semicolon ends the constant list before the members.
     */
    ALL_SERVICES(Components.ALL_SERVICES, iconResId = UiR.drawable.ic_services);

    /**
     * Reports whether a constant has a second icon state.
     */
    fun hasAltIconState(): Boolean = iconResIdAlt != null

    companion object {
        /**
         * Holds the same drawable ALL_SERVICES uses. Nothing in this enum applies it to constants
         * whose iconResId is null, so using it as a fallback is up to the caller.
         */
        val DEFAULT_ICON_RES_ID = UiR.drawable.ic_services

        /**
         * Matches the tag against screenName and aliases ignoring case; an unknown tag gives null.
         */
        fun getAppSection(tag: String): AppSection? = entries.find {
            // The screenName test runs first. For the aliases, ?.any yields null when the list is
            // null, and == true turns that null into false, so a constant without aliases can
            // match only by screenName; an empty list also gives false. find stops at the first
            // hit in declaration order, so if two constants shared a tag the earlier one would
            // win. Example: a tag equal to Components.GOROD_ALIAS_2, in any letter case, satisfies
            // GOROD's alias test, while a tag no constant names gives null.
            it.screenName.equals(tag, true) || it.screenNameAliases?.any { alias -> alias.equals(tag, true) } == true
        }
    }
}
