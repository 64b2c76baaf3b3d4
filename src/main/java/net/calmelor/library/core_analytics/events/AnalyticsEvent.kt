/*
 * Defines a fixed catalogue of analytics event identifiers, each an enum constant that pairs a
 * Kotlin name with a string exposed through the value property the Event interface requires. The
 * enum holds no state beyond these constant strings and declares no methods of its own, so
 * choosing a constant also chooses the string that goes with it. Constant names and strings follow
 * different casing and prefix schemes and often do not match word for word, so the string held in
 * value, not the constant name, is what any Event consumer reads.
 */
package net.calmelor.library.core_analytics.events

import net.calmelor.analytics.interfaces.Event

/**
 * Each constant hands its string to the primary constructor, and because value is a val it cannot
 * change after the enum is loaded. Kotlin enforces unique constant names but not unique
 * constructor arguments, so two constants could carry the same string without a compile error.
 * valueOf looks up by constant name only: valueOf("LOGOUT") returns LOGOUT, whose value is
 * "APP_logout", while valueOf("APP_logout") throws IllegalArgumentException.
 */
enum class AnalyticsEvent(override val value: String) : Event {
    /**
     * Declaration order sets each constant's ordinal and the order of entries and values():
     * NEW_NAVIGATION has ordinal 0 and APP_LOADING_TIME has 1, so inserting a constant above
     * another shifts every later ordinal by one, which affects any code that stores or compares
     * ordinals instead of names or strings.
     */
    NEW_NAVIGATION("new_navigation"),
    /**
     * The string carries a _native suffix that the constant name omits, and string comparison is
     * case-sensitive, so the upper-case APP_ prefix must be kept exactly as written.
     */
    APP_LOADING_TIME("APP_loading_time_native"),
    APP_WELCOME_PUSH("APP_welcome_push"),

    START_SCREEN_VIEW("NEWSTARTSCREEN_view"),
    /**
     * Named for the start screen, but its string uses a MAIN_ prefix rather than the
     * NEWSTARTSCREEN_ prefix of START_SCREEN_VIEW just above, so grouping strings by prefix
     * separates these two.
     */
    START_SCREEN_WARNING_STATUS_ALERT_SHOW("MAIN_service_status_shown"),

    /**
     * Three update families follow, each with suggested, confirm and deny: an as_obsolete triple,
     * a plain triple and a _google set that adds fail and install, eleven constants whose strings
     * differ only in their suffixes.
     */
    UPDATE_SUGGESTED_AS_OBSOLETE("APP_update_suggested_as_obsolete"),
    UPDATE_CONFIRM_AS_OBSOLETE("APP_update_confirm_as_obsolete"),
    UPDATE_DENY_AS_OBSOLETE("APP_update_deny_as_obsolete"),
    UPDATE_SUGGESTED("APP_update_suggested"),
    UPDATE_CONFIRM("APP_update_confirm"),
    UPDATE_DENY("APP_update_deny"),
    UPDATE_SUGGESTED_GOOGLE("APP_update_suggested_google"),
    UPDATE_CONFIRM_GOOGLE("APP_update_confirm_google"),
    UPDATE_DENY_GOOGLE("APP_update_deny_google"),
    UPDATE_FAIL_GOOGLE("APP_update_fail_google"),
    UPDATE_INSTALL_GOOGLE("APP_update_install_google"),

    /**
     * This string and the next two end in an underscore, so each reads as a prefix rather than a
     * complete event word; PROMOTIONS_NO_TECHNICAL_CAPABILITY further down holds exactly this
     * string followed by no_technical_capability.
     */
    NAVIGATE_TO("NAVIGATE_to_"),
    MENU_TO("MENU_to_"),
    STARTSCREEN_BUTTONS_TO("STARTSCREEN_BUTTONS_to_"),
    /**
     * Shares the STARTSCREEN_ prefix with the entry above but has no trailing underscore, so its
     * string stands complete on its own.
     */
    STARTSCREEN_ADDRESS_MANAGE_CONTRACTS("STARTSCREEN_address_manage_contracts"),

    //call view

    CALL_ACTION_START("CALL_start"),
    /**
     * Sits with the CALL_ constants, yet its string is the all-upper-case
     * YARD_VIDEO_CALL_BUTTON_SOUND_CHANGE, so a search for strings starting with CALL_ will not
     * find it.
     */
    CALL_ACTION_VOLUME("YARD_VIDEO_CALL_BUTTON_SOUND_CHANGE"),
    CALL_ACTION_PHOTO_SINGLE("CALL_action_photo_single"),
    CALL_ACTION_PHOTO_DOUBLE("CALL_action_photo_double"),
    CALL_ACTION_DENY("CALL_action_deny"),
    CALL_ACTION_ACCEPT("CALL_action_accept"),
    CALL_ACTION_FINISH("CALL_action_finish"),
    CALL_PHOTO_LOAD_ERROR("CALL_photo_load_fail"),
    CALL_PHOTO_LOAD_SUCCESS("CALL_photo_load_success"),
    CALL_STATUS_INCOMING("CALL_status_incoming"),
    CALL_STATUS_CONNECTED("CALL_status_connected"),
    /**
     * The constant name says OUTDOING while its string says outgoing; the compiler links the two
     * only through this line, so renaming the constant leaves the string unchanged, and editing
     * the string leaves the name unchanged.
     */
    CALL_STATUS_OUTDOING("CALL_status_outgoing"),
    CALL_OPEN_BUTTON_BAN("CALL_open_button_ban"),
    CALL_OPEN_SUCCESS("CALL_open_success"),
    CALL_OPEN_SUCCESS_WITHOUT_CONNECTION("CALL_open_success_without_connection"),
    CALL_OPEN_FAIL("CALL_open_fail"),

    CALL_MISSED_OPEN("CALL_missed_open"),
    CALL_MISSED_PHOTO_OK("CALL_missed_photo_ok"),
    CALL_MISSED_PHOTO_FAIL("CALL_missed_photo_fail"),
    CALL_MISSED_FULLSCREEN("CALL_missed_fullscreen"),

