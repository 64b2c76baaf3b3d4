/*
 * Drives a paged flow for adding a home camera: choosing a model for sale, setting up Wi‑Fi or a
 * QR code, waiting on a socket for setup status, then picking a tariff and creating the service.
 * Page changes go through setPage into onNextPage, and pushBackStack/popBackStack keep a manual
 * history of pages. Once the socket opens, a three-minute timer treats silence as failure; a
 * WAITING_SETUP message swaps it for a one-minute waiting timer that asks the user whether to keep
 * waiting. Timer callbacks run on their own threads, so state is published with postValue. Nearly
 * every dialog and step also reports an analytics event, enriched with the shared camera fields.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import java.util.Stack
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCharge
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCreateServiceBody
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCreated
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraForSale
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraInstruction
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraQrGenerated
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraReset
import net.calmelor.feature.yard_data_api.api.model.home_cameras.WifiCredentials
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.data.model.home_cameras.CameraForSaleItem
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraAddType
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraTariff
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraWSMessage
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraWSResult
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.checkcamera.CheckHomeCameraUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.createprimaryservice.CreatePrimaryServiceUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.createservice.CreateServiceUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.generateqrcode.GenerateQrCodeUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getaddeddescr.GetAddedDescriptionUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharges.GetHomeCameraChargesUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcloudcameraws.GetCloudCameraWebSocketUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.gettariffdescr.GetTariffDescrUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.wifi_credentials.GetWifiCredentialsUseCase
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.dialog.HomeCamerasAddDialogBuilder
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_common.websocket.WSConnection
import net.calmelor.library.core_common.websocket.WebSocket
import net.calmelor.library.core_common_ui.spannedtext.SpannedText

/**
 * Keeps the whole add-camera session, from model choice to service creation, so pages can share
 * it. Lives for the ViewModel's scope; onCleared stops both timers and the socket.
 */
