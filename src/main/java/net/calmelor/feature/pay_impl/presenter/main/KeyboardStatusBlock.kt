/*
 * Feeds keyboard status changes for the activity into the view model, and execute stays suspended
 * for as long as the status flow is being collected.
 */
package net.calmelor.feature.pay_impl.presenter.main

import android.app.Activity
import net.calmelor.library.core_common.keyboard.KeyboardInformant

internal class KeyboardStatusBlock(
    private val activity: Activity,
    private val viewModel: SharedPayViewModel
) {
    suspend fun execute() {
        KeyboardInformant(activity).invoke().collect(
            KeyboardStatusCollector(viewModel)
        )
    }
}