    /**
     * The VOIP_ constants cover push handling and service lifecycle first, then, from
     * VOIP_GET_SIP_OK on, outcomes of fetching SIP data and sending user data; several strings
     * shorten the name, such as VOIP_service_clear_notice for CLEAR_NOTIFICATION and
     * VOIP_send_user_unauth for UNAUTHORIZED.
     */
    VOIP_HANDLE_PUSH("VOIP_handle_push"),
    VOIP_SIP_UNAUTHORIZED("VOIP_sip_unauthorized"),
    VOIP_SERVICE_START("VOIP_service_start"),
    VOIP_SERVICE_DESTROY("VOIP_service_destroy"),
    VOIP_SERVICE_REGISTER("VOIP_service_register"),
    VOIP_SERVICE_UNREGISTER("VOIP_service_unregister"),
    VOIP_SERVICE_UNREGISTER_NO_CALL("VOIP_service_unregister_no_call"),
    VOIP_SERVICE_CLEAR_NOTIFICATION("VOIP_service_clear_notice"),
    VOIP_SERVICE_RESTART("VOIP_service_restart"),
    VOIP_SERVICE_REMINDER("VOIP_service_reminder"),
    /**
     * Accept, decline, busy, hang-up and open-door insert call_ into the string, so
     * VOIP_SERVICE_ACCEPT maps to VOIP_service_call_accept, while the other service constants keep
     * the name's words without call_.
     */
    VOIP_SERVICE_ACCEPT("VOIP_service_call_accept"),
    VOIP_SERVICE_DECLINE("VOIP_service_call_decline"),
    VOIP_SERVICE_BUSY("VOIP_service_call_busy"),
    VOIP_SERVICE_HANG_UP("VOIP_service_call_hang_up"),
    VOIP_SERVICE_OPEN_DOOR("VOIP_service_call_open_door"),
    VOIP_SERVICE_SPEAKER_MODE("VOIP_service_speaker_mode"),
    VOIP_SERVICE_OPEN_CALL_VIEW("VOIP_service_open_call_view"),
    VOIP_SERVICE_MUTE("VOIP_service_mute"),

    VOIP_GET_SIP_OK("VOIP_get_sip_ok"),
    VOIP_GET_SIP_FAIL("VOIP_get_sip_fail"),
    /**
     * Together with OK and FAIL above, a SIP fetch has three separate outcome strings, so an empty
     * result has its own event rather than sharing the failure string.
     */
    VOIP_GET_SIP_EMPTY("VOIP_get_sip_empty"),
    VOIP_SIP_REGISTER_ENABLE("VOIP_sip_register_enable"),
    VOIP_SIP_REGISTER_DISABLE("VOIP_sip_register_disable"),
    VOIP_SEND_USER_DATA_OK("VOIP_send_user_data_ok"),
    VOIP_SEND_USER_DATA_FAIL("VOIP_send_user_data_fail"),
    VOIP_SEND_USER_PUSH_NULL("VOIP_send_user_push_null"),
    VOIP_SEND_USER_SIP_NULL("VOIP_send_user_sip_null"),
    VOIP_SEND_USER_UNAUTHORIZED("VOIP_send_user_unauth"),
    VOIP_TOGGLE_HANDSET_SUCCESS("VOIP_toggle_handset_success"),
    VOIP_TOGGLE_HANDSET_FAIL("VOIP_toggle_handset_fail"),
    VOIP_CALL_END_PEER_DEVICE("VOIP_call_end_peer_device"),

    //cameras
    DOMOFON_VIEW("DOMOFON_view"),
    DOMOFON_INVITE_VIEW("DOMOFON_invite_view"),
    DOMOFON_CAM_LOAD_OK("DOMOFON_cam_load_ok"),
    DOMOFON_CAM_LOAD_FAIL("DOMOFON_cam_load_fail"),
    DOMOFON_CAM_OPEN_LIVE("DOMOFON_cam_open_live"),
    DOMOFON_CAM_OPEN_ARCHIVE("DOMOFON_cam_open_archive"),
    DOMOFON_OPEN_FULL_IMAGE("DOMOFON_open_full_image"),
    DOMOFON_TO_CHAT_HAS_QUESTIONS("DOMOFON_to_chat_has_questions"),
    DOMOFON_TO_CHAT_HAS_TROUBLE("DOMOFON_to_chat_has_trouble"),

    DOMOFON_SEARCH_NO_DOMOFONS("DOMOFON_search_no_domofons"),
    DOMOFON_SEARCH_HAS_DOMOFONS("DOMOFON_search_has_domofons"),
    DOMOFON_SEARCH_BLOCKED("DOMOFON_search_blocked"),
    DOMOFON_MAKE_SEARCH("DOMOFON_make_search"),
    DOMOFON_WANT_TO_USE("DOMOFON_want_to_use"),
    DOMOFON_ADD_NOTIFICATION("DOMOFON_add_notification"),
    /**
     * The gt_1 and eq_1 parts split one successful add-notification outcome into a
     * greater-than-one case and an equals-one case, each with its own string, alongside the plain
     * add and deny constants around them.
     */
    DOMOFON_ADD_NOTIFICATION_GT_1_OK("DOMOFON_add_notification_gt_1_ok"),
    DOMOFON_ADD_NOTIFICATION_EQ_1_OK("DOMOFON_add_notification_eq_1_ok"),
    DOMOFON_ADD_NOTIFICATION_DENY("DOMOFON_add_notification_deny"),
    DOMOFON_REMOVE_NOTIFICATION("DOMOFON_remove_notification"),
    DOMOFON_SHARE_WITH_CODE_OK("DOMOFON_share_with_code_ok"),
    DOMOFON_SHARE_WITH_CODE_FAIL("DOMOFON_share_with_code_fail"),
    DOMOFON_SHARE_CONTACTS_AUTHORIZE("DOMOFON_share_request_contacts_authorize"),
    DOMOFON_SHARE_CONTACTS_DENIED("DOMOFON_share_request_contacts_denied"),
    DOMOFON_ACTIVATE_INVITE_CLICK("DOMOFON_activate_invite_click"),
    DOMOFON_ACTIVATE_INVITE_OK("DOMOFON_activate_invite_ok"),
    DOMOFON_ACTIVATE_INVITE_FAIL("DOMOFON_activate_invite_fail"),
    DOMOFON_OPEN_OK("DOMOFON_open_ok"),
    DOMOFON_OPEN_FAIL("DOMOFON_open_fail"),

