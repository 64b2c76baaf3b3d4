/*
 * Screens whose components can be requested, each paired with a string value.
 */
package net.calmelor.feature.promotions_impl.domain.quick.models

enum class QuickConnectionScreen(val value: String) {
    AVAILABLE("quickPlanningAvailable"),
    START("quickPlanningStart")
}
