/*
 * Stores NotificationWidgetData as JSON in MMKV under the session's user id, and stores the sound
 * flag under one fixed key in the same MMKV instance. getData is backed by a cache in the
 * companion object, which every instance shares. setData replaces that cache, and sync and clear
 * empty it. The cache does not record which user id it came from, so after a session switch reads
 * return the earlier value until sync or clear runs.
 */
package net.calmelor.feature.yard_data_api.api.data

import com.tencent.mmkv.MMKV
import kotlinx.serialization.json.Json
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class NotificationDataManagerImpl(
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : NotificationDataManager {

    private val widgetMmkv = MMKV.mmkvWithID(WIDGET_MMKV)

    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    private val userId: String
        get() = userSessionFeatureApi.userSessionInfo().userId.toString()

    override fun getData(): NotificationWidgetData {
        var data = cache
        if (data != null) {
            return data
        }

        // A missing key and JSON that fails to parse both give a default NotificationWidgetData.
        // That default is cached but not written back.
        data =
            widgetMmkv.decodeString(userId)?.let { rawValue ->
                runCatching<NotificationWidgetData> { json.decodeFromString(rawValue) }.getOrNull()
            } ?: NotificationWidgetData()
        return data.also { cache = it }
    }

    override fun setData(value: NotificationWidgetData) {
        cache = value
        widgetMmkv.encode(userId, json.encodeToString(value))
    }

    override fun isSoundEnabled(): Boolean {
        // The flag is not keyed by user, so every user shares it. It is false when never set.
        return widgetMmkv.decodeBool(IS_SOUND_ENABLED_KEY, false)
    }

    override fun setSoundEnabled(value: Boolean) {
        widgetMmkv.encode(IS_SOUND_ENABLED_KEY, value)
    }

    override fun hasData(): Boolean {
        return widgetMmkv.contains(userId)
    }

    override fun sync() {
        // drop the cache so the next read goes to storage
        cache = null
    }

    override fun clear() {
        cache = null
        widgetMmkv.removeValueForKey(userId)
    }

    private companion object {

        @Volatile
        private var cache: NotificationWidgetData? = null

        private const val WIDGET_MMKV = "WIDGET_MMKV"

        private const val IS_SOUND_ENABLED_KEY = "IS_SOUND_ENABLED_KEY"
    }

}