    /**
     * Both widget strings use an ANDROID_WIDGET_ prefix, and the two DOMOFON_NOTIFICATION
     * constants below use ANDROID_NOTIFICATION_ strings rather than DOMOFON_; all four strings end
     * in open_success or open_fail while the names end in OK or FAIL.
     */
    ANDROID_WIDGET_OPEN_OK("ANDROID_WIDGET_open_success"),
    ANDROID_WIDGET_OPEN_FAIL("ANDROID_WIDGET_open_fail"),
    DOMOFON_NOTIFICATION_OPEN_OK("ANDROID_NOTIFICATION_open_success"),
    DOMOFON_NOTIFICATION_OPEN_FAIL("ANDROID_NOTIFICATION_open_fail"),

    DOMOFON_WIDGET_MANUAL_OPEN("DOMOFON_widget_manual_open"),
    DOMOFON_WIDGET_MANUAL_DENY("DOMOFON_widget_manual_deny"),

    DOMOFON_AUTOSTART_SHOWN("DOMOFON_autostart_shown"),
    DOMOFON_AUTOSTART_LATER("DOMOFON_autostart_later"),
    DOMOFON_AUTOSTART_OPEN("DOMOFON_autostart_open"),
    DOMOFON_AUTOSTART_OPEN_FAIL("DOMOFON_autostart_open_fail"),

    DOMOFON_HISTORY_VIEW("DOMOFON_history_view"),
    DOMOFON_HISTORY_FULL_VIEW("DOMOFON_history_full_view"),
    DOMOFON_HISTORY_PLAY("DOMOFON_history_play"),

    /**
     * The string ends in page_ with nothing after it, another prefix-style value like
     * NAVIGATE_to_, unlike the two onboarding constants that follow, whose strings are complete.
     */
    DOMOFON_ONBOARDING_VIEW("DOMOFON_ONBOARDING_page_"),
    DOMOFON_ONBOARDING_SKIP_PRESSED("DOMOFON_ONBOARDING_skip_button_press"),
    DOMOFON_ONBOARDING_GET_STARTED("DOMOFON_ONBOARDING_get_started"),

    DOMOFON_TEST_CALL_ALERT_CANCEL("DOMOFON_test_call_alert_cancel"),
    DOMOFON_TEST_CALL_ALERT_CONFIRM("DOMOFON_test_call_alert_confirm"),
    DOMOFON_TEST_CALL_SUCCESS("DOMOFON_test_call_success"),
    DOMOFON_TEST_CALL_ERROR("DOMOFON_test_call_error"),
    DOMOFON_TEST_CALL_CLICK("DOMOFON_test_call_click"),

    DOMOFON_SHARE_CLICK("DOMOFON_share_click"),
    DOMOFON_SHARED_MORE_CLICK("DOMOFON_shared_more_click"),
    DOMOFON_SHARED_DELETE_CLICK("DOMOFON_shared_delete_click"),
    DOMOFON_SHARED_INVITE_CLICK("DOMOFON_shared_invite_click"),

    DOMOFON_HANDSET_SHEET_SHOW_CLICK("DOMOFON_handset_sheet_show_click"),
    DOMOFON_HANDSET_SHEET_TO_SILENT("DOMOFON_handset_sheet_to_silent"),
    DOMOFON_HANDSET_SHEET_ENABLE("DOMOFON_handset_sheet_enable"),
    DOMOFON_HANDSET_SHEET_DISABLE("DOMOFON_handset_sheet_disable"),

    DOMOFON_SETTINGS_TO_SILENT_MODE("DOMOFON_settings_to_silent_mode"),
    DOMOFON_SETTINGS_TO_INVITE_CODE("DOMOFON_settings_to_invite_code"),
    /**
     * Settings toggles come in on/off pairs for sound, calls, service and handset, four pairs and
     * eight constants, each string being the lower-cased name ending in _on or _off.
     */
    DOMOFON_SETTINGS_SOUND_ON("DOMOFON_settings_sound_on"),
    DOMOFON_SETTINGS_SOUND_OFF("DOMOFON_settings_sound_off"),
    DOMOFON_SETTINGS_CALLS_ON("DOMOFON_settings_calls_on"),
    DOMOFON_SETTINGS_CALLS_OFF("DOMOFON_settings_calls_off"),
    DOMOFON_SETTINGS_SERVICE_ON("DOMOFON_settings_service_on"),
    DOMOFON_SETTINGS_SERVICE_OFF("DOMOFON_settings_service_off"),
    DOMOFON_SETTINGS_HANDSET_ON("DOMOFON_settings_handset_on"),
    DOMOFON_SETTINGS_HANDSET_OFF("DOMOFON_settings_handset_off"),
    DOMOFON_SETTINGS_TO_AUTOSTART("DOMOFON_settings_to_autostart"),
    DOMOFON_SETTINGS_TO_MIUI_SETTINGS("DOMOFON_settings_to_miui_settings"),

    /**
     * The ring-tone constants use an all-lower-case yard_settings_ prefix although they sit among
     * DOMOFON_ entries; each of the eleven strings is exactly its constant name in lower case, so
     * name and string match after case folding.
     */
    YARD_SETTINGS_RING_TONE_CLICK("yard_settings_ring_tone_click"),
    YARD_SETTINGS_RING_TONE_SCREEN_VIEW("yard_settings_ring_tone_screen_view"),
    YARD_SETTINGS_RING_TONE_CUSTOM_CLICK("yard_settings_ring_tone_custom_click"),
    YARD_SETTINGS_RING_TONE_SYSTEM_CLICK("yard_settings_ring_tone_system_click"),
    YARD_SETTINGS_RING_TONE_DEFAULT_CLICK("yard_settings_ring_tone_default_click"),
    YARD_SETTINGS_RING_TONE_UPLOAD("yard_settings_ring_tone_upload"),
    YARD_SETTINGS_RING_TONE_TOAST_SHOW("yard_settings_ring_tone_toast_show"),
    YARD_SETTINGS_RING_TONE_SYSTEM_SCREEN_VIEW("yard_settings_ring_tone_system_screen_view"),
    YARD_SETTINGS_RING_TONE_SYSTEM_ITEM_CHOOSE("yard_settings_ring_tone_system_item_choose"),
    YARD_SETTINGS_RING_TONE_ALERT_VIEW("yard_settings_ring_tone_alert_view"),
    YARD_SETTINGS_RING_TONE_ALERT_BUTTON_CLICK("yard_settings_ring_tone_alert_button_click"),

