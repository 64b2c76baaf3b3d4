/*
 * Builds the title and message that explain why the yard is blocked, for a given blocking type.
 * Balance and roommate blocks always use fixed local string resources. Every other type is looked
 * up in a JSON array read from remote settings on each call. When that lookup yields nothing, the
 * type falls back to a generic local title and message, so a result is always returned.
 */
package net.calmelor.feature.yard_impl.domain.usecase.infoloader

import com.google.gson.Gson
import com.google.gson.JsonParser

import javax.inject.Inject

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_impl.data.model.YardBlockingInfo
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

import timber.log.Timber

internal class YardBlockingLoaderImpl @Inject constructor(
        private val remoteConfigManager: RemoteSettingsConfigManager,
        private val resourceProvider: ResourceProvider.Extension
) : YardBlockingLoader {

    override fun getBlockingInfo(type: YardBlockingType): YardBlockingInfo {
        return when (type) {
            YardBlockingType.BALANCE -> getBalanceBlockingInfo()
            YardBlockingType.ROOMMATE -> getRoommateBlockingInfo()
            else -> getRemoteBlockingInfo(type)
        }
    }

    /**
     * Get the balance blocking info.
     */
    private fun getBalanceBlockingInfo(): YardBlockingInfo {
        return YardBlockingInfo(YardBlockingType.BALANCE,
                resourceProvider.string(R.string.yard_pay_alert_title),
                resourceProvider.string(R.string.yard_pay_alert_subtitle))
    }

    /**
     * Get the roommate blocking info.
     */
    private fun getRoommateBlockingInfo(): YardBlockingInfo {
        return YardBlockingInfo(YardBlockingType.ROOMMATE,
                resourceProvider.string(R.string.yard_roommate_alert_title),
                resourceProvider.string(R.string.yard_roommate_alert_subtitle))
    }

    /**
     * Get the blocking info from the remote config.
     * If the remote config does not contain the blocking info for the specified type,
     * a default blocking info will be returned.
     *
     * @param type Blocking type
     */
    private fun getRemoteBlockingInfo(type: YardBlockingType): YardBlockingInfo {
        // The raw JSON text is fetched and parsed again on every call; nothing is cached here.
        val yardBlockingInfo = remoteConfigManager.getYardBlockingInfo()
        val list: List<YardBlockingInfo?>? = try {
            val gson = Gson()
            // Malformed JSON, or valid JSON that is not an array, throws here and is caught below;
            // a JSON null element deserializes to null, which is why the element type is nullable.
            JsonParser().parse(yardBlockingInfo).asJsonArray
                    .map { gson.fromJson(it, YardBlockingInfo::class.java) }
        } catch (ex: Exception) {
            Timber.tag("Deserialization").w(ex, "Error on deserialization string: %s to list of %s", yardBlockingInfo, "YardBlockingInfo")
            // A parse failure is logged together with the raw string and then handled like a
            // missing entry, so the caller still gets the default.
            null
        }
        // If the array lists the same type twice, the first entry wins; an empty array or no match
        // leads to the default.
        val result = list?.firstOrNull { it?.type == type }
        result?.also { return it }
        return getDefaultBlockingInfo(type)
    }

    private fun getDefaultBlockingInfo(type: YardBlockingType): YardBlockingInfo {
        return YardBlockingInfo(
                type,
                resourceProvider.string(R.string.yard_block_default_title),
                resourceProvider.string(R.string.yard_block_default_message)
        )
    }
}
