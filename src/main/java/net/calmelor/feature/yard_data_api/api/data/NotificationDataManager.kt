/*
 * Contract for reading and writing notification widget data and a sound-enabled flag, plus sync
 * and clear.
 */
package net.calmelor.feature.yard_data_api.api.data

interface NotificationDataManager {

    fun getData(): NotificationWidgetData

    fun setData(value: NotificationWidgetData)

    fun isSoundEnabled(): Boolean

    fun setSoundEnabled(value: Boolean)

    fun hasData(): Boolean

    fun sync()

    fun clear()
}
