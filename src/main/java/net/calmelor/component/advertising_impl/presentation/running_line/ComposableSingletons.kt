/*
 * Holds one shared composable lambda that draws RunningLine with mock model data and a click
 * handler that does nothing.
 */
package net.calmelor.component.advertising_impl.presentation.running_line

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import net.calmelor.component.advertising_impl.presentation.main.runningLineModelMock

internal object ComposableSingletons {

    internal object RunningLineComposable {

        /**
         * Stored in an object, so every use shares this one lambda instance, registered under the
         * fixed integer key.
         */
        val lambda1829588415: ComposableLambda = composableLambdaInstance(
            key = 1829588415,
            tracked = false,
            block = @Composable {
                RunningLine(
                    runningLineModel = runningLineModelMock,
                    modifier = Modifier.clickable(
                        onClick = { }
                    )
                )
            }
        )
    }
}
