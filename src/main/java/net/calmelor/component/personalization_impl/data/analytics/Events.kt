/*
 * Two analytics event constants for the sharing bottom-sheet address choice, one for the view and
 * one for the button click.
 */
package net.calmelor.component.personalization_impl.data.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class Events : BaseEvent{
    SHARING_BOT_SHEET_CHOOSE_ADDRESS_VIEW,
    SHARING_BOT_SHEET_CHOOSE_ADDRESS_BUTTON_CLICK,
}
