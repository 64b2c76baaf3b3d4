/*
 * Holds the string keys and fixed values attached to analytics events, each constant wrapping one
 * lowercase snake_case string in value. Keys such as link and fixed values such as the button
 * words share this one enum. A caller picks a constant and reads value to get its text.
 */
package net.calmelor.library.core_analytics.events

/**
 * Составные значения для ключей, вспомогательные [String] констатны для значений ключей событий
 */
enum class Param(val value: String) {
    LINK("link"),

    TIME_IN_MILLIS("time_in_millis"),

    //StartScreen
    PARAM_SUM("param_sum"),
    RESULT("result"),
    PARAM_RATE("param_rate"),
    PARAM_VALUE("param_value"),
    PARAM_FIELD("param_field"),
    PARAM_NUMBER("param_number"),
    PARAM_LABEL("param_label"),
    TARGET_ID("target_id"),
    /**
     * The string drops the param_ prefix that many of its neighbours carry, so the key cannot be
     * predicted from the constant name.
     */
    PARAM_SAVED_ELEMENTS("saved_elements"),
    PARAM_STATUS("param_status"),
    PARAM_DESCRIPTION("param_description"),

    //Service analytics
    PARAM_COMPONENT("component_name"),
    PARAM_CHAT_QID("qid"),
    /**
     * Here, in PARAM_CHAT_QID and in PARAM_COMPONENT, the text differs from the constant name:
     * start_block_id, for example, has no qid in it. Renaming a constant leaves value untouched,
     * while editing the string changes the key.
     */
    PARAM_CHAT_START_BLOCK_QID("start_block_id"),

    //Support
    PARAM_SOURCE("source"),

    //mainScreenState
    PARAM_VALUE_NETWORK_STATUS("network_status"),

    //alertAnalytics
    PARAM_TYPE_TOAST("type_toast"),
    PARAM_TYPE_ALERT("type_alert"),
    PARAM_TYPE_BANNER("type_banner"),
    PARAM_TYPE_BUTTON("type_button"),
    PARAM_TYPE_NETWORK_BUTTON("type_network_status"),
    PARAM_ERROR("error"),
    PARAM_TEXT("text"),
    PARAM_ERROR_TEXT("error_text"),

    //city analytics
    TYPE_SERVICE_PARAM("type_service"),

    //service
    PARAM_TYPE_TOOLTIP("type_tooltip"),

    //alert
    PARAM_TYPE_ACCESS_LEVEL("access_level"),

    //profile
    PARAM_TYPE_INFO_HIDDEN("info_hidden"),

    //support
    PARAM_VALUE_TOO_LONG("is_too_long"),

    PARAM_SELF_PLAN("self_plan"),

    //buttons
    TYPE_BUTTON_OK("ok"),
    /**
     * These button entries hold short words such as cancel or connect rather than key names, and
     * nothing in this enum ties them to a particular key.
     */
    TYPE_BUTTON_CANCEL("cancel"),
    TYPE_BUTTON_CONTINUE("continue"),
    TYPE_BUTTON_CONFIRM("confirm"),
    TYPE_BUTTON_CHANGE("change"),
    TYPE_BUTTON_READY("ready"),
    TYPE_BUTTON_GET_CODE("get_code"),
    TYPE_BUTTON_ENTER_CODE("enter_code"),
    TYPE_BUTTON_CONNECT("connect"),

    DOMOFON_ID("domofon_id"),

    PARAM_PUSH_ID("push_id"),
    PARAM_CAMERA_ID("camera_id"),
    PARAM_BUTTON_NAME("button_name"),

    PARAM_ACTION("action"),

    PARAM_TYPE_LINK("type_link"),

    // оффер
    PARAM_ID_LINE("id_line"),

    // Bottom Sheet Banners
    PARAM_ID_BOTTOM_SHEET("id_botsheet"),
    PARAM_TITLE_BOTTOM_SHEET("title_botsheet"),

    PARAM_CODE("code"),
    //onboarding
    PARAM_ID_ONBOARDING("id_onboarding"),
    PARAM_TITLE_ONBOARDING("title_onboarding"),
    PARAM_TITLE_SLIDE("title_slide"),
    PARAM_NUM_SLIDE("num_slide"),
    //toasts
    PARAM_EVENT_TYPE_LIST("event_type_list"),
    PARAM_TOAST_TEXT("toast_text"),
}
