/*
 * Keeps two composable lambdas in one object so each is created once and reused. One draws the
 * service management screen from sample data, the other the empty archive screen.
 */
package net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.mock_preivew_data.getServiceManagementUi

object ComposableSingletonsServiceManagement {
    /**
     * Both callbacks ignore their arguments, so interactions here do nothing.
     */
    val serviceManagementLambda: @Composable () -> Unit = {
        ServiceManagementScreen(
            getServiceManagementUi(),
            { _: Int, _: Int -> },
            { _: Int -> }
        )
    }

    val emptyArchiveServicesLambda: @Composable () -> Unit = {
        EmptyArchiveServicesScreen(
            Modifier.fillMaxSize()
        )
    }
}
