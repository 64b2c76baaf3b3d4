/*
 * Lists analytics event names for the review flow, with one group each for show, cancel and send,
 * and each group has a generic event plus Google, RuStore and Huawei variants.
 */
package net.calmelor.component.app_review_impl.analytics

import net.calmelor.analytics.interfaces.Event

/**
 * Each constant's string becomes the Event value.
 */
enum class AppReviewAnalyticsEvent(override val value: String) : Event {
    REVIEW_SHOW("APP_review_show"),
    REVIEW_GOOGLE_SHOW("APP_review_google_show"),
    REVIEW_RUSTORE_SHOW("APP_review_rustore_show"),
    REVIEW_HUAWEI_SHOW("APP_review_huawei_show"),

    REVIEW_CANCEL("APP_review_cancel"),
    REVIEW_GOOGLE_CANCEL("APP_review_google_cancel"),
    REVIEW_RUSTORE_CANCEL("APP_review_rustore_cancel"),
    REVIEW_HUAWEI_CANCEL("APP_review_huawei_cancel"),

    REVIEW_SEND("APP_review_send"),
    REVIEW_GOOGLE_SEND("APP_review_google_send"),
    REVIEW_RUSTORE_SEND("APP_review_rustore_send"),
    REVIEW_HUAWEI_SEND("APP_review_huawei_send"),
}