    //widgets
    BALANCE_WIDGET_TO_PAY("BALANCE_WIDGET_to_pay"),
    BALANCE_WIDGET_START_APP("BALANCE_WIDGET_start_app"),

    // exoplayer
    EXO_INIT("EXO_init"),
    EXO_SETUP("EXO_setup"),
    EXO_MUTE("EXO_mute"),

    /**
     * Six error strings keep software and hardware decoder failures apart and give not-found,
     * playback, realtime and behind-live failures their own constants.
     */
    EXO_ERROR_DECODER_SW("EXO_error_decoder_sw"),
    EXO_ERROR_DECODER_HW("EXO_error_decoder_hw"),
    EXO_ERROR_NOT_FOUND("EXO_error_not_found"),
    EXO_ERROR_PLAYBACK("EXO_error_playback"),
    EXO_ERROR_REALTIME("EXO_error_realtime"),
    EXO_ERROR_BEHIND_LIVE("EXO_error_behind_live"),

    EXO_ACTION_QUALITY("EXO_action_quality"),
    /**
     * Named FULLSCREEN, but the string ends in _full; EXO_FAST_FORWARD and EXO_REWIND below
     * likewise map to the shorter ffwd and rew.
     */
    EXO_ACTION_FULLSCREEN("EXO_action_full"),
    EXO_ACTION_RATE("EXO_action_rate"),
    EXO_ACTION_ASPECT("EXO_action_aspect"),
    EXO_ACTION_CLOSE("EXO_action_close"),
    EXO_ACTION_RETRY("EXO_action_retry"),
    EXO_ACTION_SELECT_AUDIO("EXO_action_select_audio"),
    EXO_ACTION_SELECT_CAPTIONS("EXO_action_select_captions"),

    /**
     * From here the names drop ACTION while the strings keep EXO_action_, so EXO_PLAY gives
     * EXO_action_play and EXO_SEEK gives EXO_action_seek.
     */
    EXO_PLAY("EXO_action_play"),
    EXO_PAUSE("EXO_action_pause"),
    EXO_FAST_FORWARD("EXO_action_ffwd"),
    EXO_REWIND("EXO_action_rew"),
    EXO_SEEK("EXO_action_seek"),

    //personal acc

    PERSONAL_ACCOUNT_NETWORK_CLICK("NETWORK_status_clicked"),

    /**
     * These two use the NEWSTARTSCREEN_ prefix shared with START_SCREEN_VIEW at the top, although
     * their constant names spell it NEW_START_SCREEN_.
     */
    NEW_START_SCREEN_TO_BALANCE("NEWSTARTSCREEN_to_balance"),
    NEW_START_SCREEN_TO_PAY("NEWSTARTSCREEN_to_pay"),

    LK_SCREEN_CARD_CLICKED_BY_COPY_NUMBER_BILL("lk_screen_card_clicked_by_copy_number_bill"),
    LK_SCREEN_CLICKED_BY_PROMISED_PAYMENT("lk_screen_clicked_by_promised_payment"),
    LK_SCREEN_CLICKED_BY_PAY_BILL("lk_screen_clicked_by_pay_bill"),
    LK_SCREEN_CLICKED_BY_SERVICE_MANAGEMENT("lk_screen_clicked_by_service_management"),
    LK_SCREEN_CLICKED_BY_PLACE_OF_PAYMENT("lk_screen_clicked_by_place_of_payment"),
    LK_SCREEN_CLICKED_BY_PARENTAL_CONTROL("lk_screen_clicked_by_parental_control"),
    LK_SCREEN_CLICKED_BY_QUALITY_CONTROL("lk_screen_clicked_by_quality_control"),
    LK_SCREEN_CLICKED_BY_NOTIFICATION("lk_screen_clicked_by_notification"),
    /**
     * Unlike the other LK_SCREEN_ constants, whose strings repeat their names in lower case, this
     * one maps to balance_details, which contains neither lk_ nor clicked.
     */
    LK_SCREEN_CLICKED_BY_BALANCE("balance_details"),

    //permissions

    NOTIFICATIONS_ENABLE_ALERT_CONFIRM("NOTIFICATIONS_enable_alert_confirm"),
    NOTIFICATIONS_DISABLED("NOTIFICATIONS_disabled"),

    //address

    ADDRESS_SELECT_BUILDING("ADDRESS_select_building"),
    ADDRESS_SELECT_FLAT("ADDRESS_select_flat"),
    ADDRESS_SELECT_ACC_NUM("ADDRESS_select_acc_num"),
    ADDRESS_APPLIED("ADDRESS_applied"),

    // settings
    SETTINGS_VIEW("SETTINGS_view"),

    /**
     * Both logout constants use the APP_ prefix; LOGOUT_BY_OWNER maps to
     * APP_session_revoked_by_owner, so its string names a revoked session rather than a logout.
     */
    LOGOUT("APP_logout"),
    LOGOUT_BY_OWNER("APP_session_revoked_by_owner"),

    //stories
    VIEW_STORY("STORIES_carousel_swipe"),
    /**
     * VIEW_STORY above maps to STORIES_carousel_swipe, so its string names a swipe while the
     * constant names a view; OPEN_FAVORITE_STORY below keeps its words after the prefix in upper
     * case, unlike this one.
     */
    CLOSE_STORY("STORIES_close"),
    OPEN_FAVORITE_STORY("STORIES_FAVORITE_OPEN"),

    //schedule
    SCHEDULE_OPEN("Schedule_view"),
    /**
     * Schedule strings begin with a capital S and are otherwise lower case, except
     * SCHEDULE_CREATE_NEW, whose string Schedule_Click_to_create_new also capitalises Click; exact
     * comparison keeps every capital.
     */
    SCHEDULE_DETAILS_OPEN("Schedule_details_view"),
    SCHEDULE_ADD("Schedule_add"),
    SCHEDULE_ADD_DEFAULT("Schedule_add_default"),
    SCHEDULE_CREATE_NEW("Schedule_Click_to_create_new"),
    SCHEDULE_EDIT("Schedule_edit"),
    SCHEDULE_REMOVE("Schedule_remove"),
    SCHEDULE_CHANGE_STATUS("Schedule_change_status"),

