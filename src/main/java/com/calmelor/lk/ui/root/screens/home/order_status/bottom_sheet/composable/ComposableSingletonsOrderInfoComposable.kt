/*
 * Holds a composable lambda that draws OrderInfoComposable with a fixed successful order, so the
 * order info layout can be shown without loading real data.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet.composable

import androidx.compose.runtime.Composable

import com.calmelor.lk.model.root.data.OrderStatusInfoModel

import net.calmelor.library.core_common.buttons.ButtonInfoModel
import net.calmelor.library.core_common.buttons.ButtonsModel
import net.calmelor.library.core_common.models.UIState

/**
 * The model is wrapped in UIState.Success, so OrderInfoComposable takes its success branch. The
 * two trailing lambdas ignore their arguments, so pressing either button does nothing here.
 */
object `ComposableSingletons$OrderInfoComposableKt` {
    // Sample order shown in the order info preview
    internal val `lambda$_1732829353`: @Composable () -> Unit = {
        OrderInfoComposable(
            UIState.Success(
                OrderStatusInfoModel(
                    0,
                    null,
                    null,
                    "Название заявки",
                    "Инженер приедет к вам в 12:44",
                    "Встретить специалиста должен владелец договора с паспортом, либо любое совершеннолетнее лицо с паспортными данными владельца договора",
                    ButtonsModel(
                        ButtonInfoModel(null, "Связаться со специалистом", null),
                        ButtonInfoModel(null, "Пееренести заявку", null),
                    ),
                )
            ),
            { _, _ -> },
            {},
        )
    }
}
