/*
 * Immutable display model for a tariff item: title and description text, an optional sum, and
 * visibility and state flags.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.models

class KtvUi(
    val title: String,
    val description: String,
    val sum: String?,
    val maybeEnabled: Boolean,
    val isVisible: Boolean,
    val descriptionVisibility: Boolean,
    val isIncluded: Boolean
)