    //contracts
    ADDRESS_SELECTOR_FROM_CONTRACT_ACCESS_REQUEST_VIEW("PROFILE_enter_address_to_access_view"),

    /**
     * Contract constants use PROFILE_ strings, so grouping by string places them with PROFILE_VIEW
     * rather than under a CONTRACT_ heading.
     */
    CONTRACT_ACCESS_GRANT_VIEW("PROFILE_contract_grant_access_view"),
    CONTRACT_ACCESS_GRANT_SUCCESS("PROFILE_contract_grant_access_success"),
    CONTRACT_ACCESS_GRANT_FAIL("PROFILE_contract_grant_access_fail"),


    CONTRACT_ACCESS_REQUEST_VIEW("PROFILE_select_contract_to_access_view"),
    CONTRACT_ACCESS_CONFIRM_PASSWORD_VIEW("PROFILE_confirm_access_password_view"),
    CONTRACT_ACCESS_CONFIRM_PASSWORD_INFO_PROMPT("PROFILE_confirm_access_password_info"),
    /**
     * ACCESS_GRANTED and WRONG_PASSWORD map to strings ending in success and fail, so the name and
     * the string describe the same outcome in different words.
     */
    CONTRACT_ACCESS_CONFIRM_PASSWORD_ACCESS_GRANTED("PROFILE_confirm_access_password_success"),
    CONTRACT_ACCESS_CONFIRM_PASSWORD_WRONG_PASSWORD("PROFILE_confirm_access_password_fail"),
    CONTRACT_ACCESS_CONFIRM_PASSWORD_CHANGE_AFTER("PROFILE_confirm_access_password_change"),

    CONTRACT_ACCESS_CONFIRM_VIEW("PROFILE_enter_code_to_access_view"),
    CONTRACT_ACCESS_CONFIRM_WRONG_CODE("PROFILE_fail_code_to_access"),
    CONTRACT_ACCESS_CONFIRM_ACCESS_GRANTED("PROFILE_access_granted_success"),
    CONTRACT_ACCESS_CHANGE_TO_AFTER_CONFIRM("PROFILE_access_change_to_after_confirm"),

    PROFILE_VIEW("PROFILE_view"),
    PROFILE_CONFIRM_ADDRESS_ACCESS("PROFILE_confirm_abon_address_to_access"),
    PROFILE_SETTINGS_VIEW("PROFILE_settings_view"),
    PROFILE_SETTINGS_SAVED_CHANGES("PROFILE_edit_info_saved"),
    PROFILE_SETTINGS_SAVED_CHANGES_ON_EXIT("PROFILE_edit_info_saved_on_exit_view"),

    PROFILE_MANAGE_CONTRACT_VIEW("PROFILE_contract_list_view"),
    PROFILE_MANAGE_CONTRACT_CHANGE_PROMPT_VIEW("PROFILE_change_contract_view"),
    PROFILE_MANAGE_CONTRACT_CHANGE_PROMPT_ACCEPT("PROFILE_change_contract_select_yes"),
    PROFILE_MANAGE_CONTRACT_CHANGE_PROMPT_CANCEL("PROFILE_change_contract_select_no"),
    PROFILE_MANAGE_CONTRACT_CHANGE_SUCCESS("PROFILE_change_contract_success"),
    PROFILE_MANAGE_CONTRACT_CHANGE_ERROR("PROFILE_change_contract_fail"),
    PROFILE_MANAGE_CONTRACT_UNLINK_CONTRACT("PROFILE_contract_unlink"),
    PROFILE_MANAGE_CONTRACT_UNLINK_CONTRACT_SUCCESS("PROFILE_contract_unlink_success"),
    PROFILE_MANAGE_CONTRACT_UNLINK_CONTRACT_ERROR("PROFILE_contract_unlink_error"),

    PROFILE_MANAGE_CONTRACT_RAISE_ROLE("PROFILE_contract_raise_role"),
    PROFILE_MANAGE_CONTRACT_GRANT_ACCESS("PROFILE_contract_grant_access"),
    PROFILE_MANAGE_CONTRACT_CANCEL_REQUEST("PROFILE_contract_cancel_request"),


    /**
     * MANAGE_ACCESS constants map to trustee strings for view, action sheet and deletion, to
     * access_ strings for confirm, deny and role changes, and GRANT_NEW maps to a string that
     * differs from PROFILE_MANAGE_CONTRACT_GRANT_ACCESS only by its _screen suffix.
     */
    PROFILE_MANAGE_ACCESS_VIEW("PROFILE_trustees_view"),
    PROFILE_MANAGE_ACCESS_ACTIONSHEET_VIEW("PROFILE_trustees_options_selected"),
    PROFILE_MANAGE_ACCESS_DELETE_SUCCESS("PROFILE_delete_trustee_success"),
    PROFILE_MANAGE_ACCESS_DELETE_ERROR("PROFILE_delete_trustee_fail"),
    PROFILE_MANAGE_ACCESS_CONFIRM("PROFILE_access_confirm"),
    PROFILE_MANAGE_ACCESS_DENY("PROFILE_access_deny"),
    PROFILE_MANAGE_ACCESS_CHANGE_ROLE("PROFILE_access_change_role"),
    PROFILE_MANAGE_ACCESS_DELETE_ROLE("PROFILE_access_delete_role"),
    PROFILE_MANAGE_ACCESS_GRANT_NEW("PROFILE_contract_grant_access_screen"),


    CONTRACT_SELECTOR_VIEW("PROFILE_contract_selector_view"),
    CONTRACT_SELECTOR_FROM_PERSONAL_ACCOUNT_VIEW("PROFILE_contract_view_from_widget_lk"),
    CONTRACT_SELECTOR_PROMPT_ACCEPT("PROFILE_contract_selector_select_yes"),
    CONTRACT_SELECTOR_PROMPT_CANCEL("PROFILE_contract_selector_select_no"),
    CONTRACT_SELECTOR_CHANGE_SUCCESS("PROFILE_contract_selector_success"),
    CONTRACT_SELECTOR_CHANGE_ERROR("PROFILE_contract_selector_fail"),


