/*
 * Two bottom-sheet wrappers for Compose screens. BottomSheetLayout is an inline sheet body: a
 * column with a rounded-top background, an optional divider row, then the caller's content in a
 * full-width box of the same color. ModalBottomSheetLayout puts content in a Material 3 modal
 * sheet that uses the theme's background and onBackground colors, with an optional centered title
 * above the content. Neither keeps state of its own: the modal follows the SheetState passed in
 * and reports dismissal through onDismissRequest.
 */
package net.calmelor.library.ui_kit.components.bottom_sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

@Composable
fun BottomSheetLayout(
    modifier: Modifier = Modifier,
    dividerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = MaterialTheme.colorScheme.background,
    showDivider: Boolean = true,
    dividerContent: String? = null,
    content: @Composable () -> Unit = {},
) {
    // The rounded background comes before the caller's modifier, so padding passed in shrinks the
    // content while the background still fills the outer bounds.
    Column(
        modifier = Modifier
            .background(
                shape = RoundedCornerShape(
                    topStart = Dimensions.spacing_mt,
                    topEnd = Dimensions.spacing_mt,
                ),
                color = contentColor,
            )
            .then(modifier),
    ) {
        if (showDivider) {
            BottomSheetDivider(
                title = dividerContent,
                color = dividerColor,
            )
        }
        // Content sits below the divider in a full-width box painted with contentColor, so its
        // area is flat-colored with no rounded corners of its own.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(contentColor),
        ) {
            content()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheetLayout(
    onDismissRequest: () -> Unit,
    bottomSheetState: SheetState = rememberBottomSheetState(initialValue = SheetValue.Hidden),
    title: String? = null,
    dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() },
    content: @Composable () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = bottomSheetState,
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
        dragHandle = dragHandle,
    ) {
        // This column closes before content() runs, so the content is laid out by the sheet's own
        // column beneath the title, not inside this one. With a null title the column adds nothing
        // visible.
        Column(modifier = Modifier.fillMaxWidth()) {
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = TextStyles.titleH3,
                )
            }
        }

        content()
    }
}

@EditorPreviewComponent
@Composable
private fun ModalBottomSheetLayoutPreview() {
    App {
    }
}
