/*
 * Holds one answer tab's title, icon URL, analytics name and optional deep link as a recycler-view
 * Item.
 */
package net.calmelor.feature.tech_support_impl.presentation.uistate

import com.calmelor.extensions.empty

import net.calmelor.common.presentation.recyclerview.Item

data class AnswerTabUiState(
    val title: String,
    val iconUrl: String,
    val deepLink: String = String.empty(),
    val analyticsName: String,
) : Item