    //archive subscription
    ARCHIVE_SUBSCRIPTION_SHOW_SELLING_SCREEN("archive_show_selling_screen"),
    /**
     * The archive and yard subscription blocks mirror each other, except that only archive has a
     * privacy-policy constant, giving ten archive constants and nine yard ones; both abbreviate
     * button to btn in their strings.
     */
    ARCHIVE_SUBSCRIPTION_CLOSE_SELLING_SCREEN("archive_close_selling_screen"),
    ARCHIVE_SUBSCRIPTION_PRESS_ORDER_BUTTON("archive_press_order_btn"),
    ARCHIVE_SUBSCRIPTION_PRESS_TERMS_BUTTON("archive_press_terms_btn"),
    ARCHIVE_SUBSCRIPTION_PRESS_PRIVACY_POLICY_BUTTON("archive_press_policy_btn"),
    ARCHIVE_SUBSCRIPTION_ORDER_SUCCESS("archive_order_success"),
    ARCHIVE_SUBSCRIPTION_ORDER_FAIL("archive_order_fail"),
    ARCHIVE_SUBSCRIPTION_ORDER_CANCEL("archive_order_cancel"),

    ARCHIVE_SUBSCRIPTION_RESUME("archive_subscription_resume"),
    ARCHIVE_SUBSCRIPTION_CANCEL("archive_subscription_cancel"),

    //yard subscription
    YARD_SUBSCRIPTION_SHOW_SELLING_SCREEN("yard_show_selling_screen"),
    YARD_SUBSCRIPTION_CLOSE_SELLING_SCREEN("yard_close_selling_screen"),
    YARD_SUBSCRIPTION_PRESS_ORDER_BUTTON("yard_press_order_btn"),
    YARD_SUBSCRIPTION_PRESS_TERMS_BUTTON("yard_press_terms_btn"),
    YARD_SUBSCRIPTION_ORDER_SUCCESS("yard_order_success"),
    YARD_SUBSCRIPTION_ORDER_FAIL("yard_order_fail"),
    YARD_SUBSCRIPTION_ORDER_CANCEL("yard_order_cancel"),

    YARD_SUBSCRIPTION_RESUME("yard_subscription_resume"),
    YARD_SUBSCRIPTION_CANCEL("yard_subscription_cancel"),

    //yard
    YARD_VIEW("yard_view"),

    /**
     * Yard constants often come in pairs such as YARD_PARKING_VIEW_CLICK and YARD_PARKING_VIEW,
     * where one string adds _click; each member of a pair is a separate constant with a separate
     * string.
     */
    YARD_PARKING_VIEW_CLICK("yard_parking_view_click"),
    YARD_PARKING_VIEW("yard_parking_view"),

    YARD_DOMOFON_LIST_CLICK("yard_domofon_list_click"),
    YARD_DOMOFON_ITEM_CLICK("yard_domofon_item_click"),
    YARD_DOMOFON_ITEM("yard_domofon_item"),
    YARD_DOMOFON_ITEM_SETTINGS("yard_domofon_item_settings"),
    YARD_DOMOFON_OPEN_CLICK("yard_domofon_open_click"),

    YARD_GUEST_CREATE_CODE_CLICK("yard_guest_create_code_click"),
    YARD_GUEST_CODE_OK("yard_guest_code_ok"),
    YARD_GUEST_CODE_FAIL("yard_guest_code_fail"),
    YARD_GUEST_CODE_SHARE_CLICK("yard_guest_code_share_click"),
    YARD_GUEST_CODE_COPY_CLICK("yard_guest_code_copy_click"),
    YARD_GUEST_CODE_DELETE("yard_guest_code_delete"),

    YARD_CAMS_LIST_CLICK("yard_cams_list_click"),
    YARD_CAMS_LIST("yard_cams_list"),
    YARD_CAMS_ITEM_CLICK("yard_cams_item_click"),
    YARD_CAMS_ITEM("yard_cams_item"),

    YARD_SETTINGS("yard_settings"),

    YARD_EVENT_HISTORY("yard_event_history"),

    YARD_AUTH_SCREEN("yard_auth_screen"),

    YARD_AUTH_DOMOFON_KEY_CLICK("yard_auth_domofon_key_click"),
    YARD_AUTH_DOMOFON_KEY("yard_auth_domofon_key"),
    YARD_AUTH_HANDSET_CLICK("yard_auth_handset_click"),
    YARD_AUTH_HANDSET("yard_auth_handset"),
    YARD_AUTH_CALL_HANDSET("yard_auth_call_handset"),
    YARD_AUTH_HANDSET_CONFIRM_CLICK("yard_auth_handset_confirm_click"),
    YARD_AUTH_HANDSET_SUCCESS("yard_auth_handset_success"),
    YARD_AUTH_HANDSET_FAIL("yard_auth_handset_fail"),
    YARD_AUTH_HANDSET_ENTER_WRONG_CODE("yard_auth_handset_enter_wrong_code"),
    YARD_AUTH_HANDSET_WRONG_GENERATE_CODE("yard_auth_handset_wrong_generate_code"),
    YARD_AUTH_HANDSET_ORDER_CLICK("yard_auth_handset_order_click"),

    /**
     * The domofon key flow has two steps, each with its own fail string, and a single success
     * string, five constants in all.
     */
    YARD_AUTH_DOMOFON_KEY_STEP_1("yard_auth_domofon_key_step_1"),
    YARD_AUTH_DOMOFON_KEY_STEP_1_FAIL("yard_auth_domofon_key_step_1_fail"),
    YARD_AUTH_DOMOFON_KEY_STEP_2("yard_auth_domofon_key_step_2"),
    YARD_AUTH_DOMOFON_KEY_STEP_2_FAIL("yard_auth_domofon_key_step_2_fail"),
    YARD_AUTH_DOMOFON_KEY_SUCCESS("yard_auth_domofon_key_success"),

