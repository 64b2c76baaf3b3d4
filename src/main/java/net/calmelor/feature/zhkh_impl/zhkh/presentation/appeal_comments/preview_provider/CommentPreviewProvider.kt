/*
 * Supplies one preview input for Compose: an observable list of six identical appeal comments.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.preview_provider

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment

/**
 * провайдер превью коментариев
 */
class CommentPreviewProvider : PreviewParameterProvider<SnapshotStateList<AppealComment>> {
    val mockComment: AppealComment = AppealComment(
        id = 0,
        text = "Тестовый комментарий",
        date = "15.04.2025 11:28:03",
        userId = 0,
        userText = "Тестовая УК"
    )
    /**
     * List(6) repeats the same mockComment instance, so all six entries have id 0 and the same
     * text.
     */
    val result = List(6) { mockComment }.toMutableStateList()

    /**
     * The sequence holds one element, so each preview using this provider renders once.
     */
    override val values: Sequence<SnapshotStateList<AppealComment>> = sequenceOf(result)
}
