/*
 * Publishes the data the intercom player needs before it opens, as one IntercomPreloadResult on a
 * StateFlow. loadInfo decides the path: an intercom without video, or a denied live-intercom
 * service, gets a fixed default. Otherwise sound, access, camera and share info are gathered on
 * the IO dispatcher and combined into one result. The menu type is kept in a field between calls.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.preload

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.PlayerMenuType
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.utils.isVideoAvailable
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomPreloadResult
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.hassound.HasPlayerArchiveSoundUseCase
import net.calmelor.library.core_common.models.Result
import timber.log.Timber

class IntercomPreloaderImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
    private val servicesAccessScenario: YardServicesAccessScenario,
    private val hasArchiveSoundUseCase: HasPlayerArchiveSoundUseCase,
    private val getAccessInfoUseCase: GetAccessInfoUseCase
) : IntercomPreloader {

    /**
     * Stays null until the first loadInfo call emits. Each later call replaces the value, and a
     * StateFlow does not re-notify collectors when the new value equals the current one.
     */
    private val _preloadResult = MutableStateFlow<IntercomPreloadResult?>(null)
    override val preloadResult: StateFlow<IntercomPreloadResult?>
        get() = _preloadResult

    /**
     * Kept across loads and never reset, not even by the default result. A load whose share info
     * fails, or succeeds with null, reuses the menu type from an earlier successful load instead
     * of falling back to NONE.
     */
    private var menuType: PlayerMenuType = PlayerMenuType.NONE

    override suspend fun loadInfo(item: DomofonRelays) {
        // Without video, no service or repository call is made at all.
        if (item.isVideoAvailable()) {
            try {
                checkServiceAccess(item)
            } catch (exception: Exception) {
                // A failed load yields the same default as an intercom without video, and the
                // failure still reaches the caller.
                if (exception !is CancellationException) emitResult(getDefaultResult())
                throw exception
            }
        } else {
            emitResult(getDefaultResult())
        }
    }

    private suspend fun checkServiceAccess(item: DomofonRelays) {
        // take(1) uses only the first availability emission, so collect returns after exactly one
        // result and loadInfo can complete.
        servicesAccessScenario.getServiceAvailability(YardBlockingType.INTERCOM_LIVE)
            .take(1)
            .collect {
                val result = if (!it.isAvailable) {
                    getDefaultResult()
                } else {
                    getPreloadedResult(item)
                }
                emitResult(result)
            }
    }

    private suspend fun emitResult(result: IntercomPreloadResult) {
        _preloadResult.emit(result)
    }

    private suspend fun getPreloadedResult(item: DomofonRelays) =
        withContext(Dispatchers.IO) {
            // If the flow completes without emitting, the archive stays muted. A first emission of
            // true gives muteArchive false.
            var muteArchive = true
            hasArchiveSoundUseCase.invoke()
                .take(1)
                .onEach { muteArchive = !it }
                .collect()

            var hasUdr = false
            // Null access info, or an empty flow, leaves hasUdr false.
            getAccessInfoUseCase.invoke()
                .take(1)
                .onEach { hasUdr = it?.hasUdr ?: false }
                .collect()

            val handler = CoroutineExceptionHandler { _, exception ->
                Timber.w(exception, "Error on getting preloaded result")
            }

            // Started without awaiting, so the camera lookup runs while share info loads. It is
            // awaited only when the result is built.
            val cameraInfo = async(handler) {
                loadCameraInfo(item.uuid)
            }

            val shareInfo = async(handler) {
                loadShareInfo(item.relayId)
            }.await()
            // Menu type is only updated when share info was loaded successfully
            if (shareInfo is Result.Success) {
                // Only a Boolean value counts here: true gives SHARING and false gives NONE.
                shareInfo.value?.let {
                    menuType = getMenuType(it)
                }
            }
            IntercomPreloadResult(
                menuType = menuType,
                cameraInfo = cameraInfo.await(),
                muteArchive = muteArchive,
                hasUdr = hasUdr
            )
        }

    private fun getMenuType(canShare: Boolean) =
        if (canShare) PlayerMenuType.SHARING else PlayerMenuType.NONE

    private suspend fun loadShareInfo(relayId: String) =
        yardDataFeatureApi.yardPreloadRepository()
            .loadShareInfo(relayId, ignoreMainRelay = true)

    /**
     * A null uuid is passed through to the repository unchanged, and a null map gives null camera
     * info.
     */
    private suspend fun loadCameraInfo(uuid: String?) =
        yardDataFeatureApi.yardPreloadRepository()
            .loadCameraInfo(uuid)
            ?.getCameraInfo()

    /**
     * Takes the entry for the map's first key in iteration order. An empty map gives null.
     */
    private fun Map<String, CameraInfo>.getCameraInfo() = this.keys.firstOrNull()?.let { this[it] }

    /**
     * Muted archive, no sharing menu, no camera and no UDR. It is used for intercoms without
     * video, for a denied service and for failed loads.
     */
    private fun getDefaultResult() =
        IntercomPreloadResult(
            menuType = PlayerMenuType.NONE,
            cameraInfo = null,
            muteArchive = true,
            hasUdr = false
        )
}
