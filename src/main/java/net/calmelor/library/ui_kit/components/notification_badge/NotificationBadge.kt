/*
 * Draws a count badge: a Box at least as wide as the view type's size paints a negative-colored
 * shape behind centered white text, whose font size also comes from the view type. The shape and
 * the text switch together at the same limit, so a count of 100 or more gets both the rounded
 * rectangle and the string resource.
 */
package net.calmelor.library.ui_kit.components.notification_badge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.service_icon.ServiceViewType

@Composable
fun NotificationBadge(
	notificationCount: Int,
	viewType: ServiceViewType,
	modifier: Modifier = Modifier
) {
	// Counts above 99 get a rounded rectangle background, smaller ones a circle
	val onDraw: DrawScope.() -> Unit = remember(notificationCount) {
		{
			// Keyed on the count, so the lambda is rebuilt only when the count changes; 99 gives a
			// circle, 100 a rounded rectangle.
			if (notificationCount > 99) {
				drawRoundRect(
					color = Colors.colorTextNegative,
					cornerRadius = CornerRadius(Dimensions.spacing_ms.toPx())
				)
			} else {
				// With no radius given, the circle's radius is half the box's smaller side,
				// centered in the box.
				drawCircle(color = Colors.colorTextNegative)
			}
		}
	}

	Box(
		modifier = modifier
			.sizeIn(minWidth = viewType.size)
			.drawBehind(onDraw),
		contentAlignment = Alignment.Center
	) {
		val text = if (notificationCount < 100) {
			notificationCount.toString()
		} else {
			// A count of 100 shows this fixed string instead of the digits; a negative count such
			// as -3 shows "-3" on a circle.
			stringResource(id = R.string.large_count_notifications)
		}

		Text(
			text = text,
			modifier = Modifier.padding(2.dp),
			style = TextStyles.uiTab.copy(
				color = Colors.white,
				fontSize = viewType.fontSize
			)
		)
	}
}

@Composable
@EditorPreviewComponent
private fun NotificationBadgePreview() {
	App {
		NotificationBadge(4, ServiceViewType.GRID)
	}
}
