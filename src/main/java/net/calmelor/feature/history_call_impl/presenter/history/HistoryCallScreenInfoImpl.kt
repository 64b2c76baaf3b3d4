/*
 * Tells callers of HistoryCallScreenInfo which Activity shows call history; get always returns
 * IntercomHistoryActivity, and no dependencies are injected.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import android.app.Activity
import javax.inject.Inject
import net.calmelor.feature.history_call_api.HistoryCallScreenInfo

/**
 * Описание экрана истории звонков
 */
class HistoryCallScreenInfoImpl @Inject constructor() : HistoryCallScreenInfo {

    override fun get(): Class<out Activity> = IntercomHistoryActivity::class.java

}
