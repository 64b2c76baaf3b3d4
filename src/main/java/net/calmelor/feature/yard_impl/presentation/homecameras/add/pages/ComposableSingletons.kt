/*
 * Keeps a single composable lambda that renders the waiting page, created once when the object
 * initializes.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages

import androidx.compose.runtime.Composable
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.compose_ui.HomeCamerasWaitingPage

/** Holds the composable lambda that shows the waiting page */
internal object ComposableSingletons {
    private val waitingPageLambda: @Composable () -> Unit = {
        HomeCamerasWaitingPage()
    }

    /**
     * Each call returns that same lambda instance rather than building a new one.
     */
    fun getWaitingPageLambda(): @Composable () -> Unit {
        return waitingPageLambda
    }
}
