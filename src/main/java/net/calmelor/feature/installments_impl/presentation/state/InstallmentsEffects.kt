/*
 * One-off effects for the installments screen: show a snackbar from a string resource, or open a
 * deep link.
 */
package net.calmelor.feature.installments_impl.presentation.state

sealed interface InstallmentsEffects {
    data class ShowSnackbar(val resId: Int, val isNegative: Boolean = false) : InstallmentsEffects
    data class OpenDeepLink(val link: String) : InstallmentsEffects
}
