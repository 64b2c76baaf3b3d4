/*
 * Pairs a numeric value with an optional color resource id.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.type

import androidx.annotation.ColorRes

data class OutcomeItem (
    val value: Double,
    @ColorRes val color: Int?
)
