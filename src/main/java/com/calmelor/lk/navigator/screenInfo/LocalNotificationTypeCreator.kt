/*
 * Builds the fixed set of native screen descriptors, each bound to the injected context, and
 * supplies the start screen as the fallback descriptor. Every call creates new instances, so the
 * descriptor returned as the default is never the same object as the StartScreenInfo inside the
 * set.
 */
package com.calmelor.lk.navigator.screenInfo

import android.content.Context
import com.calmelor.lk.navigator.screenInfo.native_.BaseNativeScreenInfo
import com.calmelor.lk.navigator.screenInfo.native_.ChatScreenInfo
import com.calmelor.lk.navigator.screenInfo.native_.NotificationsScreenInfo
import com.calmelor.lk.navigator.screenInfo.native_.ParkingItemScreenInfo
import com.calmelor.lk.navigator.screenInfo.native_.PersonalCamArchiveScreenInfo
import com.calmelor.lk.navigator.screenInfo.native_.RootActivityScreenInfo
import com.calmelor.lk.navigator.screenInfo.native_.StartScreenInfo
import javax.inject.Inject

class LocalNotificationTypeCreator @Inject constructor(private val context: Context) {

    /**
     * Returns six entries; none of these classes overrides equals, so the set compares by identity
     * and keeps all of them.
     */
    fun create(): Set<BaseScreenInfo> {
        return setOf(
                ChatScreenInfo(context),
                StartScreenInfo(context),
                NotificationsScreenInfo(context),
                RootActivityScreenInfo(context),
                ParkingItemScreenInfo(context),
                PersonalCamArchiveScreenInfo(context)
        )
    }

    /**
     * Returns a fresh start-screen descriptor for callers that find no match.
     */
    fun getDefaultScreenInfo(): BaseNativeScreenInfo {
        return StartScreenInfo(context)
    }
}
