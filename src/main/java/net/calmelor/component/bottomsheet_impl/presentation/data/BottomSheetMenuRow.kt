/*
 * Holds the settings of one menu row as immutable values: each text can come from a resource id or
 * a literal String, while styling, flags and the onClick action are all optional.
 */
package net.calmelor.component.bottomsheet_impl.presentation.data

/**
 * The three Boolean flags are nullable but default to false, and every other property defaults to
 * null; as a data class, equals also compares onClick, so rows with distinct lambda instances are
 * unequal.
 */
public data class BottomSheetMenuRow(
    val iconId: Int? = null,
    val primaryTextId: Int? = null,
    val sectionTextId: Int? = null,
    val hintTextId: Int? = null,
    val secondaryTextId: Int? = null,
    val showSeparator: Boolean? = false,
    val showSpacer: Boolean? = false,
    val centerText: Boolean? = false,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val primaryTextColor: Int? = null,
    val secondaryTextColor: Int? = null,
    val primaryTextSize: Float? = null,
    val secondaryTextSize: Float? = null,
    val sectionText: String? = null,
    val hintText: String? = null,
    val onClick: (() -> Unit)? = null,
) {
    // Row that shows only a primary text resource
    constructor(primaryTextId: Int) : this(null, primaryTextId, null, null)
}
