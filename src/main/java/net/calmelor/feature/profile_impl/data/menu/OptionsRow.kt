/*
 * Options row built from a drawable icon, a string text, a badge count and a click callback; both
 * secondary constructors start the badge count at zero.
 */
package net.calmelor.feature.profile_impl.data.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calmelor.extensions.empty

data class OptionsRow(
	val screen: String? = String.empty(),
	@DrawableRes val iconId: Int,
	@StringRes val textId: Int,
	var badgeCount: Int,
	val onClick: () -> Unit
) {
	constructor(
		screen: String,
		@DrawableRes iconId: Int,
		@StringRes textId: Int,
		onClick: () -> Unit
	) : this(screen, iconId, textId, 0, onClick)

	/**
	 * Passes null for screen instead of using the primary constructor's default.
	 */
	constructor(
		@DrawableRes iconId: Int,
		@StringRes textId: Int,
		onClick: () -> Unit
	) : this(null, iconId, textId, 0, onClick)
}
