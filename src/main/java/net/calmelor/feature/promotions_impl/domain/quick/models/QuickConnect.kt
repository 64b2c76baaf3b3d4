/*
 * Outcome of a check or start call; only result is required.
 */
package net.calmelor.feature.promotions_impl.domain.quick.models

import com.calmelor.extensions.empty

data class QuickConnect(
    val result: Boolean,
    val title: String = String.empty(),
    val description: String = String.empty()
)
