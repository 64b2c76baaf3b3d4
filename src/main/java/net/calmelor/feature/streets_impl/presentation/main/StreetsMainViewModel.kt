/*
 * Backs a streets camera screen: it loads a camera group for a group id, optionally drops the
 * Streets Online camera, and publishes the list through LiveData as loading, success or error
 * Resource states. loadStreets posts loading, then the repository's first list, then hands off to
 * syncList, which replaces that list only when the sync returns a group. refreshStreets reuses
 * syncList but reports progress through isRefresh instead. The banner type is read from storage
 * once at construction and decides both which StreetsBanner is built and which analytics events
 * the show, close and click methods send.
 */
package net.calmelor.feature.streets_impl.presentation.main

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.getImmutable
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.streets_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.streets_api.data.CameraGroup
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_impl.analytics.ScreenEvent
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent.STREETS_BANNER_TG_CLICK
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent.STREETS_BANNER_TG_CLOSE
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent.STREETS_BANNER_TG_SHOW
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent.STREETS_BANNER_VK_CLICK
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent.STREETS_BANNER_VK_CLOSE
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent.STREETS_BANNER_VK_SHOW
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent.STREETS_BANNER_WEB_CLICK
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent.STREETS_BANNER_WEB_CLOSE
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent.STREETS_BANNER_WEB_SHOW
import net.calmelor.feature.streets_impl.data.StreetsRepositoryImpl
import net.calmelor.feature.streets_impl.presentation.main.banner.StreetsBanner
import net.calmelor.feature.streets_impl.presentation.main.banner.StreetsBannerType
import net.calmelor.feature.streets_impl.presentation.main.banner.StreetsBannerType.CAMERAS_TYPE_FIRST
import net.calmelor.feature.streets_impl.presentation.main.banner.StreetsBannerType.CAMERAS_TYPE_SECOND
import net.calmelor.feature.streets_impl.presentation.main.banner.StreetsBannerType.TELEGRAM
import net.calmelor.feature.streets_impl.presentation.main.banner.StreetsBannerType.VK
import net.calmelor.feature.streets_impl.presentation.main.banner.StreetsBannerType.WEB
import net.calmelor.feature.streets_impl.presentation.main.banner.storage.BannerInfoStorage
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType
import timber.log.Timber

/**
 * Analytics is injected as a Provider, so it is resolved through get() at each tracking call
 * rather than at construction.
 */
