/*
 * Gives device feedback for intercom openings. Both outcomes vibrate with VIBRATION_LONG, and a
 * successful opening also plays the door-open sound when the Koin-injected NotificationDataManager
 * reports that sound is enabled.
 */
package net.calmelor.feature.widget_impl.intercom.data.handlers.impl

import android.content.Context

import javax.inject.Inject

import net.calmelor.feature.widget_impl.intercom.data.handlers.IntercomOpenNotifyHandler
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.library.core_common.media.SoundModule
import net.calmelor.library.core_common.media.SoundRegistry
import net.calmelor.library.core_common_ui.utils.vibrate

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IntercomOpenNotifyHandlerImpl @Inject constructor(
    private val context: Context,
) : IntercomOpenNotifyHandler, KoinComponent {

    private val dataManager: NotificationDataManager by inject()
    /**
     * Read on each access, so a changed sound setting applies to the next notification.
     */
    private val hasSound: Boolean get() = dataManager.isSoundEnabled()

    override fun onOpenNotify() {
        vibrate(context, VIBRATION_LONG)
        if (hasSound) {
            // A new SoundModule is created for every sound played.
            SoundModule().play(context, SoundRegistry.DOMOFON_OPEN.soundId)
        }
    }

    override fun onErrorNotify() {
        vibrate(context, VIBRATION_LONG)
    }

    companion object {
        private const val VIBRATION_LONG = 300L
    }
}
