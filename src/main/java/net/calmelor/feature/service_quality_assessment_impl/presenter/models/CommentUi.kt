/*
 * Holds one suggested vote comment as a list item. isSelected is mutable and, being a data-class
 * property, takes part in equality.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.models

import net.calmelor.common.presentation.recyclerview.Item

data class CommentUi(
    val id: Int,
    val text: String,
    val state: Int,
    var isSelected: Boolean = false
) : Item
