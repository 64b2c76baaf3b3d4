/*
 * Renders one appeal comment as a column: the author label on top, then a row holding a 36.dp
 * circular avatar and a rounded bubble with the comment text, then the timestamp below. Whether
 * the comment is the current user's is decided once from userText and drives both the avatar
 * colour and whether an icon is drawn. A preview builds a sample AppealComment inside App so the
 * theme resources are available.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconCallEnter

/**
 * Stateless composable whose look depends only on the AppealComment passed in; the caller's
 * modifier is applied to the outer column, which then fills the width.
 */
@Composable
fun AppealCommentItem(
    comment: AppealComment,
    modifier: Modifier = Modifier
) {
    // Exact string match, so a null userText counts as another participant here even though the
    // label below falls back to the same literal.
    val isUserComment = comment.userText == "Вы"

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label and date share a fixed 50.dp start indent, set independently of the avatar's
        // 36.dp size and the spacing_m gap.
        Text(
            text = comment.userText ?: "Вы",
            modifier = Modifier.padding(start = 50.dp),
            style = TextStyles.captionSmallMedium
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Other participants get a brand-blue circle, the user's own comments a smoke-coloured
            // one.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .size(36.dp)
                    .background(
                        if (isUserComment.not()) Colors.colorBrandBlue
                        else Colors.colorBackgroundSmoke,
                        shape = CircleShape
                    )
            ) {
                // The icon is drawn only for other participants, so the user's avatar stays an
                // empty circle.
                if (isUserComment.not())
                    Icon(
                        imageVector = IconCallEnter,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                    )
            }
            // The order matters: padding comes before background, so the spacing_m gap stays
            // outside the bubble's fill and the bubble takes the remaining row width.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(start = Dimensions.spacing_m)
                    .background(
                        Colors.colorBackgroundSecondary,
                        shape = RoundedCornerShape(Dimensions.spacing_l)
                    )
                    .fillMaxWidth()
            ) {
                Text(
                    text = comment.text,
                    style = TextStyles.captionSmallTight,
                    modifier = Modifier.padding(
                        start = Dimensions.spacing_ms,
                        top = Dimensions.spacing_ms,
                        end = Dimensions.spacing_ms,
                        bottom = Dimensions.spacing_mt
                    )
                )
            }
        }
        // Drops the last three characters, e.g. a 19-character dd.MM.yyyy HH:mm:ss value becomes
        // 16 characters, losing the ":ss" seconds; a date shorter than three characters becomes
        // empty.
        Text(
            text = comment.date.dropLast(3),
            modifier = Modifier.padding(start = 50.dp),
            style = with(TextStyles) { captionSmall.withColorTertiary() }
        )
    }
}

/**
 * The sample uses the user literal, so it previews only the smoke avatar without an icon.
 */
@PreviewComponent
@Composable
private fun AppealCommentPreview() {
    App {
        AppealCommentItem(
            comment = AppealComment(
                id = 0,
                userId = 0,
                userText = "Вы",
                text = "Текст комментария",
                date = "01.01.2024 12:00:00"
            )
        )
    }
}
