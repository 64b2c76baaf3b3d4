/*
 * Two kinds of list item, each wrapping one DomofonRelays door: Intercom for a plain row and
 * IntercomSelected for a selected row.
 */
package net.calmelor.feature.widget_impl.intercom.presenter.outlines

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.recyclerview.Item

sealed class WidgetSettingType : Item {

    class Intercom(val door: DomofonRelays) : WidgetSettingType()
    class IntercomSelected(val door: DomofonRelays) : WidgetSettingType()
}