    YARD_AUTH_NFC_CLICK("yard_auth_nfc_click"),
    YARD_AUTH_NFC("yard_auth_nfc"),
    YARD_AUTH_NFC_KEY_DISCOVERED("yard_auth_nfc_key_discovered"),
    YARD_AUTH_NFC_READ_OK("yard_auth_nfc_read_ok"),
    /**
     * The failure strings shorten READ_FAIL to fail, so YARD_AUTH_NFC_READ_FAIL_TAG gives
     * yard_auth_nfc_fail_tag, and YARD_AUTH_NFC_READ_FAIL_MIFIRE gives yard_auth_nfc_fail_mifare.
     */
    YARD_AUTH_NFC_READ_FAIL_TAG("yard_auth_nfc_fail_tag"),
    YARD_AUTH_NFC_READ_FAIL_TYPE("yard_auth_nfc_fail_type"),
    YARD_AUTH_NFC_READ_FAIL_MIFIRE("yard_auth_nfc_fail_mifare"),
    YARD_AUTH_NFC_CONFIRMED("yard_auth_nfc_confirmed"),
    YARD_AUTH_NFC_NOT_CONFIRMED("yard_auth_nfc_not_confirmed"),

    /**
     * YARD_BANNER_PRESS maps to a _click string and YARD_BANNER_CLOSE to a _cancel_click string,
     * so names and strings use different verbs here.
     */
    YARD_BANNER_PRESS("yard_banner_click"),
    YARD_WANT_TO_BE_ABONENT_CLICK("yard_want_to_be_abonent_click"),
    YARD_WANT_TO_BE_ABONENT_HIDE("yard_want_to_be_abonent_hide"),
    YARD_BANNER_CLOSE("yard_banner_cancel_click"),
    YARD_CONFIRM_ADDRESS_ACCESS("yard_confirm_abonent_address_to_access"),
    YARD_GET_ACCESS_VIEW("yard_get_access_view"),
    YARD_GET_ACCESS_BUTTON_CLICK("yard_get_access_button_click"),

    YARD_GET_ACCESS_OK("yard_get_access_ok"),
    YARD_GET_ACCESS_FAIL("yard_get_access_fail"),
    YARD_GET_ACCESS_WRONG_CODE_VIEW("yard_get_access_wrong_code_view"),
    YARD_GET_ACCESS_WRONG_CODE_RETRY("yard_get_access_wrong_code_retry"),
    YARD_GET_ACCESS_WRONG_CODE_CANCEL("yard_get_access_wrong_code_cancel"),

    YARD_PROVIDE_ACCESS_CLICK("yard_provide_access_click"),

    YARD_PROVIDE_TEMPORARY_VIEW("yard_provide_temporary_view"),

    YARD_TEMPORARY_CODE_CREATE_CLICK("yard_temporary_code_create_click"),
    YARD_TEMPORARY_CODE_CREATE_OK("yard_temporary_code_create_ok"),
    YARD_TEMPORARY_CODE_CREATE_FAIL("yard_temporary_code_create_fail"),
    YARD_TEMPORARY_CODE_REMOVE("yard_temporary_code_remove"),
    YARD_TEMPORARY_CODE_SHARE("yard_temporary_code_share"),
    YARD_TEMPORARY_CODE_COPY("yard_temporary_code_copy"),

    YARD_PROVIDE_PERMANENT_VIEW("yard_provide_permanent_view"),

    YARD_PERMANENT_ADD_CLICK("yard_permanent_add_click"),
    YARD_PERMANENT_CONTACTS_VIEW("yard_permanent_contacts_view"),
    YARD_PERMANENT_CONTACT_CHOSE("yard_permanent_contact_chose"),
    YARD_PERMANENT_PHONE_SELF("yard_permanent_phone_self"),
    YARD_PERMANENT_CONTACT_ADD_CLICK("yard_permanent_contact_add_click"),
    YARD_PERMANENT_CONTACT_ADD_OK("yard_permanent_contact_add_ok"),
    YARD_PERMANENT_CONTACT_ADD_FAIL("yard_permanent_contact_add_fail"),
    YARD_PERMANENT_CONTACT_CLICK("yard_permanent_contact_click"),
    YARD_PERMANENT_CODE_SHARE_CLICK("yard_permanent_code_share_click"),
    YARD_PERMANENT_CODE_CLOSE_CLICK("yard_permanent_code_close_click"),
    YARD_PERMANENT_CHANGE_CLICK("yard_permanent_change_click"),
    YARD_PERMANENT_REMOVE_CLICK("yard_permanent_remove_click"),
    YARD_PERMANENT_REMOVE_OK("yard_permanent_remove_ok"),
    YARD_PERMANENT_REMOVE_FAIL("yard_permanent_remove_fail"),
    YARD_PERMANENT_CHANGE_DONE("yard_permanent_change_done"),

    VIDEO_SHARE_MP_OPEN_FROM_LINK("video_share_mp_open_from_link"),

    BANNER("banner"),
    BANNER_CLOSE("banner_close"),

    //subscription management
    SUBSCRIPTION_MANAGEMENT_SCREEN_CLICK("subscription_management_screen_click"),
    SUBSCRIPTION_MANAGEMENT_SCREEN_OPEN("subscription_management_open_screen"),

    SUBSCRIPTION_MANAGEMENT_PRESS_TERMS_BUTTON("subscription_management_terms_btn"),

    /**
     * The constant names spell SUBSCTIPTION while their strings start with subscription_, so a
     * search using only one spelling finds either the names or the strings, not both.
     */
    SUBSCTIPTION_HOW_WORKS("subscription_how_works"),
    SUBSCTIPTION_HOW_WORKS_UNDERSTAND("subscription_how_works_understand"),

    FAVORITES_OPEN_EDITOR("main_screen_settings_view"),
    FAVORITES_COMMIT("main_screen_settings_save"),
    FAVORITES_CANCEL("main_screen_settings_cancel"),
    /**
     * Its string is a single camel-case word with no underscores, unlike the main_screen_settings_
     * strings of the three favourites constants above.
     */
    FAVOURITES_PERSONAL_ACCOUNT("MainScreenServiceLkClick"),

    MORE_OPEN_TO("MORE_open_"),
    MORE_OPEN_VIEW("more_view"),
    MORE_TAB_GENERAL("more_common"),
    MORE_TAB_SETTINGS("more_settings_view"),
    MORE_TAB_TARIFFS("tariffs_view"),
    /**
     * Maps to subscription_management_screen_open, which uses the same words as
     * SUBSCRIPTION_MANAGEMENT_SCREEN_OPEN's subscription_management_open_screen in a different
     * order, so the two strings stay distinct.
     */
    MORE_OPEN_SUBSCRIPTION("subscription_management_screen_open"),
    MORE_OPEN_TARIFF_INFO("tariffs_tariff_info"),

