/*
 * Pairs a message id with a widget header as two read-only properties.
 */
package net.calmelor.feature.chat_impl.presentation

class AnalyticsButtonInfo(
    @Suppress("MemberVisibilityCanBePrivate")
    val messageId: String,
    @Suppress("MemberVisibilityCanBePrivate")
    val widgetHeader: String
)
