/*
 * Picks a label for an intercom relay: its description, else an entrance label formatted with the
 * entrance number, else the relay type, else a generic title.
 */
package net.calmelor.feature.widget_impl

import android.content.Context

import net.calmelor.android.feature.widget_impl.R
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

fun DomofonRelays.getIntercomWidgetAlias(context: Context): String {
    return this.relayDesc ?: (this.entranceNum?.let {
        context.getString(R.string.widget_domofon_entrance_label, it)
    }) ?: relayType ?: context.getString(R.string.widget_domofon_notification_title)
}
