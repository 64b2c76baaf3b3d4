/*
 * Builds the flat, expandable list of camera groups for the yard video screen and exposes it as
 * LiveData. At construction it combines the camera group flow, the VIDEO service availability and
 * the access info, and turns each combined result into parent and child items, led by an optional
 * header. The latest result is kept in a mutable copy that expand and collapse edit in place and
 * post again. The group flow also caches camera info by uuid and the report entries used by the
 * player. Analytics calls obtain AnalyticsApi from its Provider on every call.
 */
package net.calmelor.feature.yard_impl.presentation.video

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.SelfCameraGroup
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.hassound.HasPlayerArchiveSoundUseCase
import net.calmelor.feature.yard_impl.domain.usecase.video.getlistwithgroup.GetVideoListWithGroupUseCase
import net.calmelor.feature.yard_impl.domain.usecase.video.getreport.GetGroupReportUseCase
import net.calmelor.feature.yard_impl.presentation.video.adapters.ExpandedItems
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.skyplayer.models.ReportInfo
import timber.log.Timber

internal class YardVideoViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    private val remoteConfigManager: RemoteSettingsConfigManager,
    private val getGroupReportUseCase: GetGroupReportUseCase,
    getVideoListWithGroup: GetVideoListWithGroupUseCase,
    servicesAccessScenario: YardServicesAccessScenario,
    hasArchiveSoundUseCase: HasPlayerArchiveSoundUseCase,
    getAccessInfoUseCase: GetAccessInfoUseCase
) : ViewModel() {
    /**
     * Working copy of the last list posted. expand and collapse edit it, and getInitialList reads
     * its parents' expand states so a new emission keeps the groups the user opened. It is null
     * before the first emission and whenever the group list is null.
     */
    private var currentList: MutableList<ExpandedItems>? = null

    //Yard Cameras
    val serviceAvailability = servicesAccessScenario
        .getServiceAvailability(YardBlockingType.VIDEO).asLiveData()
    /**
     * Null means no groups have arrived yet. It is also posted when the group flow emits null.
     */
    private val _videoList = MutableLiveData<List<ExpandedItems>?>(null)
    val videoList = _videoList.getImmutable()
    val hasArchiveSound = hasArchiveSoundUseCase().asLiveData()

    //HasUdr
    val hasUdr = getAccessInfoUseCase().asLiveData()

    // Skyplayer
    internal var reportInfoList = emptyList<ReportInfo>()
        private set

    /**
     * Keyed by camUuid. Cameras without a uuid are dropped, and for a duplicate uuid toMap keeps
     * the last camera.
     */
    private var camInfoMap = mapOf<String, CameraInfo>()

    init {
        // The handler only logs a warning. If any combined flow throws, collection ends and the
        // list stops updating.
        viewModelScope.launch(
            context = CoroutineExceptionHandler { _, throwable ->
                Timber.tag(this::class.simpleName.orEmpty()).w(throwable.message ?: String.empty())
            },
        ) {
            val serviceAvailabilityFlow = servicesAccessScenario.getServiceAvailability(YardBlockingType.VIDEO)
            // combine waits until each of the three flows has emitted once, then recomputes the
            // list whenever any of them emits. The map option needs both service availability and
            // hasUdr, and a null accessInfo counts as false.
            val dataList =
                combine(
                    getVideoListWithGroup().onEach { cameraGroup ->
                        //TODO find a cleaner way to get cam and report info
                        camInfoMap =
                            cameraGroup?.flatMap { it.cameras }
                                ?.mapNotNull { info -> info.camUuid?.let { it to info } }
                                ?.toMap()
                                .orEmpty()

                        // Only groups that allow annotation get a report entry, built from the
                        // group name and id.
                        reportInfoList =
                            cameraGroup
                                ?.filter { it.isAnnotationAllowed }
                                ?.map { ReportInfo(it.groupName, it.id) }
                                .orEmpty()
                    },
                    serviceAvailabilityFlow,
                    getAccessInfoUseCase(),
                ) { cameraGroup, serviceAvailability, accessInfo ->
                    getInitialList(
                        list = cameraGroup,
                        isEnableInternalServiceAvailability = serviceAvailability.isAvailable &&
                                (accessInfo?.hasUdr ?: false),
                    )
                }

            dataList.collect {
                // Copied so that expand and collapse change this list rather than the one just
                // posted. The Parent objects are shared, so a change to isExpanded shows in both.
                currentList = it?.toMutableList()
                _videoList.postValue(it)
            }
        }
    }

    /**
     * position is an index in the flat list, header included. If the item there is not a Parent,
     * nothing happens. The children are inserted right after it: expand(2) on [Header, P1, P2]
     * with two children gives [Header, P1, P2, c1, c2].
     */
    internal fun expand(position: Int) {
        //Update list state correctly
        val parent = currentList?.get(position) as? ExpandedItems.Parent<*> ?: return
        parent.isExpanded = true
        currentList?.addAll(position + 1, parent.childItems)
        _videoList.postValue(currentList)
    }

    /**
     * Removes the parent's children by equality, wherever they sit in the list, then posts the
     * same list instance again.
     */
    internal fun collapse(position: Int) {
        //Update list state correctly
        val parent = currentList?.get(position) as? ExpandedItems.Parent<*> ?: return
        parent.isExpanded = false
        currentList?.removeAll(parent.childItems)
        _videoList.postValue(currentList)
    }

    //region Skyplayer
    internal fun getCamInfo(uuid: String): CameraInfo? = camInfoMap[uuid]

    /**
     * uuid is read as a numeric group id, and a non-numeric uuid returns null without calling the
     * use case. Any exception from the use case also gives null. The report text is preferred,
     * with the message as a fallback.
     */
    internal suspend fun getReport(
        uuid: String,
        date: String,
    ): String? {
        return runCatching {
            val report =
                (uuid.toIntOrNull() ?: return null)
                    .let { getGroupReportUseCase(groupId = it, date = date) }
            report?.report ?: report?.message
        }.getOrNull()
    }
    //endregion

    //region Collections
    private fun getInitialList(
        list: List<SelfCameraGroup>?,
        isEnableInternalServiceAvailability: Boolean,
    ): List<ExpandedItems>? =
        if (list == null) {
            null
        } else {
            // Each group becomes its Parent, followed by its children only while it is expanded. A
            // group keeps its previous expand state, and a new group starts expanded only when it
            // is the only group. For example, three groups on first load give [P1, P2, P3], while
            // one group with two cameras gives [P1, c1, c2].
            val initialList =
                list.flatMapIndexed { parentIndex, group ->
                    val childs =
                        group.cameras.map {
                            ExpandedItems.Child(parentId = group.id, data = it)
                        }
                    val expandConfig =
                        getCurrentParentExpandState(parentId = group.id) ?: (list.size == 1)
                    // Every group after the first shows a divider. A group's children
                    // are stored on the parent and are also placed right after it in the flat list
                    // only while it is expanded.
                    ExpandedItems
                        .Parent<CameraInfo>(
                            id = group.id,
                            name = group.groupName,
                            showDivider = parentIndex != 0,
                            isCompanyOwns = group.isCompanyOwns,
                        ).also { parent ->
                            parent.isExpanded = expandConfig
                            parent.childItems.addAll(childs)
                        }.let { parent ->
                            mutableListOf<ExpandedItems>().also {
                                it.add(parent)
                                if (parent.isExpanded) {
                                    it.addAll(childs)
                                }
                            }
                        }
                }.toMutableList()

            // The map needs a non-empty list, service availability with hasUdr, and the remote
            // flag. isShowAllMap skips the availability check.
            val isShowMap =
                initialList.isNotEmpty() &&
                        isEnableInternalServiceAvailability &&
                        remoteConfigManager.getYardCamsMapEnabled()
            val isShowAllMap =
                initialList.isNotEmpty() &&
                        remoteConfigManager.getYardCamsMapAccess()
            // The report button depends on the raw group list, not on the flat list.
            val isShowReportButton = list.any { it.isAnnotationAllowed } && remoteConfigManager.getGroupReportsEnabled()
            // The URL is passed only when one of the two map options is on, so otherwise the
            // header gets a null URL.
            val yardCamsMapUrl = remoteConfigManager.getYardCamsMapUrl().takeIf { isShowMap || isShowAllMap }

            ExpandedItems
                .Header(
                    mapUrl = yardCamsMapUrl,
                    isReportAvailable = isShowReportButton,
                ).run {
                    // The header goes at index 0 only when it has a map or a report button to
                    // show.
                    if (isShowMap || isShowAllMap || isShowReportButton) {
                        initialList.add(0, this)
                    } else {
                        initialList.remove(this)
                    }
                    initialList
                }
        }

    /**
     * Returns null when there is no current list or no parent with this id, and the caller then
     * falls back to its default.
     */
    private fun getCurrentParentExpandState(parentId: String): Boolean? {
        return currentList
            ?.filterIsInstance<ExpandedItems.Parent<*>>()
            ?.find { it.id == parentId }
            ?.isExpanded
    }
    //endregion

    //Analytics
    internal fun trackEvent(
        event: AnalyticsEvent,
        bundle: Bundle = Bundle(),
    ) {
        // Runs synchronously on the caller's thread.
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    internal fun trackScreen(event: ScreenEvent) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and any
        // failure is only logged.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(this::class.simpleName.orEmpty()).w(throwable.message ?: String.empty())
        }) {
            analytics.get()
                .trackApi()
                .trackScreen(event)
        }
    }

    /**
     * Overload for BaseEvent. The bundle may be null and is passed on as is.
     */
    fun trackEvent(
        event: BaseEvent,
        bundle: Bundle? = null,
    ) {
        analytics.get().trackApi().trackAnalyticsEvent(event = event, bundle = bundle)
    }
}