    //lower menu
    LOWER_MENU_MAIN("lower_menu_main_click"),
    LOWER_MENU_YARD("lower_menu_yard_click"),
    LOWER_MENU_CITY("lower_menu_smart_city_click"),
    /**
     * Maps to lower_menu_else_click, and LOWER_MENU_CITY above maps to a smart_city string, so
     * these names and strings do not share words.
     */
    LOWER_MENU_MORE("lower_menu_else_click"),

    //smart city
    SMART_CITY("smart_city_view"),

    //debug actions
    DEBUG_GET_NEW_SIP("DEBUG_get_new_sip"),
    DEBUG_ACTUALIZE_SIP("DEBUG_actualize_sip"),
    DEBUG_WORKER_ACTUALIZE_SIP("DEBUG_worker_actualize_sip"),
    DEBUG_AUTH_DEVICE("DEBUG_auth_device"),
    DEBUG_AUTH_WITH_SMART_INTERCOM("DEBUG_auth_with_smart_intercom"),
    DEBUG_UPDATE_CALL_STATE("DEBUG_update_call_state"),
    DEBUG_INTERCOM_UPDATE_CALL_STATE("DEBUG_intercom_update_call_state"),
    DEBUG_MESSAGING_UPDATE_CALL_STATE("DEBUG_messaging_update_call_state"),
    DEBUG_LOGOUT_CRM("DEBUG_logout_crm"),

    USER_AND_APP_INFO_COPIED("user_and_app_info_copied"),

    /**
     * EDITOR_ constants mostly map to main_screen_settings_ strings; the two OPEN_*_SETTINGS
     * constants start with more_settings_ and settings_ instead, and EDITOR_DELETED_QUICK_ACTION
     * drops settings_, giving main_screen_deleted_quick_action.
     */
    EDITOR_OPEN_FAVORITES_MAIN("main_screen_settings_services"),
    EDITOR_OPEN_FAVORITES_SETTINGS("more_settings_services"),
    EDITOR_ADD_FAVORITES_MAIN("main_screen_settings_added_service"),
    EDITOR_DELETED_FAVORITES_MAIN("main_screen_settings_deleted_service"),
    EDITOR_SAVE_FAVORITES_MAIN("main_screen_settings_save_service"),
    EDITOR_CANCEL_FAVORITES_MAIN("main_screen_settings_services_exit"),
    EDITOR_MOVE_FAVORITES_MAIN("main_screen_settings_move_service"),
    EDITOR_RESET_MAIN("main_screen_settings_services_reset"),

    EDITOR_OPEN_QUICK_ACTION_MAIN("main_screen_settings_quick_action_view"),
    EDITOR_OPEN_QUICK_ACTION_SETTINGS("settings_quick_action_view"),
    EDITOR_ADD_QUICK_ACTION("main_screen_settings_added_quick_action"),
    EDITOR_DELETED_QUICK_ACTION("main_screen_deleted_quick_action"),
    EDITOR_SAVE_QUICK_ACTION("main_screen_settings_save_quick_action"),
    EDITOR_CANCEL_QUICK_ACTION("main_screen_settings_quick_action_exit"),
    EDITOR_MOVE_QUICK_ACTION("main_screen_settings_move_quick_action"),
    EDITOR_RESET_QUICK_ACTION("main_screen_settings_reset_quick_action"),

    SERVICE_YARD_CAMERAS("service_yard_cameras"),

    CONTRACT_BOTTOMSHEET_CONFIRM_ADDRESS_ACCESS_CODE("PROFILE_bottom_sheet_code_access"),
    CONTRACT_BOTTOMSHEET_CONFIRM_ADDRESS_ACCESS_PASSWORD("PROFILE_bottom_sheet_password_access"),
    CONTRACT_BOTTOMSHEET_CONFIRM_ADDRESS_ACCESS_OWNER("PROFILE_bottom_sheet_get_owner_rights"),
    CONTRACT_BOTTOMSHEET_GET_OFFICE_ADDRESS("PROFILE_owner_rights_get_office_address"),
    CONTRACT_BOTTOMSHEET_SHOW("PROFILE_bottom_sheet"),

    INITIAL_FEATURE_MODULE("FEATURE_module_initial"),
    /**
     * Maps to yard_key_click, so the string names neither selling nor the KEY_SELLING wording of
     * the constant.
     */
    KEY_SELLING_CLICK("yard_key_click"),

    SELF_PLAN_APPLICATION_STATUS_EXIT_CLICK("SelfPlanApplicationStatusExitClick"),

    //Promotions
    PROMOTIONS_OPEN_FROM_BUTTON("PROMOTIONS_open_from_button"),
    PROMOTIONS_OPEN_FROM_BUTTON_TWO("PROMOTIONS_open_from_button_two"),
    PROMOTIONS_OPEN_FROM_BUTTON_THREE("PROMOTIONS_open_from_button_three "),
    PROMOTIONS_OPEN_FROM_BUTTON_ADMIN("PROMOTIONS_open_from_banner_admin"),
    PROMOTIONS_OPEN_FROM_BONUS("PROMOTIONS_open_from_bonus"),
    PROMOTIONS_CLOSE_BANNER_ADMIN("PROMOTIONS_close_from_banner_admin"),

    /**
     * Grouped with promotions, but its string begins with the same text as NAVIGATE_TO's value, so
     * any check on strings starting with NAVIGATE_to_ also matches this one.
     */
    PROMOTIONS_NO_TECHNICAL_CAPABILITY("NAVIGATE_to_no_technical_capability"),

    PROMOTIONS_ALERT_ADMIN_OPEN("PROMOTIONS_alert_admin_open"),
    PROMOTIONS_ALERT_ADMIN_SHOW("PROMOTIONS_alert_admin_show"),
    PROMOTIONS_ALERT_ADMIN_CLOSE("PROMOTIONS_alert_admin_close"),

    /**
     * The semicolon closes the constant list; new constants go before it, and any properties or
     * functions added to the enum body must follow it.
     */
    WIDGET_TO_AUTH_CLICK("widget_to_auth_click");
}
