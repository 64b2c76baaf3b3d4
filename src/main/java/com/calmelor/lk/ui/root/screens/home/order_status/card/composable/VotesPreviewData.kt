package com.calmelor.lk.ui.root.screens.home.order_status.card.composable

import com.calmelor.lk.ui.root.screens.home.order_status.card.item.VoteModel

/**
 * Варианты оценки для превью: по одному положительному и отрицательному.
 */
internal val VotesPreviewData = listOf(
    VoteModel(id = 1, state = 1, comment = "Всё быстро и вежливо"),
    VoteModel(id = 2, state = -1, comment = "Мастер опоздал"),
)