internal class HomeCamerasAddViewModel @Inject constructor(
    val checkHomeCameraUseCase: CheckHomeCameraUseCase,
    val createPrimaryServiceUseCase: CreatePrimaryServiceUseCase,
    val createServiceUseCase: CreateServiceUseCase,
    val getCloudCameraWebSocketUseCase: GetCloudCameraWebSocketUseCase,
    val getHomeCameraChargesUseCase: GetHomeCameraChargesUseCase,
    private val getTariffDescrUseCase: GetTariffDescrUseCase,
    private val dialogBuilder: HomeCamerasAddDialogBuilder,
    val uiComponentsFeatureApi: UiComponentsFeatureApi,
    val generateQrCodeUseCase: GenerateQrCodeUseCase,
    val getAddedDescriptionUseCase: GetAddedDescriptionUseCase,
    private val getWifiCredentialsUseCase: GetWifiCredentialsUseCase,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    companion object {

        private const val CAMERA_FOR_SALE = "cameraForSale"
        private const val MODELS_FOR_SALE = "modelsForSales"

        /**
         * The socket timeout is 1000 × 60 × 3 = 180000 ms, three minutes; the waiting timeout is
         * 60000 ms, one minute. The names label each Timer's thread.
         */
        private const val WS_TIMER_TIMEOUT: Long = 1000L * 60 * 3
        private const val WAITING_TIMER_TIMEOUT: Long = 1000L * 60
        private const val WS_TIMER_NAME: String = "home_camera_connecting"
        private const val WAITING_TIMER_NAME: String = "home_camera_waiting"
    }

    /**
     * createdCamera, cameraId and cameraName are added to every analytics event by trackEvent once
     * they are set. getCreateServiceBody returns null while createdCamera is null.
     */
    var createdCamera: HomeCameraCreated? = null
    var cameraId: String? = null
    private var waitingTimer: Timer? = null
    private var wsTimer: Timer? = null
    /**
     * Sent only in the socket-opened event, under the SECRET parameter.
     */
    var serialNum: String = String.empty()

    /**
     * One socket per ViewModel. Observers get its states from wsConnection; handleConnectionState
     * dispatches on the same WSConnection types.
     */
    private val webSocket = WebSocket()
    val wsConnection: LiveData<WSConnection> = webSocket.wsConnection

    val onAddedCamera = SingleLiveEvent<String>()

    val tariffsTermsLink: String = "https://api.isp.example/mobile/personal-camera-subscription"

    /**
     * A manual page history. pushBackStack fills it and popBackStack shows the entry left on top;
     * the flow begins on CAMERA_SELECT, the starting value of _onNextPage.
     */
    val pageBackStack: Stack<HomeCamerasAddPage> = Stack()
    var addType: HomeCameraAddType = HomeCameraAddType.UNKNOWN
    var cameraName: String = String.empty()

    private val _onNextPage: MutableLiveData<HomeCamerasAddPage> =
        MutableLiveData(HomeCamerasAddPage.CAMERA_SELECT)
    val onNextPage: LiveData<HomeCamerasAddPage> = _onNextPage.immutable

    /**
     * Holds Loading, Success or Failure. Every reader of the checked model (generateQrCode,
     * getCreateServiceBody, getSerialNumInstructionLink) casts it to Success, so those calls
     * expect the list to be loaded.
     */
    val _camerasForSale: MutableLiveData<UIState<List<CameraForSaleItem>>> =
        MutableLiveData()
    val camerasForSale: LiveData<UIState<List<CameraForSaleItem>>> = _camerasForSale.immutable

    /**
     * Tariffs and their descriptions are always posted together by setTariffs, so the two lists
     * stay in step.
     */
    private val _tariffs: MutableLiveData<List<HomeCameraTariff>> =
        MutableLiveData()
    val tariffs: LiveData<List<HomeCameraTariff>> = _tariffs.immutable

    private val _tariffDescr: MutableLiveData<List<SpannedText>> =
        MutableLiveData()
    val tariffDescr: LiveData<List<SpannedText>> = _tariffDescr.immutable

    val _cameraInfo: MutableLiveData<CameraInfo?> =
        MutableLiveData(null)
    val cameraInfo: LiveData<CameraInfo?> = _cameraInfo.immutable

    val _generatedQrCode: MutableLiveData<HomeCameraQrGenerated> =
        MutableLiveData()
    val generatedQrCode: LiveData<HomeCameraQrGenerated> = _generatedQrCode.immutable

    /**
     * Starts as UNKNOWN. It is set to NOT_FOUND on a socket failure or timeout and to
     * FORCE_STOPPED on a manual stop, and goes back to UNKNOWN whenever the socket timer is
     * cancelled.
     */
    private val _homeCameraWSResult: MutableLiveData<HomeCameraWSResult> =
        MutableLiveData(HomeCameraWSResult.UNKNOWN)
    val homeCameraWSResult: LiveData<HomeCameraWSResult> = _homeCameraWSResult.immutable

    val _homeCameraReset: MutableLiveData<HomeCameraReset> =
        MutableLiveData()
    val homeCameraReset: LiveData<HomeCameraReset> = _homeCameraReset.immutable

    val onNoInternet: SingleLiveEvent<Unit?> = SingleLiveEvent()
    val navigateToPay: SingleLiveEvent<Unit?> = SingleLiveEvent()
    val dialogState: SingleLiveEvent<DialogState> = SingleLiveEvent()

    /**
     * Stays null until getWifiCredentials gets a non-null success value. It is never reset to null
     * afterwards.
     */
    private val _wifiCredentialsFlow: MutableStateFlow<WifiCredentials?> = MutableStateFlow(null)
    val wifiCredentialsFlow: StateFlow<WifiCredentials?> = _wifiCredentialsFlow.asStateFlow()

    /**
     * Loading the models for sale and the saved Wi‑Fi credentials starts as soon as the ViewModel
     * is created, before any page asks for them.
     */
    init {
        getCamerasForSales()
        getWifiCredentials()
    }

    fun openWSConnection(url: String) = webSocket.openWSConnection(url)

    fun closeWSConnection() = webSocket.closeWSConnection()

    /**
     * Closes only a connected socket, so leaving a page or clearing the ViewModel does not close a
     * socket that is already closed.
     */
    fun closeWSConnectionOnBack() {
        if (webSocket.isConnected()) closeWSConnection()
    }

    /**
     * Clearing happens before the push check, so a clearBackStack page always starts a fresh
     * history. The page is skipped when it opts out of the back stack, or when the top entry has
     * the same numPage. Example: with [A(1)], pushing another page numbered 1 leaves the stack
     * unchanged.
     */
    fun pushBackStack(page: HomeCamerasAddPage) {
        if (page.clearBackStack) pageBackStack.clear()
        if (page.useBackStack && (pageBackStack.isEmpty() || pageBackStack.peek().numPage != page.numPage)) {
            pageBackStack.push(page)
        }
    }

    /**
     * Pops the current page and shows the page now on top without pushing it again. The stack must
     * hold at least two entries, because peek on an empty Stack throws EmptyStackException.
     */
    fun popBackStack() {
        pageBackStack.pop()
        setPage(pageBackStack.peek())
    }

    /**
     * Continue runs checkConnection. Reset sends the user to CAMERA_RESET. Each button also logs
     * its own bundle, tagged with sourceParam, so the report shows which screen raised the
     * warning.
     */
    fun showQrCodeConnectWarning(sourceParam: Params) {
        val dialogState = dialogBuilder.buildQrCodeConnectWarning(
            continueAction = {
                checkConnection()
                trackAlertBtn(it, sourceParam)
            },
            resetAction = {
                setPage(HomeCamerasAddPage.CAMERA_RESET)
                trackAlertBtn(it, sourceParam)
            }
        )
        // The alert view is logged from the built title and subtitle before the dialog is posted.
        trackAlert(dialogState.title, dialogState.subtitle, sourceParam)
        this.dialogState.postValue(dialogState)
    }

    /**
     * The message is passed straight to the builder. Its single button only logs the click.
     */
    fun showAddCameraError(message: String?) {
        val dialogState = dialogBuilder.buildAddCameraError(
            message = message,
            action = {
                trackAlertBtn(it)
            }
        )
        trackAlert(dialogState.title, dialogState.subtitle)
        this.dialogState.postValue(dialogState)
    }

    /**
     * Pay fires navigateToPay once as a single event; cancel only logs the click.
     */
    fun showCreateServiceError(message: String) {
        val dialogState = dialogBuilder.buildCreateServiceError(
            message = message,
            payAction = {
                navigateToPay.call()
                trackAlertBtn(it)
            },
            cancelAction = {
                trackAlertBtn(it)
            }
        )
        trackAlert(dialogState.title, dialogState.subtitle)
        this.dialogState.postValue(dialogState)
    }

    fun showUnknownError() {
        val dialogState = dialogBuilder.buildUnknownError(
            action = {
                trackAlertBtn(it)
            }
        )
        trackAlert(dialogState.title, dialogState.subtitle)
        this.dialogState.postValue(dialogState)
    }

    /**
     * Shown by checkConnection while the check runs; it is not logged as an alert.
     */
    fun showConnectionChecking() {
        val dialogState = dialogBuilder.buildConnectionChecking()
        this.dialogState.postValue(dialogState)
    }

    fun dismissDialog() {
        dialogState.postValue(DialogState.Dismiss)
    }

    /**
     * Any state other than opened, message or failed stops both timers, so no timeout fires once
     * the socket leaves those states.
     */
    fun handleConnectionState(connection: WSConnection) {
        when (connection) {
            is WSConnection.Opened -> handleWSOpened()
            is WSConnection.ReceivedMessage -> handleWSMessage(connection.messageText)
            is WSConnection.Failed -> handleWSError()
            else -> {
                cancelWsTimer()
                cancelWaitingTimer()
            }
        }
    }

    /**
     * Opening the socket starts the three-minute timer. If no WAITING_SETUP status arrives in
     * time, the timer runs handleWSError.
     */
    private fun handleWSOpened() {
        setWsTimer()
        trackEvent(
            HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SOCKET_CONNECTED,
            bundleOf(Params.SECRET.value to serialNum)
        )
    }

    /**
     * Status messages from the socket are parsed here, and only two results act on the flow.
     */
    private fun handleWSMessage(message: String) {

        // Malformed JSON and a missing status both become NOT_FOUND. That value falls into the
        // ignored branch, so a bad message leaves the timers and page unchanged.
        val homeCameraWSResult = try {
            Gson().fromJson(message, HomeCameraWSMessage::class.java).status
                ?: HomeCameraWSResult.NOT_FOUND
        } catch (e: Exception) {
            HomeCameraWSResult.NOT_FOUND
        }

        when (homeCameraWSResult) {

            // The camera has reached setup. The three-minute socket timeout is replaced by the
            // one-minute waiting timeout, and the primary service request starts. Its failure
            // cancels the waiting timer.
            HomeCameraWSResult.WAITING_SETUP -> {
                setPage(HomeCamerasAddPage.WAITING)
                trackWaitingScreen()
                cancelWsTimer()
                setWaitingTimer()
                dismissDialog()
                createPrimaryService()
            }

            // The camera already streams, so the socket is closed and the flow jumps to the
            // connected page without creating a primary service.
            HomeCameraWSResult.STREAM_EXISTS -> {
                dismissDialog()
                closeWSConnection()
                setPage(HomeCamerasAddPage.CAMERA_CONNECTED)
            }

            else -> { /* ignored */
            }
        }
    }

    /**
     * Reached both from a failed socket state and from the socket timer's thread. postValue makes
     * publishing the result work from either one.
     */
    private fun handleWSError() {
        closeWSConnection()
        _homeCameraWSResult.postValue(HomeCameraWSResult.NOT_FOUND)
    }

    /**
     * Cancelling the timer posts UNKNOWN first, then FORCE_STOPPED is posted. If both posts are
     * still pending when the main thread runs, observers see only FORCE_STOPPED.
     */
    fun forceStopWSConnection() {
        cancelWsTimer()
        closeWSConnection()
        _homeCameraWSResult.postValue(HomeCameraWSResult.FORCE_STOPPED)
    }

    /**
     * Each coroutine launcher in this class adds a handler that does nothing, so an exception
     * thrown inside the launched work is swallowed rather than crashing the app.
     */
    fun checkCamera(serialNumbers: List<String>, isManually: Boolean) {
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
            checkCameraResult(serialNumbers, isManually)
        }
    }

    /**
     * Returns early on an open socket, so repeated taps do not start a second check or show a
     * second checking dialog.
     */
    fun checkConnection() {
        if (webSocket.isConnected()) return
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
            showConnectionChecking()
            checkConnectionResult()
        }
    }

    fun getCharges() {
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
            loadCharges()
        }
    }

    /**
     * Does nothing until a tariff list exists. Every entry whose typeId matches becomes active and
     * all others default. Example: typeIds [1, 2, 3] with 2 selected gives [Default, Active,
     * Default]. The descriptions are then rebuilt from the new list.
     */
    fun selectTariff(charge: HomeCameraCharge) {
        _tariffs.value?.let { currentList ->
            val currentTariffs = currentList.map {
                if (charge.typeId == it.charge.typeId) {
                    HomeCameraTariff.ActiveTariff(it.charge)
                } else {
                    HomeCameraTariff.DefaultTariff(it.charge)
                }
            }
            setTariffs(currentTariffs)
            trackTariffEvent(
                HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_TARIFF_ITEM_CLICK,
                charge.typeDescr
            )
        }
    }

    /**
     * Uses the first active tariff. When none is active, nothing is logged and no service is
     * requested.
     */
    fun checkCharges() {
        _tariffs.value
            ?.firstOrNull {
                it is HomeCameraTariff.ActiveTariff
            }
            ?.charge
            ?.let {
                trackTariffEvent(
                    HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_TARIFF_FURTHER_CLICK,
                    it.typeDescr
                )
                createService(it)
            }
    }

    /**
     * The caller's exitAction runs before the exit button click is logged.
     */
    fun setExitDialogState(exitAction: () -> Unit) {
        val dialogState = dialogBuilder.buildExitInfo(
            exitAction = {
                exitAction()
                trackAlertBtn(it)
            },
            cancelAction = {
                trackAlertBtn(it)
            }
        )
        trackAlert(dialogState.title, dialogState.subtitle)
        this.dialogState.postValue(dialogState)
    }

    /**
     * postValue lets timer threads change the page. The new page appears only on a later
     * main-thread pass, so _onNextPage.value, read by trackCloseEvent and getStepParamOrNull, can
     * still hold the old page right after this call.
     */
    fun setPage(page: HomeCamerasAddPage) {
        _onNextPage.postValue(page)
    }

    /**
     * Loading is posted at once; the cameras-for-sale screen response replaces it, and a failed
     * request posts Failure.
     */
    fun getCamerasForSales() {
        _camerasForSale.postValue(UIState.Loading)
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
            getCamerasForSalesSafely()
        }
    }

    /**
     * Loads the reset instructions of the checked camera model.
     */
    fun getResetInstruction() {
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
            loadResetInstruction()
        }
    }

    /**
     * An empty link becomes null, so callers can hide the link. Returns null when no model is
     * checked.
     */
    fun getSerialNumInstructionLink(): String? = (camerasForSale.value as UIState.Success)
        .data.firstOrNull { it.checked }
        ?.cameraForSale?.whereIsSerialNum
        ?.takeIf { it.isNotEmpty() }

    /**
     * Works only on a loaded Success list. Items are matched by svcPriceId, so exactly the models
     * sharing the selected price id become checked and all others unchecked.
     */
    fun selectCameraForSale(selectedCamera: HomeCameraForSale) {
        (_camerasForSale.value as? UIState.Success)
            ?.run {
                val selectedCameraForSaleList = data.map {
                    CameraForSaleItem(
                        checked = selectedCamera.svcPriceId == it.cameraForSale.svcPriceId,
                        cameraForSale = it.cameraForSale
                    )
                }
                _camerasForSale.postValue(
                    UIState.Success(selectedCameraForSaleList)
                )
            }
    }

    /**
     * The QR-creating dialog is posted before the request starts. With no checked model, the model
     * string is empty.
     */
    fun generateQrCode(ssid: String, password: String) {
        dialogState.postValue(dialogBuilder.buildQrCodeCreating())
        val model = (camerasForSale.value as UIState.Success).data
            .firstOrNull { it.checked }
            ?.cameraForSale?.model
            .orEmpty()
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
            generateQrCodeSafely(ssid, password, model)
        }
    }

    /**
     * Returns false while the list is not loaded, when no model is checked, or when the checked
     * model has no 5 GHz support.
     */
    fun hasSupport5GHz(): Boolean =
        (camerasForSale.value as? UIState.Success)
            ?.data
            ?.firstOrNull { it.checked }
            ?.cameraForSale
            ?.hasSupport5GHz ?: false

    /**
     * runCatching swallows any failure, and only a non-null success value reaches the flow.
     * Otherwise the flow keeps its previous value.
     */
    fun getWifiCredentials() {
        viewModelScope.launch {
            runCatching {
                val result = getWifiCredentialsUseCase()
                if (result is Result.Success) {
                    result.value?.let { _wifiCredentialsFlow.value = it }
                }
            }
        }
    }

    /**
     * Adds the model name, the created camera's serial number and the camera id to the caller's
     * bundle when each is known. Note that this changes the bundle passed in.
     */
    fun trackEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        if (cameraName.isNotEmpty()) {
            bundle.putString(Params.MODEL_CAMERA.value, cameraName)
        }
        createdCamera?.serialNum?.let {
            bundle.putString(Params.SERIAL_NUM.value, it)
        }
        cameraId?.let {
            bundle.putString(Params.CAMERA_ID.value, it)
        }
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    /**
     * Step views carry the connection method from addType and the step label, and trackStepClick
     * adds the button name.
     */
    fun trackStep(step: Params) {
        trackEvent(
            HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_SCREEN_VIEW,
            bundleOf(
                Params.CONNECTION_METHOD.value to addType.param,
                Params.STEP.value to step.value
            )
        )
    }

    fun trackStepClick(step: Params, buttonName: String) {
        trackEvent(
            HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_BUTTON_CLICK,
            bundleOf(
                Params.CONNECTION_METHOD.value to addType.param,
                Params.STEP.value to step.value,
                Params.BUTTON_NAME.value to buttonName,
            )
        )
    }

    /**
     * Picks the close event from the page shown now: model select, tariffs, or a numbered step.
     * Other pages log nothing.
     */
    fun trackCloseEvent() {
        when (_onNextPage.value) {
            HomeCamerasAddPage.CAMERA_SELECT -> {
                trackEvent(
                    HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_MODEL_CLOSE_CLICK,
                    bundleOf(
                        Params.CONNECTION_METHOD.value to addType.param
                    )
                )
            }

            HomeCamerasAddPage.WIFI_FIRST, HomeCamerasAddPage.LINE_FIRST -> {
                trackEvent(
                    HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_CLOSE_CLICK,
                    bundleOf(
                        Params.CONNECTION_METHOD.value to addType.param,
                        Params.STEP.value to Params.STEP_1.value
                    )
                )
            }

            HomeCamerasAddPage.WIFI_SECOND, HomeCamerasAddPage.LINE_SECOND -> {
                trackEvent(
                    HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_CLOSE_CLICK,
                    bundleOf(
                        Params.CONNECTION_METHOD.value to addType.param,
                        Params.STEP.value to Params.STEP_2.value
                    )
                )
            }

            HomeCamerasAddPage.WIFI_QR_CODE -> {
                trackEvent(
                    HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_CLOSE_CLICK,
                    bundleOf(
                        Params.CONNECTION_METHOD.value to addType.param,
                        Params.STEP.value to Params.STEP_3.value
                    )
                )
            }

            // The Wi‑Fi path counts the QR page as step 3, so the connected page is step 4 there
            // and step 3 on the other path. getStepParamOrNull uses the same mapping.
            HomeCamerasAddPage.CAMERA_CONNECTED -> {
                val step =
                    if (addType == HomeCameraAddType.WI_FI) Params.STEP_4.value else Params.STEP_3.value
                trackEvent(
                    HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_CLOSE_CLICK,
                    bundleOf(
                        Params.CONNECTION_METHOD.value to addType.param,
                        Params.STEP.value to step
                    )
                )
            }

            HomeCamerasAddPage.TARIFFS -> {
                trackEvent(
                    HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_TARIFF_CLOSE_CLICK,
                    bundleOf(
                        Params.CONNECTION_METHOD.value to addType.param
                    )
                )
            }

            else -> {}
        }
    }

    private fun trackWaitingScreen() {
        trackEvent(
            HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_LOADER_VIEW,
            bundleOf(
                Params.CONNECTION_METHOD.value to addType.param
            )
        )
    }

    fun trackTariffEvent(event: HomeCameraEvents, period: String) {
        trackEvent(
            event,
            bundleOf(
                Params.CONNECTION_METHOD.value to addType.param,
                Params.ARCHIVE_STORAGE_PERIOD.value to period
            )
        )
    }

    /**
     * Alerts get the connection method, title and text. Source and step are added only when known,
     * and step comes from the page currently shown.
     */
    private fun trackAlert(
        title: String,
        subtitle: String,
        sourceParam: Params? = null
    ) {
        val event: HomeCameraEvents =
            HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_ALERT_VIEW
        val bundle: Bundle =
            bundleOf(
                Params.CONNECTION_METHOD.value to addType.param,
                Params.ALERT_TITLE.value to title,
                Params.ALERT_TEXT.value to subtitle,
            )
        sourceParam?.let { bundle.putString(Params.SOURCE.value, it.value) }
        getStepParamOrNull()?.let { bundle.putString(Params.STEP.value, it.value) }
        trackEvent(event, bundle)
    }

    /**
     * The button bundle from the dialog is merged after the connection method, so its keys win on
     * a clash. Source and step are written last and override both.
     */
    private fun trackAlertBtn(
        bundle: Bundle,
        sourceParam: Params? = null
    ) {
        val event: HomeCameraEvents =
            HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_ALERT_BUTTON_CLICK
        val eventBundle: Bundle =
            bundleOf(
                Params.CONNECTION_METHOD.value to addType.param
            )
        eventBundle.putAll(bundle)
        sourceParam?.let { eventBundle.putString(Params.SOURCE.value, it.value) }
        getStepParamOrNull()?.let { eventBundle.putString(Params.STEP.value, it.value) }
        trackEvent(event, eventBundle)
    }

    /**
     * Toast show and toast click events share one bundle layout and differ only in the event sent.
     */
    fun trackToast(text: String, sourceParam: Params? = null) {
        val bundle = Bundle().apply {
            putString(Params.TOAST_TEXT.value, text)
            putString(Params.CONNECTION_METHOD.value, addType.param)
            sourceParam?.let { putString(Params.SOURCE.value, it.value) }
            getStepParamOrNull()?.let { putString(Params.STEP.value, it.value) }
        }
        trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_TOAST_SHOW, bundle)
    }

    fun trackToastClick(text: String, sourceParam: Params? = null) {
        val bundle = Bundle().apply {
            putString(Params.TOAST_TEXT.value, text)
            putString(Params.CONNECTION_METHOD.value, addType.param)
            sourceParam?.let { putString(Params.SOURCE.value, it.value) }
            getStepParamOrNull()?.let { putString(Params.STEP.value, it.value) }
        }
        trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_TOAST_TEXT_CLICK, bundle)
    }

    /**
     * Gives the step number of the current page for alert and toast events. Pages outside the
     * numbered steps give null, and the step key is then left out.
     */
    private fun getStepParamOrNull(): Params? =
        when (_onNextPage.value) {
            HomeCamerasAddPage.WIFI_FIRST -> Params.STEP_1
            HomeCamerasAddPage.LINE_FIRST -> Params.STEP_1
            HomeCamerasAddPage.WIFI_SECOND -> Params.STEP_2
            HomeCamerasAddPage.LINE_SECOND -> Params.STEP_2
            HomeCamerasAddPage.WIFI_QR_CODE -> Params.STEP_3
            HomeCamerasAddPage.CAMERA_CONNECTED ->
                if (addType == HomeCameraAddType.WI_FI) Params.STEP_4 else Params.STEP_3
            else -> null
        }

    /**
     * Builds the model list from the MODELS_FOR_SALE array with every item unchecked, replacing
     * any Loading or Failure state with Success.
     */
    fun setInitialCamerasForSaleList(json: JsonObject) {
        val cameras = json[MODELS_FOR_SALE]
        val items = getCamerasForSaleList(cameras).map { CameraForSaleItem(false, it) }
        _camerasForSale.postValue(UIState.Success(items))
    }

    /**
     * Success reports the added camera's description. A missing body shows the generic error, a
     * 422 reply the server's message.
     */
    private fun createService(tariff: HomeCameraCharge) {
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
            createServiceSafely(tariff)
        }
    }

    /**
     * svcPriceId falls back to 0 when no model is checked. The body holds the created camera's
     * uid, vendor, model and serial number plus the chosen charge type, and is null until a camera
     * has been created.
     */
    fun getCreateServiceBody(typeId: Int): HomeCameraCreateServiceBody? {
        val cameraForSaleId = (camerasForSale.value as UIState.Success)
            .data.firstOrNull { it.checked }
            ?.cameraForSale?.svcPriceId
            ?: 0
        return createdCamera?.let {
            HomeCameraCreateServiceBody(
                camUuid = it.uid,
                chargeTypeId = typeId,
                vendor = it.vendor,
                model = it.model,
                serialNum = it.serialNum,
                svcPriceId = cameraForSaleId,
            )
        }
    }

    /**
     * Success stores the created camera and its info; a failure stops the waiting timer and goes
     * back a page.
     */
    private fun createPrimaryService() {
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
            createPrimaryServiceResult()
        }
    }

    /**
     * The first charge starts active and the rest default, so checkCharges has a choice even
     * before any tap. An empty list gives no tariffs.
     */
    fun setInitialTariffsList(charges: List<HomeCameraCharge>) {
        val defaultTariffs = charges.mapIndexed { index, charge ->
            if (index == 0) HomeCameraTariff.ActiveTariff(charge)
            else HomeCameraTariff.DefaultTariff(charge)
        }
        setTariffs(defaultTariffs)
    }

    /**
     * Descriptions are computed from the same list that is posted, so they cannot drift from the
     * tariffs shown.
     */
    private fun setTariffs(list: List<HomeCameraTariff>) {
        _tariffs.postValue(list)
        _tariffDescr.postValue(getTariffDescrUseCase(list))
    }

    /**
     * The TypeToken carries the generic List type that Gson cannot get from a plain class. The
     * element must be a JSON array, or asJsonArray throws.
     */
    private fun getCamerasForSaleList(camerasJson: JsonElement): List<HomeCameraForSale> = Gson()
        .fromJson(
            camerasJson.asJsonArray,
            object : TypeToken<List<HomeCameraForSale>>() {}.type
        )

    /**
     * Returns the first entry of instructionMP, so that list must not be empty; first() throws
     * NoSuchElementException on an empty list.
     */
    fun getCameraReset(resetInstructionJson: JsonElement): HomeCameraReset =
        Gson().fromJson(resetInstructionJson.asJsonObject, HomeCameraInstruction::class.java).instructionMP.first()

    // Asks the user whether to keep waiting for the camera setup
    private fun handleWaitingTimerTimeout() {
        // Runs on the waiting timer's thread. Waiting restarts the one-minute timer. Reset stops
        // the timer, moves to CAMERA_RESET and closes the socket.
        val dialogState = dialogBuilder.buildWaitingWarning(
            waitAction = {
                dismissDialog()
                setWaitingTimer()
                trackAlertBtn(it)
            },
            resetAction = {
                cancelWaitingTimer()
                setPage(HomeCamerasAddPage.CAMERA_RESET)
                trackAlertBtn(it)
                closeWSConnection()
            }
        )
        trackAlert(dialogState.title, dialogState.subtitle)
        this.dialogState.postValue(dialogState)
    }

    // Treats the socket as failed when no setup status arrives in time
    private fun setWsTimer() {
        // Cancelling first keeps at most one pending timeout. Each call creates a new Timer with
        // its own thread.
        cancelWsTimer()
        wsTimer = Timer(WS_TIMER_NAME).apply {
            schedule(
                object : TimerTask() {
                    override fun run() {
                        handleWSError()
                    }
                }, WS_TIMER_TIMEOUT
            )
        }
    }

    /**
     * Besides stopping the timer, this resets the socket result to UNKNOWN, so every cancellation,
     * including the one in WAITING_SETUP, clears the last result.
     */
    private fun cancelWsTimer() {
        _homeCameraWSResult.postValue(HomeCameraWSResult.UNKNOWN)
        wsTimer?.let {
            it.cancel()
            it.purge()
        }
        wsTimer = null
    }

    /**
     * Cancels any earlier waiting timer first, so the wait action in the timeout dialog starts a
     * full new minute.
     */
    private fun setWaitingTimer() {
        cancelWaitingTimer()
        waitingTimer = Timer(WAITING_TIMER_NAME).apply {
            schedule(
                object : TimerTask() {
                    override fun run() {
                        handleWaitingTimerTimeout()
                    }
                }, WAITING_TIMER_TIMEOUT
            )
        }
    }

    /**
     * cancel stops the timer's thread and purge drops the cancelled task. Clearing the field lets
     * the next set start from nothing.
     */
    fun cancelWaitingTimer() {
        waitingTimer?.let {
            it.cancel()
            it.purge()
        }
        waitingTimer = null
    }

    /**
     * Timers are stopped before the socket is closed, so no timeout fires on a ViewModel that is
     * being cleared.
     */
    override fun onCleared() {
        cancelWsTimer()
        cancelWaitingTimer()
        closeWSConnectionOnBack()
        super.onCleared()
    }
}
