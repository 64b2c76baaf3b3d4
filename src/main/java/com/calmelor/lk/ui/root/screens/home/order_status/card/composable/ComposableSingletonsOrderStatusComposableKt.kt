/*
 * Holds two ready-made composable lambdas that each wrap an OrderCardComposable in a white, 32 dp
 * padded Box and feed it fixed sample data. Each lambda is built once, when the object is first
 * accessed, and the same instance is returned on every later access. The first lambda shows a
 * rating prompt with eight votes. The second shows a just-received order with an empty vote list.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.card.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calmelor.extensions.empty
import com.calmelor.lk.model.root.data.OrderStateModel
import com.calmelor.lk.model.root.data.OrderStatusModel
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.OrderStatusUi
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.VoteModel

import net.calmelor.library.core_common_ui.components.res.colors.Colors

/**
 * The suppressions cover the backtick-quoted names and the unchecked cast of each
 * composableLambdaInstance result to Function2.
 */
@Suppress("ktlint:standard:class-naming", "ktlint:standard:function-naming", "ktlint:standard:property-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$OrderStatusComposableKt` {
    /**
     * The integer is the key that composableLambdaInstance stores for this lambda, and false turns
     * off tracking for it.
     */
    val `lambda$1140070703`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1140070703,
            false,
        ) @Composable {
            // Both lambdas use the same white background and 32 dp padding, with content aligned
            // to the top start corner, so the card is always laid out inside the same frame.
            Box(
                modifier = Modifier
                    .background(Colors.white)
                    .padding(32.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // In the voting sample, showVotes is true and the eight votes are held in a
                // mutableStateListOf, so changes to that list trigger recomposition. Four entries
                // carry 1 as their second argument and four carry -1. The first label is much
                // longer than the others.
                OrderCardComposable(
                    OrderStatusUi(
                        OrderStatusModel(
                            Int.MAX_VALUE,
                            String.empty(),
                            String.empty(),
                            "Пожалуйста, оцените качество услуги",
                            null,
                            null,
                            String.empty(),
                            mutableStateListOf(
                                VoteModel(0, 1, "Скорость работ очень длинное слово"),
                                VoteModel(0, 1, "Качество работ"),
                                VoteModel(0, 1, "Стиль общения"),
                                VoteModel(0, 1, "Аккуратность"),
                                VoteModel(0, -1, "Хамство"),
                                VoteModel(0, -1, "Неполная работа"),
                                VoteModel(0, -1, "Мастер мудак"),
                                VoteModel(0, -1, "Оставили грязь"),
                            ),
                            1,
                            OrderStateModel(5, 5),
                        ),
                        false,
                        showVotes = true,
                    ),
                )
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Built the same way as the lambda above, under its own key.
     */
    val `lambda$-1192231687`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1192231687,
            false,
        ) @Composable {
            Box(
                modifier = Modifier
                    .background(Colors.white)
                    .padding(32.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // In the waiting sample, the status line says the request was received and the
                // next line says an engineer will be assigned soon. The vote list is empty and the
                // ninth argument is null. OrderStatusUi receives only the model, so its other
                // parameters keep their defaults.
                OrderCardComposable(
                    OrderStatusUi(
                        OrderStatusModel(
                            Int.MAX_VALUE,
                            String.empty(),
                            String.empty(),
                            "Получили заявку",
                            "Подождите, скоро назначим инженера",
                            null,
                            String.empty(),
                            mutableStateListOf<VoteModel>(),
                            null,
                            OrderStateModel(1, 3),
                        ),
                    ),
                )
            }
        } as Function2<Composer, Int, Unit>
}
