/*
 * A sealed interface, so a when over alert events can cover both cases without an else branch.
 */
package net.calmelor.feature.yard_impl.data.model

sealed interface BlockAlertEvent {
    data class Shown(
        val title: String,
        val text: String,
    ) : BlockAlertEvent

    /**
     * Repeats the Shown fields and adds the clicked button's label.
     */
    data class ButtonClicked(
        val title: String,
        val text: String,
        val buttonText: String,
    ) : BlockAlertEvent
}
