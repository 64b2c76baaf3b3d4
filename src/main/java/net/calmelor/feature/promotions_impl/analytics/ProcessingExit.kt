/*
 * Three exit values with no fields, so each is identified only by its name and ordinal.
 */
package net.calmelor.feature.promotions_impl.analytics

enum class ProcessingExit {
    BUTTON_CANCEL,
    BUTTON_CROSS_ENTER_ADDRESS,
    BUTTON_CROSS_CHOOSE_TARIFF
}
