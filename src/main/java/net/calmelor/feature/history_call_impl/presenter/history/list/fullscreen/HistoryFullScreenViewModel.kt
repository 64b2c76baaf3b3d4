/*
 * Looks up a camera by the MAC of a call-history entry through the streets service, and exposes
 * the camera's info and a short HLS archive URL for the entry's time as LiveData. loadCamsInfo
 * runs the lookup in viewModelScope, stores the camera it found in archive, then passes that
 * camera's media and archive start time to getArchiveUrl. Both LiveData values are set with
 * postValue from the coroutine, and a URL is posted only when one can be built.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.fullscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.calmelor.feature.history_call_api.HistoryDataItem
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.addMinutes
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.createStartDateQuery
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.createStopDateQuery
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.toDateWithZone
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.toStringWithZone
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CamsMedia

import timber.log.Timber

class HistoryFullScreenViewModel @Inject constructor(private val streetsFeatureApi: StreetsFeatureApi) : ViewModel(){

    /**
     * Holds the camera from the latest lookup and is never cleared, so a lookup that returns no
     * map leaves the previous camera in place.
     */
    private var archive: CameraInfo? = null

    private val _archiveUrl = MutableLiveData<String>()
    val archiveUrl: LiveData<String>
        get() = _archiveUrl

    private val _cameraInfo: MutableLiveData<CameraInfo> = MutableLiveData<CameraInfo>()
    val cameraInfo: LiveData<CameraInfo>
        get() = _cameraInfo

    /**
     * Passing the CoroutineExceptionHandler companion key registers the handler under the standard
     * key, so launch uses it for failures the body does not catch.
     */
    private val loadCamsInfoExceptionHandler = LoadCamsInfoExceptionHandler(CoroutineExceptionHandler)

    internal fun loadCamsInfo(content: HistoryDataItem)  {
        val mac = content.params.mac
        val createDate = content.createDate

        // A null or empty MAC skips the lookup and leaves both LiveData values unchanged.
        if (!mac.isNullOrEmpty()) {
            viewModelScope.launch(loadCamsInfoExceptionHandler) {
                try {
                    val camsInfoList =
                        streetsFeatureApi.serviceCams()?.getCamByMac(arrayListOf(mac))
                    // Each returned camera is posted in turn, so with several entries archive ends
                    // up as the last one iterated.
                    camsInfoList?.keys?.forEach {
                        _cameraInfo.postValue(camsInfoList[it])
                        archive = camsInfoList[it]
                    }
                    val startArchiveDate = archive?.archiveInfo?.startTime
                    val archiveUrl = getArchiveUrl(archive?.camsMedia, startArchiveDate, createDate)

                    if (archiveUrl != null) {
                        _archiveUrl.postValue(archiveUrl)
                    }
                } catch (ex: Exception) {
                    Timber.d(ex, "Get history cam info error")
                }
            }
        }
    }

    /**
     * Returns null when the archive start time, the selected date or the HLS archive base is
     * missing or unparsable, or when the selected date is earlier than the archive start.
     */
    private fun getArchiveUrl(camsMedia: CamsMedia?, startArchiveDate: String?, selectedDate: String?): String? {
        var archiveUrl: String? = null
        if (startArchiveDate == null) {
            return archiveUrl
        }

        val startTimeDate = startArchiveDate.toDateWithZone("dd.MM.yyyy HH:mm", "UTC")

        if (startTimeDate == null) {
            return archiveUrl
        }

        val selectedDateStamp = selectedDate?.toDateWithZone("yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC") ?: return null

        if (selectedDateStamp.before(startTimeDate)) {
            return archiveUrl
        }

        val startStamp =
            selectedDateStamp.toStringWithZone("yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC")
        // The window spans two minutes: an entry at 10:15:00Z gives a start of 10:15:00Z and a
        // stop of 10:17:00Z.
        val endStamp = selectedDateStamp.addMinutes(2).toStringWithZone("yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC")

        val url =
            camsMedia?.hls?.archive?.let { it + createStartDateQuery(startStamp) + createStopDateQuery(endStamp) }
        return url
    }
}
