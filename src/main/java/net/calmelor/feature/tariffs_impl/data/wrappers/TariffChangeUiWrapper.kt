/*
 * Carries the state for a tariff change: whether the cancel and continue actions are visible, a
 * message, and the StatusCheckout state.
 */
package net.calmelor.feature.tariffs_impl.data.wrappers

import com.calmelor.extensions.empty
import net.calmelor.feature.tariffs_impl.data.api.StatusCheckout

/**
 * confirm stays null and title stays empty unless the caller passes them.
 */
data class TariffChangeUiWrapper(val cancelVisibility: Boolean,
                                 val continueVisibility: Boolean,
                                 val message: String,
                                 val state: StatusCheckout,
                                 val confirm: String? = null,
                                 val title: String = String.empty())
