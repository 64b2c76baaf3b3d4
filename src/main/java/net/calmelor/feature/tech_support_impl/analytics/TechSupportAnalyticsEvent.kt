/*
 * Tech support analytics event names, grouped by the support screen, the call buttons, a widget,
 * the appeal form, alerts and the test line; as BaseEvent values they carry no data of their own.
 */
package net.calmelor.feature.tech_support_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class TechSupportAnalyticsEvent: BaseEvent {

    SUPPORT_SCREEN_VIEW,

    SUPPORT_BUTTON_WRITE_CHAT_CLICK,
    SUPPORT_BUTTON_CALL_CLICK,
    SUPPORT_BUTTON_REQUEST_CALL_CLICK,
    SUPPORT_BUTTON_QUESTION_CLICK,
    SUPPORT_REQUEST_CALL_SUCCESS,
    SUPPORT_REQUEST_CALL_FAIL,

    SUPPORT_WIDGET_DOMOFON_PROBLEMS_CLICK,

    /**
     * These form events follow one appeal from opening, through choosing and attaching, to whether
     * the request succeeded.
     */
    SUPPORT_FORM_OPEN,
    SUPPORT_FORM_ADDRESS_CHOOSE,
    SUPPORT_FORM_THEME_CHOOSE,
    SUPPORT_FORM_PHOTO_ADD,
    SUPPORT_FORM_PHOTO_DELETE,
    SUPPORT_FORM_BUTTON_MAKE_REQUEST_CLICK,
    SUPPORT_FORM_TOAST_VIEW,
    SUPPORT_FORM_MAKE_REQUEST_SUCCESS,
    SUPPORT_FORM_MAKE_REQUEST_FAIL,

    SUPPORT_ALERT_SHOW,
    SUPPORT_ALERT_BUTTON_CLICK,

    SUPPORT_TEST_LINE_CLICK

}
