/*
 * Renders a rating form for an appeal, with a title, a rating bar, a comment field and a send
 * button stacked in a centred column. Rating and comment are local remembered state inside
 * RateAppeal. Each input's change callback writes back into that state, and the next recomposition
 * passes it to the widgets. Only the button hands both values out through onSendRatingClick, so
 * nothing leaves the form while the user edits.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.calmelor.extensions.empty

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.components.rating.RatingBar
import net.calmelor.library.ui_kit.components.text_fields.UnderlinedTextField

/**
 * Callers give only the submit callback and a modifier. The form owns its input state, so a caller
 * cannot pre-fill or reset it.
 */
@Composable
fun RateAppeal(
    onSendRatingClick: (Float, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // A rating of 0 means none has been chosen. The button stays disabled until RatingBar reports
    // a value above 0, such as 3.0.
    var rating by remember { mutableFloatStateOf(0F) }
    // The state survives recomposition but not configuration changes, because remember is used
    // rather than rememberSaveable.
    var comment by remember { mutableStateOf(String.empty()) }

    // Only the top corners are rounded, and the background colour fills the whole column.
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = RoundedCornerShape(
                    topStart = Dimensions.spacing_l,
                    topEnd = Dimensions.spacing_l
                )
            ),
        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(top = Dimensions.spacing_x),
            text = stringResource(id = R.string.zhkh_rate_appeal_title_text),
            style = TextStyles.withColorSecondary(textStyle = TextStyles.titleH3Medium)
        )
        RatingBar(
            rating = rating,
            onRatingChange = { rating = it }
        )
        UnderlinedTextField(
            modifier = Modifier.padding(horizontal = Dimensions.spacing_l),
            input = comment,
            onValueChange = { comment = it },
            placeholder = stringResource(id = R.string.zhkh_rate_appeal_comment_placeholder_text)
        )
        // The button needs both a positive rating and a non-empty comment, so a rating of 4 with
        // no comment cannot be sent. onClick passes the current values unchanged, without
        // trimming.
        PrimaryButton(
            modifier = Modifier
                .padding(
                    start = Dimensions.spacing_l,
                    end = Dimensions.spacing_l,
                    bottom = Dimensions.spacing_x
                )
                .fillMaxWidth(),
            text = stringResource(id = R.string.zhkh_rate_appeal_button_text),
            enabled = rating > 0F && comment.isNotEmpty(),
            onClick = { onSendRatingClick(rating, comment) })
    }
}

/**
 * The preview passes a no-op callback, so pressing the button there does nothing.
 */
@Composable
@PreviewComponent
private fun RateAppealPreview() = App {
    RateAppeal(onSendRatingClick = { _, _ -> })
}
