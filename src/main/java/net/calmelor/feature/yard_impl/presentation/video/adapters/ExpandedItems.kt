/*
 * Models the rows of an expandable list: at most one header row, parent rows that hold their own
 * child rows, and child rows that name their parent through parentId.
 */
package net.calmelor.feature.yard_impl.presentation.video.adapters

import net.calmelor.library.core_common.recyclerview.Item

sealed class ExpandedItems: Item {
  data class Header(
    val mapUrl: String?,
    val isReportAvailable: Boolean
  ): ExpandedItems()

  data class Parent<T>(
    val id: String,
    val name: String,
    val icon: Int? = null,
    val canCollapse: Boolean = true,
    val showDivider: Boolean = false,
    val isCompanyOwns: Boolean = false
  ): ExpandedItems() {
    /**
     * Both fields are declared in the class body, so equals, hashCode and copy ignore them.
     */
    val childItems: ArrayList<Child<T>> = arrayListOf()

    var isExpanded: Boolean = false
  }

  data class Child<T>(
    val parentId: String,
    val data: T
  ): ExpandedItems()
}
