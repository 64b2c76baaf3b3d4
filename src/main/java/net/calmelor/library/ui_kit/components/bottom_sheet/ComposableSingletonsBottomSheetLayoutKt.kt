/*
 * Holds fixed composable lambdas as JvmField singleton fields: an empty slot, a drag handle in the
 * smoke color, an image, and a sample modal sheet titled "Test" that reuses the image lambda as
 * its content.
 */
package net.calmelor.library.ui_kit.components.bottom_sheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import net.calmelor.library.core_common_ui.components.res.colors.Colors

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsBottomSheetLayoutKt {
    @JvmField
    val `lambda-1`: @Composable () -> Unit =
        @Composable {
        }

    @JvmField
    val `lambda-fun-2`: @Composable () -> Unit =
        @Composable {
            BottomSheetDefaults.DragHandle(color = Colors.colorBackgroundSmoke)
        }

    @JvmField
    val `lambda-fun-3`: @Composable () -> Unit =
        @Composable {
            // The image fills the width inside 16 dp padding, and its null content description
            // marks it as decorative for accessibility.
            AsyncImage(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                model = "",
                contentDescription = null,
            )
        }

    @JvmField
    val `lambda-iii-4`: @Composable () -> Unit =
        @Composable {
            // Dismissing this sample sheet runs an empty callback, so nothing changes when it is
            // closed.
            net.calmelor.library.ui_kit.components.bottom_sheet
                .ModalBottomSheetLayout(
                    onDismissRequest = {
                    },
                    title = "Test",
                    content = ComposableSingletonsBottomSheetLayoutKt.`lambda-fun-3`,
                )
        }
}
