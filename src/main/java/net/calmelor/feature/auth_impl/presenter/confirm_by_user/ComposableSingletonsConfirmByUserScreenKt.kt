/*
 * Keeps two composable lambdas as fields of one object, so each is built once and reused: one
 * shows ConfirmByUserScreen with the mock state and inert callbacks, the other draws a back-arrow
 * icon.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.flow.MutableSharedFlow

import net.calmelor.android.feature.auth_impl.R

internal object ComposableSingletonsConfirmByUserScreenKt {
    // Screen with the mock state, no-op callbacks and empty flows.
    @JvmField
    val confirmByUserScreenMock: @Composable () -> Unit = {
        ConfirmByUserScreen(
            mockUiState.uiState,
            { _, _ -> },
            {},
            {},
            { _ -> },
            {},
            {},
            { MutableSharedFlow() },
            { MutableSharedFlow() },
            { MutableSharedFlow() },
        )
    }

    /**
     * Icon, label and tint are read from resources at each composition, so they follow the current
     * configuration.
     */
    @JvmField
    val backArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow),
            contentDescription = stringResource(R.string.auth_arrow_left),
            tint = colorResource(net.calmelor.android.library.core_common_ui.R.color.colorBackgroundSmoke),
        )
    }
}
