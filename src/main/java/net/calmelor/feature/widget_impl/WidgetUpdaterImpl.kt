/*
 * Implements WidgetUpdater by asking three widget classes to refresh themselves, passing them the
 * injected Context.
 */
package net.calmelor.feature.widget_impl

import android.content.Context

import javax.inject.Inject

import net.calmelor.feature.widget_api.WidgetUpdater
import net.calmelor.feature.widget_impl.balance.DWidget
import net.calmelor.feature.widget_impl.intercom.IntercomListWidget
import net.calmelor.feature.widget_impl.intercom.IntercomSingleWidget

class WidgetUpdaterImpl @Inject constructor(
    private val context: Context
) : WidgetUpdater {

    /**
     * Runs in a fixed order: intercom list, single intercom, then DWidget. If an earlier call
     * throws, the later ones are skipped.
     */
    override fun updateAllWidgets() {
        IntercomListWidget.updateWidget(context)
        IntercomSingleWidget.updateWidget(context)
        DWidget.updateWidget(context)
    }
}
