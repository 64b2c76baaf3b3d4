/*
 * Provides two fixed composable lambdas that render RatingComposable with the same eight sample
 * votes and a click handler that ignores its three arguments. The two differ only in overallVote:
 * the first omits it and gets RatingComposable's default, while the second passes 4f. Each lambda
 * is built once inside the object and the same instance is returned on every access.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.card.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import com.calmelor.lk.ui.root.screens.home.order_status.card.item.VoteModel

@Suppress("ktlint:standard:class-naming", "ktlint:standard:function-naming", "ktlint:standard:property-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$RatingComposableKt` {
    /**
     * The integer is this lambda's key for composableLambdaInstance, and false creates it
     * untracked.
     */
    val `lambda$-1236427236`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1236427236,
            false,
        ) @Composable {
            // Votes are passed as a plain read-only listOf rather than a state list.
            // onTovarClicked does nothing, so taps have no effect outside RatingComposable itself.
            RatingComposable(
                ratings = listOf(
                    VoteModel(0, 1, "Скорость работ очень длинное слово"),
                    VoteModel(0, 1, "Качество работ"),
                    VoteModel(0, 1, "Стиль общения"),
                    VoteModel(0, 1, "Аккуратность"),
                    VoteModel(0, -1, "Хамство"),
                    VoteModel(0, -1, "Неполная работа"),
                    VoteModel(0, -1, "Мастер мудак"),
                    VoteModel(0, -1, "Оставили грязь"),
                ),
                onTovarClicked = { _, _, _ ->
                },
                modifier = Modifier,
            )
        } as Function2<Composer, Int, Unit>

    val `lambda$994312373`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            994312373,
            false,
        ) @Composable {
            // Same as the first sample, except that overallVote is set to 4f instead of being left
            // at its default.
            RatingComposable(
                ratings = listOf(
                    VoteModel(0, 1, "Скорость работ очень длинное слово"),
                    VoteModel(0, 1, "Качество работ"),
                    VoteModel(0, 1, "Стиль общения"),
                    VoteModel(0, 1, "Аккуратность"),
                    VoteModel(0, -1, "Хамство"),
                    VoteModel(0, -1, "Неполная работа"),
                    VoteModel(0, -1, "Мастер мудак"),
                    VoteModel(0, -1, "Оставили грязь"),
                ),
                onTovarClicked = { _, _, _ ->
                },
                modifier = Modifier,
                overallVote = 4f,
            )
        } as Function2<Composer, Int, Unit>
}
