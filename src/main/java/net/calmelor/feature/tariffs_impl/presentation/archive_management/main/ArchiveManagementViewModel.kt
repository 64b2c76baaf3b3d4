/*
 * Runs the archive management screen: it loads archive info through a use case, turns it into
 * screen state and handles deleting an archive service with dialog feedback.
 * fetchArchiveManagementInfo publishes Loading, then Success or Failure, into a state flow and
 * caches the raw archive list. getRecommendedTariff and getConnectedTariff look up tariffs by
 * camera id in that cache. disabledArchiveTariff posts dialog states and, on success, hands the
 * dialog a callback that reloads the list.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.main

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.tariffs_impl.analytics.TariffAnalyticsEvent
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveInfoModel
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel
import net.calmelor.feature.tariffs_impl.domain.usecases.DeleteArchiveServiceUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetArchiveManagementInfoUseCase
import net.calmelor.feature.tariffs_impl.presentation.archive_management.main.alerts.ArchiveManagementDialogStateBuilder
import net.calmelor.feature.tariffs_impl.presentation.archive_management.main.item_builder.ArchiveManagementUiBuilder
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceManagementUi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

class ArchiveManagementViewModel @Inject constructor(
    private val getArchiveManagementInfoUseCase: GetArchiveManagementInfoUseCase,
    private val archiveManagementUiBuilder: ArchiveManagementUiBuilder,
    private val deleteArchiveServiceUseCase: DeleteArchiveServiceUseCase,
    private val resourceProvider: ResourceProvider.Extension,
    private val dialogStateBuilder: ArchiveManagementDialogStateBuilder,
    private val analyticsApi: Provider<AnalyticsApi>,
    remoteSettingsConfigManager: RemoteSettingsConfigManager,
) : ViewModel() {

    /**
     * Read once when the view model is built, so later changes in remote settings are not picked
     * up here.
     */
    val qid: String = remoteSettingsConfigManager.getYardPageHomeCamerasBlockId()

    /**
     * Starts as Loading, so collectors show a loading state before the first fetch finishes.
     */
    private val _archiveManagementUiResult = MutableStateFlow<UIState<ServiceManagementUi>>(UIState.Loading)
    val archiveManagementUiResult = _archiveManagementUiResult.asStateFlow()

    /**
     * Only this class posts dialog states; the screen sees them through the read-only dialogState.
     */
    private val _dialogState: SingleLiveEvent<DialogState> = SingleLiveEvent()
    val dialogState: LiveData<DialogState> = _dialogState.immutable

    /**
     * Empty until the first successful load, so both tariff lookups return null before then; a
     * failed load leaves the previous list in place.
     */
    private var currentListArchive = MutableStateFlow<List<ArchiveInfoModel>>(emptyList())

    /**
     * The handler only logs the message, so an exception leaves the screen state at whatever was
     * last emitted, often Loading.
     */
    internal fun fetchArchiveManagementInfo() = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.tag(ArchiveManagementViewModel::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
    }) {
        // Emitted again on every reload, including the one triggered after a successful delete.
        _archiveManagementUiResult.emit(UIState.Loading)
        when (val result = getArchiveManagementInfoUseCase.invoke()) {
            is Result.Failure -> {
                _archiveManagementUiResult.emit(
                    UIState.Failure(result.errorBodyMessage)
                )
                // Returning early skips both the screen-view tracking and the final emit below,
                // since Failure was already emitted.
                return@launch
            }

            is Result.NoInternet -> {
                _archiveManagementUiResult.emit(
                    UIState.Failure(resourceProvider.string(R.string.default_error_connection))
                )
                return@launch
            }

            is Result.Success -> {
                // The cache is updated before the UI is built; a null value becomes a Failure with
                // no message.
                result.value?.let { responseModel ->
                    currentListArchive.emit(responseModel.archivesInfo)
                    UIState.Success(
                        archiveManagementUiBuilder.build(responseModel)
                    )
                } ?: UIState.Failure()
            }
        }.let {
            // Tracking runs before the emit and only sends an event for Success.
            checkTrackScreenView(it)
            _archiveManagementUiResult.emit(it)
        }
    }

    private fun checkTrackScreenView(result: UIState<ServiceManagementUi>) {
        if (result is UIState.Success) {
            trackEvent(
                TariffAnalyticsEvent.LK_CHANGE_TARIFF_SCREEN_VIEW,
                bundleOf().apply {
                    // Each list is flattened with List.toString, so names A and B are sent as "[A,
                    // B]".
                    putString(
                        "tariff_archive_name",
                        result.data.listServiceInfo.map { it.name }.toString()
                    )
                    putString(
                        "tariff_archive_date_connected",
                        result.data.listServiceInfo.map { it.connectedData }.toString()
                    )
                    putString(
                        "tariff_archive_cost",
                        result.data.listServiceInfo.map { it.price }.toString()
                    )
                }
            )
        }
    }

    internal fun disabledArchiveTariff(camId: Int) = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.tag(ArchiveManagementViewModel::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
    }) {
        // The loading dialog is posted before the delete call, so later dialog states replace it.
        _dialogState.postValue(dialogStateBuilder.buildLoadingDeleteArchiveState())
        when (deleteArchiveServiceUseCase(camId)) {
            is Result.Failure -> {
                _dialogState.postValue(dialogStateBuilder.buildErrorDeleteArchiveService())
            }

            is Result.NoInternet -> {
                // A missing connection closes the dialog and replaces the whole screen with a
                // connection error instead of showing an error dialog.
                _dialogState.postValue(DialogState.Dismiss)
                _archiveManagementUiResult.emit(
                    UIState.Failure(resourceProvider.string(R.string.default_error_connection))
                )
            }

            is Result.Success -> {
                // The reload does not run here; it only runs when the built dialog invokes this
                // callback.
                _dialogState.postValue(
                    dialogStateBuilder.buildSuccessDeleteArchiveService {
                        fetchArchiveManagementInfo()
                    }
                )
            }
        }
    }

    /**
     * Resolved through the Provider on every access, so the analytics API is not obtained until
     * the first event is tracked.
     */
    private val trackApi: TrackApi get() = analyticsApi.get().trackApi()

    internal fun trackEvent(event: BaseEvent, params: Bundle = bundleOf()) =
        trackApi.trackAnalyticsEvent(
            event = event,
            bundle = params
        )

    /**
     * Matches the first archive with this camera id, then the first recommended tariff whose
     * typeId equals tariffId; it returns null if either match is missing.
     */
    internal fun getRecommendedTariff(camId: Int, tariffId: Int): ArchiveTariffsModel? {
        return currentListArchive.value.firstOrNull { it.camId == camId }?.let { archiveInfo ->
            archiveInfo.recommendedTariffs.firstOrNull { it.typeId == tariffId }
        }
    }

    /**
     * Reads the cached list from the last successful load, so the result reflects that response
     * until a new load succeeds.
     */
    internal fun getConnectedTariff(camId: Int): ArchiveTariffsModel? {
        return currentListArchive.value.firstOrNull { it.camId == camId }?.connectTariff
    }
}
