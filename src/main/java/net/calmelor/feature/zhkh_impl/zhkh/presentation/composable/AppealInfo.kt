/*
 * Renders an appeal's header into the caller's Column: the category title, the address, an
 * optional description and a row of attachment photo previews. The composable only reads its
 * inputs. Because attachments arrive as a SnapshotStateList, adding or removing items recomposes
 * the photo row. In inspection mode, three previews without URLs are drawn instead of the list's
 * items. The private preview wraps it in the App theme and a Column.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

import com.calmelor.extensions.empty

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealDetails
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.photo.DeletablePhotoPreview

/**
 * Places children directly into the receiving ColumnScope, so vertical stacking and scrolling
 * belong to the caller. A null appeal hides the title and address, but the description and photos
 * can still appear.
 */
@Composable
fun ColumnScope.AppealInfo(
    appeal: AppealUi?,
    appealDetails: AppealDetails?,
    appealAttachments: SnapshotStateList<AppealAttachment>
) {
    // The title and address render only when appeal is non-null.
    appeal?.let {
        Text(
            text = appeal.category.text,
            modifier = Modifier
                .padding(
                    start = Dimensions.spacing_l,
                    top = Dimensions.spacing_x,
                    end = Dimensions.spacing_l
                ),
            style = TextStyles.titleH2
        )

        Text(
            // the details address takes precedence over the one from the list item
            text = appealDetails?.address?.addressText ?: appeal.address?.addressText ?: String.empty(),
            modifier = Modifier
                .padding(
                    start = Dimensions.spacing_l,
                    top = Dimensions.spacing_m,
                    end = Dimensions.spacing_l
                ),
            style = with(TextStyles) { captionSmall.withColorBasicGray() }
        )
    }

    // The description is skipped when it is null or empty. Because the check is isNotEmpty, a
    // whitespace-only description such as a single space still renders.
    appealDetails?.description?.takeIf { it.isNotEmpty() }?.let { description ->
        Text(
            text = description,
            modifier = Modifier
                .padding(
                    start = Dimensions.spacing_l,
                    top = Dimensions.spacing_l,
                    end = Dimensions.spacing_l
                ),
            style = with(TextStyles) { captionSmall.withColorBackgroundInverted() }
        )
    }

    // The row is also shown in inspection mode, so previews display it even with an empty list.
    if (appealAttachments.isNotEmpty() || LocalInspectionMode.current) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.spacing_l,
                    top = Dimensions.spacing_x,
                    end = Dimensions.spacing_l
                ),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.Top
        ) {
            if (LocalInspectionMode.current) {
                // The range 0..2 is inclusive, giving three previews.
                for (i in 0..2) {
                    DeletablePhotoPreview()
                }
            } else {
                // Each attachment gets one preview, in list order, loaded from its url.
                appealAttachments.forEach {
                    DeletablePhotoPreview(url = it.url)
                }
            }
        }
    }
}

@PreviewComponent
@Composable
private fun AppealInfoPreview() {
    // remember keeps the same empty list across preview recompositions. The photo row still
    // appears because of inspection mode.
    val appealAttachments = remember { mutableStateListOf<AppealAttachment>() }
    App {
        Column() {
            // AppealInfo extends ColumnScope, so it can only be called inside a Column.
            AppealInfo(mockAppeal, mockAppealDetails, appealAttachments)
        }
    }
}