class StreetsMainViewModel @Inject constructor(
    private val streetsRepositoryImpl: StreetsRepositoryImpl,
    private val analytics: Provider<AnalyticsApi>,
    private val resourceProvider: ResourceProvider.Extension,
    private val bannerInfo: BannerInfoStorage,
    userSessionFeatureApi: UserSessionFeatureApi,
    remoteConfigManager: RemoteSettingsConfigManager,
) : ViewModel() {

    /**
     * Read once; filterStreetsOnline compares camera ids against this value.
     */
    private val streetsOnlineId = remoteConfigManager.getStreetsOnlineId()
    /**
     * Fixed for the life of this instance: switchBannerType changes the stored type, but
     * createBanner and the tracking methods here keep using this value.
     */
    private val bannerType: StreetsBannerType = bannerInfo.getType()
    private val _streetsList = MutableLiveData<Resource<List<CameraInfo>>>()
    private val _isRefresh = MutableLiveData<Boolean>()
    /**
     * Starts false and is only ever set to true by setHasOpenedPlayer; nothing in this class
     * resets it.
     */
    private val _hasOpenedPlayer = MutableLiveData(false)

    /**
     * Computed once: a null user gives null != ABONENT, so the button is shown; it is hidden only
     * for a user whose abonentType is ABONENT.
     */
    val needShowPromoButton: Boolean = with(userSessionFeatureApi.userSessionInfo()) { user?.abonentType != AbonentType.ABONENT }
    val streetsList: LiveData<Resource<List<CameraInfo>>> get() = _streetsList.getImmutable()
    val isRefresh: LiveData<Boolean> get() = _isRefresh.getImmutable()
    val isStreetButtonShow: Boolean = remoteConfigManager.isStreetBannerShow()
    val qid: String = remoteConfigManager.getStreetOnlineQid()
    val hasOpenedPlayer: LiveData<Boolean> get() = _hasOpenedPlayer.getImmutable()

    /**
     * Runs synchronously on the caller's thread with no handler, so any exception from the tracker
     * reaches the caller, unlike trackScreen.
     */
    internal fun trackEvent(eventStreets: StreetsAnalyticsEvent, bundle: Bundle = Bundle()) =
        analytics.get().trackApi().trackEvent(eventStreets, bundle)

    /**
     * Screen tracking runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
     * and its failures are only logged.
     */
    internal fun trackScreen(screen: ScreenEvent) {
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(StreetsMainViewModel::class.simpleName.orEmpty()).w(exception.message.orEmpty())
        }
        viewModelScope.launch(handler) {
            analytics.get().trackApi().trackScreen(screen)
        }
    }

    internal fun trackAnalytics(event: BaseEvent, bundle: Bundle = bundleOf()) =
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)

    internal fun loadStreets(groupId: String, isVideoMonitoring: Boolean) {
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(StreetsMainViewModel::class.simpleName.orEmpty()).w("Error on loading streets")
            // If the exception has no message, toString() on the null yields the text "null" as
            // the error.
            _streetsList.postValue(Resource.error(exception.message.toString()))
        }
        viewModelScope.launch(handler) {
            // postValue hands values to the main thread, so several posts in quick succession can
            // merge and observers may see only the last one, not the loading state.
            _streetsList.postValue(Resource.loading())
            // If this first load throws, the handler posts an error and the sync below never runs.
            streetsRepositoryImpl.loadListOfStreets(groupId).setList(isVideoMonitoring)
            // If the sync throws after the first list was posted, the error replaces that list.
            syncList(groupId, isVideoMonitoring)
        }
    }

    /**
     * Refresh never posts loading or error to streetsList; on failure only isRefresh is reset, so
     * the previous list stays on screen.
     */
    internal fun refreshStreets(groupId: String, isVideoMonitoring: Boolean) {
        val handler = CoroutineExceptionHandler { _, _ ->
            Timber.tag(StreetsMainViewModel::class.simpleName.orEmpty()).w("Error on refreshing streets")
            _isRefresh.postValue(false)
        }
        viewModelScope.launch(handler) {
            _isRefresh.postValue(true)

            // If the sync returns null, the list is left unchanged and isRefresh still goes back
            // to false.
            syncList(groupId, isVideoMonitoring)

            _isRefresh.postValue(false)
        }
    }

    /**
     * Each call also records a show event, so calling it again, for example on recreation of the
     * view, records another show.
     */
    internal fun createBanner(): StreetsBanner {
        val banner = when (bannerType) {
            TELEGRAM ->
                StreetsBanner(
                    imageId = R.drawable.telegram,
                    linkToGo = resourceProvider.string(R.string.tg_link),
                    text = resourceProvider.string(R.string.streets_banner_text_tg),
                )
            VK ->
                StreetsBanner(
                    imageId = R.drawable.vkontakte,
                    linkToGo = resourceProvider.string(R.string.vk_link),
                    text = resourceProvider.string(R.string.streets_banner_text_vk),
                )
            // WEB and CAMERAS_TYPE_FIRST also pass a header text and a button text id; TELEGRAM
            // and VK pass neither.
            WEB ->
                StreetsBanner(
                    imageId = R.drawable.webintersvyaz,
                    linkToGo = resourceProvider.string(R.string.web_link),
                    text = resourceProvider.string(R.string.streets_banner_text_web),
                    headerText = resourceProvider.string(R.string.streets_banner_title_web),
                    buttonTextId = R.string.streets_banner_btn_text_web,
                )
            CAMERAS_TYPE_FIRST ->
                StreetsBanner(
                    imageId = R.drawable.cameras_1,
                    linkToGo = resourceProvider.string(R.string.cameras_banner_type_first_link),
                    text = resourceProvider.string(R.string.cameras_banner_type_first_text),
                    headerText = resourceProvider.string(R.string.cameras_banner_type_first_title),
                    buttonTextId = R.string.cameras_banner_button_text,
                )
            // Unlike the first cameras variant, this one passes no header text.
            CAMERAS_TYPE_SECOND ->
                StreetsBanner(
                    imageId = R.drawable.cameras_2,
                    linkToGo = resourceProvider.string(R.string.cameras_banner_type_second_link),
                    text = resourceProvider.string(R.string.cameras_banner_type_second_text),
                    buttonTextId = R.string.cameras_banner_button_text,
                )
        }
        // Tracking happens only after the banner was built, so a failed resource lookup records no
        // show.
        trackBannerShow()
        return banner
    }

    /**
     * Only TELEGRAM, VK and WEB produce events; both cameras types are silently ignored, and the
     * same split holds for close and click.
     */
    private fun trackBannerShow() {
        when (bannerType) {
            TELEGRAM -> {
                trackEvent(STREETS_BANNER_TG_SHOW)
                trackScreen(ScreenEvent.STREETS_BANNER_TG_SHOW)
            }
            VK -> {
                trackEvent(STREETS_BANNER_VK_SHOW)
                trackScreen(ScreenEvent.STREETS_BANNER_VK_SHOW)
            }
            WEB -> {
                trackEvent(STREETS_BANNER_WEB_SHOW)
                trackScreen(ScreenEvent.STREETS_BANNER_WEB_SHOW)
            }
            CAMERAS_TYPE_FIRST,
            CAMERAS_TYPE_SECOND,
            -> Unit
        }
    }

    /**
     * The expression body makes this return Unit, matching the block-bodied click tracker.
     */
    internal fun trackBannerClose() =
        when (bannerType) {
            TELEGRAM -> {
                trackEvent(STREETS_BANNER_TG_CLOSE)
                trackScreen(ScreenEvent.STREETS_BANNER_TG_CLOSE)
            }
            VK -> {
                trackEvent(STREETS_BANNER_VK_CLOSE)
                trackScreen(ScreenEvent.STREETS_BANNER_VK_CLOSE)
            }
            WEB -> {
                trackEvent(STREETS_BANNER_WEB_CLOSE)
                trackScreen(ScreenEvent.STREETS_BANNER_WEB_CLOSE)
            }
            CAMERAS_TYPE_FIRST,
            CAMERAS_TYPE_SECOND,
            -> Unit
        }

    internal fun trackBannerClick() {
        when (bannerType) {
            TELEGRAM -> {
                trackEvent(STREETS_BANNER_TG_CLICK)
                trackScreen(ScreenEvent.STREETS_BANNER_TG_CLICK)
            }
            VK -> {
                trackEvent(STREETS_BANNER_VK_CLICK)
                trackScreen(ScreenEvent.STREETS_BANNER_VK_CLICK)
            }
            WEB -> {
                trackEvent(STREETS_BANNER_WEB_CLICK)
                trackScreen(ScreenEvent.STREETS_BANNER_WEB_CLICK)
            }
            CAMERAS_TYPE_FIRST,
            CAMERAS_TYPE_SECOND,
            -> Unit
        }
    }

    /**
     * Affects the stored type for later instances only; see bannerType.
     */
    internal fun switchBannerType() = bannerInfo.switchType()

    // In video monitoring mode the Streets Online camera is hidden when the group has other cameras
    private fun CameraGroup.filterStreetsOnline(isVideoMonitoring: Boolean): List<CameraInfo> {
        // With video monitoring on, a group of 3 cameras that includes the Streets Online id
        // yields 2; a group holding only that camera keeps it because size is 1; with monitoring
        // off the list is returned as is.
        return if (isVideoMonitoring && list.size > 1) {
            list.filter { cameraInfo ->
                cameraInfo.camId != streetsOnlineId
            }
        } else {
            list
        }
    }

    /**
     * Every list, whether from the first load or a sync, goes through the same filter before being
     * posted as success.
     */
    private fun CameraGroup.setList(isVideoMonitoring: Boolean) {
        val list = filterStreetsOnline(isVideoMonitoring)
        _streetsList.postValue(Resource.success(list))
    }

    /**
     * A null group from the sync means nothing is posted, so callers keep whatever was shown last.
     */
    private suspend fun syncList(groupId: String, isVideoMonitoring: Boolean) {
        streetsRepositoryImpl.syncListOfStreets(groupId)?.let { group ->
            group.setList(isVideoMonitoring)
        }
    }

    /**
     * Uses postValue, so it may be called from any thread; observers receive true on the main
     * thread.
     */
    internal fun setHasOpenedPlayer() {
        _hasOpenedPlayer.postValue(true)
    }
}
