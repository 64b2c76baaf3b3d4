/*
 * Shows CommentsBar at full width inside AppContentTheme with a count of 2 and a click handler
 * that does nothing, for IDE preview only.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@IvPreview
private fun CommentsBarPreview() {
    AppContentTheme {
        CommentsBar(
            modifier = Modifier.fillMaxWidth(),
            commentsCount = 2,
            onClickComments = {},
        )
    }
}
