/*
 * Runs as a WorkManager coroutine worker that, depending on the action string in its input data,
 * registers or unregisters a SIP account through a lazily obtained LinphoneManager, or clears call
 * notifications. It is also the SIP callback that receives call and registration events, and the
 * screen contract the call UI drives. Events update shared state (currentCall, currentCallAddress,
 * mHasAnswer and the user-interaction flags). The worker reports out through notifications and
 * through local broadcasts on BROADCAST_ACTION_STATE that carry a state string and, when present,
 * the current call. Intents from outside arrive through handleAction, which dispatches on a
 * Default-dispatcher scope. The last constructed instance stays reachable through a weak reference
 * via instance().
 */
package net.calmelor.voiplib

import android.content.Context
import android.content.Intent
import android.view.TextureView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import net.calmelor.voiplib.linphone.LinphoneManager
import net.calmelor.voiplib.linphone.LinphoneManagerHolder
import net.calmelor.voiplib.models.SipAccount
import net.calmelor.voiplib.models.SipCallback
import net.calmelor.voiplib.models.UserAction
import net.calmelor.voiplib.models.VoipCall
import net.calmelor.voiplib.models.VoipEndReason
import net.calmelor.voiplib.models.VoipScreenContract
import net.calmelor.voiplib.notifications.VoipNotification
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.service.VoipManager
import net.calmelor.voiplib.utils.ConnectivityUtils
import net.calmelor.voiplib.utils.SipAccountMapper
import net.calmelor.voiplib.utils.createExceptionHandler
import net.calmelor.voiplib.utils.empty
import timber.log.Timber

class VoipWorker(
  private val context: Context,
  workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters), VoipScreenContract, SipCallback {
  /**
   * Synchronized lazy: the first access initialises the holder, registers this worker as its
   * callback and returns the holder's component. Callbacks therefore only start once something
   * touches linphoneManager. Later accesses reuse this same value, even after unregister() resets
   * the holder.
   */
  private val linphoneManager: LinphoneManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    LinphoneManagerHolder.init(applicationContext)
    LinphoneManagerHolder.addCallBack(this)
    LinphoneManagerHolder.component
  }
  /**
   * The SupervisorJob keeps a failure in one coroutine launched on scope from cancelling the
   * others.
   */
  private val voipJob = SupervisorJob()
  private val scope = CoroutineScope(Dispatchers.Default + voipJob)
  private val sipAccountCreator = SipAccountMapper()
  private val voipNotification = VoipNotification(context)
  /**
   * firstSnapshot doubles as a once-per-call guard for the caller photo; callEnd sets it back to
   * null.
   */
  private var voipPhotoLoader = VoipPhotoLoader(context)

  /**
   * isInteractedByUser and isCallScreenOpened decide in callEnd whether an ended incoming call is
   * reported as missed or as finished.
   */
  var isInteractedByUser: Boolean = false
  var isCallScreenOpened: Boolean = false
  var isAcceptCallAttempted: Boolean = false
  /**
   * Set through VoipManager.voipWorker by onActionOpenIntercom, so the OPEN_FROM_PUSH end reason
   * is logged only once.
   */
  var isUserActionLogged: Boolean = false

  var entranceUid: String? = null
    private set
  /**
   * Assigned in the init block. currentCall is still null there, so this starts as an empty string
   * until setIncomingCallParams runs.
   */
  private var currentCallAddress: String
  /**
   * False while an incoming call is ringing. It becomes true once the call connects, or when the
   * user declines, rejects as busy or ends the call. hasActiveCall depends on it.
   */
  private var mHasAnswer: Boolean = false

  var currentCall: VoipCall? = null
    private set

  /**
   * Registration results arrive later through the SipCallback methods, not here. A missing or
   * unknown action still yields Result.success().
   */
  override suspend fun doWork(): Result = supervisorScope {
    val action = inputData.getString(INPUT_DATA_ACTION_KEY)
    if (action != null) {
      when (action) {
        "REGISTER" -> onActionRegister()
        "UNREGISTER" -> onActionUnregister()
        "UNREGISTER_NO_CALL" -> onActionUnregisterNoCall()
        "CLEAR_NOTIFICATIONS" -> onActionClearNotification()
      }
    }
    Result.success()
  }

  // SipCallback
  override fun incomingCall(vc: VoipCall, isPhoneCallActive: Boolean) {
    // Stores the call as not yet answered, which makes hasActiveCall false for the rest of this
    // method.
    setIncomingCallParams(vc, false)
    val uuid = vc.UUID
    // A null sipInvite is logged as "no_data".
    VoipLib.logger.onIncomingCallVS(uuid, vc.sipInvite ?: EMPTY_CALL_DATA)
    // With a phone call active this goes to showReminderNotification. Because mHasAnswer was just
    // set to false, the reminder is not shown on this path; only the log call runs.
    startCallView(isPhoneCallActive, uuid)
    // Loads only when the call has a non-empty imageUri and no snapshot is cached yet.
    loadCallerPhoto()
  }

  override fun callConnected(vc: VoipCall) {
    VoipLib.logger.onCallConnectedVS()
    // Passing true marks the call answered, so hasActiveCall now returns true.
    setIncomingCallParams(vc, true)
    broadcastAction("STATE_CONNECTED")
  }

  override fun callEnd(vc: VoipCall) {
    if (vc.isOutgoing) {
      voipNotification.clearCallNotifications()
      broadcastAction("STATE_CALL_DISCONNECTED")
    } else {
      voipNotification.clearCallNotifications()
      // Incoming call with no tap and no opened screen counts as missed. For example, a caller who
      // hangs up while the phone only rang gets a missed-call notification and a stored missed
      // call. If the screen was opened, a finished-call notification is shown instead.
      if (!isInteractedByUser && !isCallScreenOpened) {
        voipNotification.showMissedCall(currentCallAddress)
        VoipPreferences.storeMissedCall()
      } else {
        voipNotification.showFinishedCall(currentCallAddress)
      }
      broadcastAction("STATE_CALL_DISCONNECTED")
    }
    // The disconnect broadcasts above still carry the call extra. Any REGISTRATION_CLEARED
    // broadcast sent afterwards by unregister will not.
    currentCall = null
    voipPhotoLoader.firstSnapshot = null
    // Outgoing calls unregister only when the library audio session is no longer active
    when {
      !vc.isOutgoing -> {
        if (VoipLib.appSettings.hasUnregisterAfterCall) {
          unregisterAfterCallEnd()
        }
      }
      // An outgoing call only unregisters once the library's outgoing audio session has ended, and
      // only if the app setting asks for it.
      !linphoneManager.isLibraryOutgoingAudioSessionActive() -> {
        if (VoipLib.appSettings.hasUnregisterAfterCall) {
          unregisterAfterCallEnd()
        }
      }
    }
    VoipLib.logger.onCallEndVS()
  }

  override fun callReleased() {
    onCallReleased()
  }

  override fun callError(vc: VoipCall) {
    // Outgoing errors clear state like callEnd but never unregister. Incoming errors take the
    // released path.
    if (vc.isOutgoing) {
      currentCall = null
      clearNotification()
      broadcastAction("STATE_CALL_DISCONNECTED")
      VoipLib.logger.onCallEndVS()
    } else {
      onCallReleased()
    }
  }

  override fun registrationProgress() {
    logRegisterStart()
  }

  override fun registrationOk() {
    onRegistrationStatusChanged(STATE_REGISTRATION_SUCCESS)
  }

  override fun registrationFailed(info: String) {
    // The failure info goes into the end-of-registration log; the broadcast carries only the error
    // state.
    onRegistrationStatusChanged(STATE_REGISTRATION_ERROR, info)
  }

  override fun registrationCleared() {
    onRegistrationStatusChanged(STATE_REGISTRATION_CLEARED)
  }

  override fun streamRunning() {
    VoipLib.logger.onStreamRunningVS()
  }

  override fun streamLoading(isLoading: Boolean) {
    // Only the ready transition is logged; both states are broadcast.
    broadcastAction(
      if (isLoading) {
        "STATE_STREAM_NOT_READY"
      } else {
        VoipLib.logger.onStreamLoadingVS()
        "STATE_STREAM_READY"
      }
    )
  }

  // VoipScreenContract
  override fun acceptCall() {
    Timber.tag(name).d("acceptCall")
    // Both flags are set before the null check, so a tap is recorded even when no call is present.
    isInteractedByUser = true
    isAcceptCallAttempted = true
    if (linphoneManager.currentCall == null) return
    linphoneManager.onAcceptIncomingCall()
    VoipLib.logger.onAcceptCallVS()
  }

  override fun declineCall() {
    Timber.tag(name).d("declineCall")
    if (linphoneManager.currentCall == null) return
    // Marked answered only when a call exists.
    mHasAnswer = true
    linphoneManager.onDeclineCall()
    VoipLib.logger.onDeclineCallVS()
  }

  override fun busyCall() {
    Timber.tag(name).d("busyCall")
    if (linphoneManager.currentCall == null) return
    linphoneManager.onBusyCall()
    VoipLib.logger.onBusyCallVS()
  }

  override fun denyCall() {
    Timber.tag(name).d("denyCall")
    if (linphoneManager.currentCall == null) return
    // Uses the same core operation as declineCall, but leaves mHasAnswer unchanged and logs a deny
    // instead.
    linphoneManager.onDeclineCall()
    VoipLib.logger.onDenyCallVS()
  }

  override fun hangUpCall() {
    Timber.tag(name).d("hangUpCall")
    if (linphoneManager.currentCall == null) return
    linphoneManager.onHangupCall()
    VoipLib.logger.onHangUpCallVS()
  }

  override fun openDoor() {
    Timber.tag(name).d("openDoor")
    // Unlike the other call actions, this does not check for a current call first.
    linphoneManager.endCallOnOpenDoor()
    VoipLib.logger.onOpenDoorVS()
  }

  override fun startCallView(isPhoneCallActive: Boolean, uuid: String) {
    Timber.tag(name).d("startCallView")
    if (isPhoneCallActive) {
      showReminderNotification()
    } else {
      showNewIncomingCall(uuid)
    }
  }

  override fun openCallView(isNeedAcceptCall: Boolean, uuid: String?) {
    Timber.tag(name).d("openCallView")
    VoipLib.logger.onOpenCallViewVS()
    // Notifications are cleared before the screen opens so the ringing notification does not stay
    // alongside it.
    clearNotification()
    val intent = Intent(context, VoipLib.appSettings.callActivity)
    intent.let {
      it.action = Intent.ACTION_VIEW
      it.putExtra("accept_from_notification", isNeedAcceptCall)
      it.putExtra("UUID", uuid)
      // NEW_TASK is needed because the worker's context is not an Activity. CLEAR_TOP with
      // SINGLE_TOP reuses a call activity that is already on top.
      it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
    context.startActivity(intent)
  }

  override fun setIncomingSurface(view: TextureView) {
    Timber.tag(name).d("setIncomingSurface")
    val coroutineExceptionHandler = createExceptionHandler("Error on set incoming surface service")
    // Runs on Main because the TextureView is a UI object; failures go to the exception handler
    // instead of escaping.
    scope.launch(Dispatchers.Main + coroutineExceptionHandler) {
      linphoneManager.setAndroidVideoWindow(view)
    }
  }

  //other
  fun setIncomingCallParams(vc: VoipCall, hasAnswer: Boolean = true) {
    currentCall = vc
    mHasAnswer = hasAnswer
    // A null address is stored as an empty string, and that empty string then appears in the
    // notifications.
    currentCallAddress = vc.address ?: String.empty()
    // Only overwritten with a non-empty value, so an earlier call's entranceUid survives a call
    // that has none.
    if (!vc.entranceUid.isNullOrEmpty()) {
      entranceUid = vc.entranceUid
    }
  }

  fun showReminderNotification() {
    if (hasActiveCall()) {
      showConnectedReminder()
    }
    VoipLib.logger.onShowReminderNotificationsVS()
  }

  fun changeVolumeMode(isChecked: Boolean) {
    linphoneManager.changeVolumeMode(isChecked)
    VoipLib.logger.onChangeVolumeModeVS()
  }

  fun changeSoundOutput(speakerDisabled: Boolean) {
    linphoneManager.changeSoundOutput(speakerDisabled)
  }

  fun clearNotification() {
    voipNotification.clearCallNotifications()
  }

  fun hasCurrentCall(): Boolean {
    return currentCall != null
  }

  fun hasActiveCall(): Boolean {
    return hasCurrentCall() && hasAnswered()
  }

  fun handleAction(intent: Intent) {
    Timber.tag(name).d("handleAction ${intent.action}")
    val coroutineExceptionHandler = createExceptionHandler("Error on handle action service")
    // Dispatching runs off the caller's thread on the Default scope. Null or unrecognised actions
    // do nothing.
    scope.launch(coroutineExceptionHandler) {
      if (intent.action != null) {
        when (intent.action) {
          ACTION_ANSWER_CALL -> acceptCall()
          ACTION_ANSWER_CALL_FROM_NOTIFICATION -> onActionCallAnswer()
          // Both deny actions take the busy path, not the decline path.
          ACTION_DENY_CALL_FROM_NOTIFICATION, ACTION_DENY_CALL -> onActionCallBusy()
          ACTION_END_IN_CALL -> onActionCallDecline()
          ACTION_OPEN_INTERCOM -> onActionOpenIntercom()
          ACTION_OPEN_INTERCOM_NO_AUTH -> onActionOpenIntercomNoAuth()
          ACTION_DENY_CALL_NO_PERMISSIONS -> onActionCallDeclineNoPermissions()
          ACTION_OPEN_CALL_SCREEN -> onActionOpenCallScreen()
          ACTION_STATUS_CALL -> onActionCallStatus()
        }
      }
    }
  }

  fun handleScreenAction() {
    onScreenOff()
  }

  fun setHasAnswer(hasAnswer: Boolean) {
    mHasAnswer = hasAnswer
  }

  private fun onRegistrationStatusChanged(
    registrationStatus: String,
    info: String? = null
  ) {
    logRegisterEnd(registrationStatus, info)
    broadcastAction(registrationStatus)
  }

  private fun logRegisterStart() {
    VoipLib.logger.logRegisterStartVs(ConnectivityUtils(context).connectionType())
  }

  private fun logRegisterEnd(registrationStatus: String, info: String?) {
    // A cleared registration is not logged as a registration end, but onRegistrationStatusChanged
    // still broadcasts it.
    if (registrationStatus == STATE_REGISTRATION_CLEARED) return
    VoipLib.logger.logRegisterEndVS(registrationStatus, info)
  }

  private fun onCallReleased() {
    currentCall = null
    clearNotification()
    broadcastAction("STATE_CALL_RELEASED")
  }

  private fun loadCallerPhoto() {
    currentCall?.imageUri
      ?.takeIf { it.isNotEmpty() && voipPhotoLoader.firstSnapshot == null }
      ?.let { imageUri -> voipPhotoLoader.loadFirstSnapshot(imageUri) }
  }

  private fun onActionRegister() {
    voipNotification.showAwaitingCall(currentCallAddress)
    VoipLib.logger.onActionRegisterVS()
    Timber.tag(name).d("onActionRegister ")
    register(sipAccountCreator.mapToSipAccount(inputData))
  }

  private fun onActionUnregister() {
    VoipLib.logger.onActionUnregisterVS()
    unregister()
    clearNotification()
  }

  private fun onActionUnregisterNoCall() {
    val uuid = inputData.getString("WITH_UUID") ?: String.empty()
    VoipLib.logger.logEndReason(mapOf("UUID" to uuid), VoipEndReason.NO_CALL)
    VoipPreferences.storeMissedCall()
    unregister()
    clearNotification()
  }

  private fun unregisterAfterCallEnd() {
    VoipLib.logger.onUnregisterAfterCallEndVS()
    unregister()
    clearNotification()
  }

  private fun onActionClearNotification() {
    VoipLib.logger.onActionClearNotificationVS()
    clearNotification()
  }

  private fun register(sipAccount: SipAccount) {
    Timber.tag(name).d("register ")
    linphoneManager.accountRegistration(sipAccount, inputData)
  }

  /**
   * Order matters: the account is unregistered before the core is destroyed, and the holder is
   * reset last. The lazy linphoneManager in this instance keeps pointing at the destroyed manager.
   */
  private fun unregister() {
    Timber.tag(name).d("unregister")
    linphoneManager.accountUnregister()
    linphoneManager.destroyCore()
    LinphoneManagerHolder.reset()
    broadcastAction(STATE_REGISTRATION_CLEARED)
  }

  private fun broadcastAction(action: String) {
    // The call extra is added only while currentCall is non-null; the state extra is always
    // present.
    val intent = Intent(BROADCAST_ACTION_STATE).apply {
      currentCall?.let { putExtra(EXTRA_PARAM_CALL, it) }
      putExtra(EXTRA_PARAM_STATE, action)
    }
    // LocalBroadcastManager delivers only to receivers registered in this process.
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    Timber.tag(name).d("broadcastAction action= $action")
  }

  private fun onActionCallEnd() {
    VoipLib.logger.onActionCallEndVS()
    // Marks the call answered before hanging up, so hasActiveCall stays true if currentCall is
    // still set.
    mHasAnswer = true
    clearNotification()
    hangUpCall()
  }

  internal fun onActionCallAnswer() {
    // With no current call, the UUID is null and the view still opens with accept requested.
    linphoneManager.currentCall?.let { VoipCall.from(it).UUID }.run {
      openCallView(true, this)
    }
  }

  internal fun onActionCallStatus() {
    val sessionState = linphoneManager.currentCall?.state
    // Maps the core call state to a broadcast state. Any other state, including a null state when
    // there is no call, reports STATE_CALL_RELEASED.
    val sendState: String = when (sessionState) {
      org.linphone.core.Call.State.IncomingReceived -> "STATE_INCOMING"
      org.linphone.core.Call.State.OutgoingInit -> "STATE_OUTGOING"
      org.linphone.core.Call.State.Connected,
      org.linphone.core.Call.State.StreamsRunning -> "STATE_CONNECTED"
      org.linphone.core.Call.State.End,
      org.linphone.core.Call.State.Error -> "STATE_CALL_DISCONNECTED"
      else -> "STATE_CALL_RELEASED"
    }
    broadcastAction(sendState)
    // A connected status also reports stream readiness, so a listener that asks late learns both
    // facts.
    if (sendState == "STATE_CONNECTED") {
      broadcastAction(
        if (linphoneManager.isStreamLoading) {
          "STATE_STREAM_NOT_READY"
        } else {
          "STATE_STREAM_READY"
        }
      )
    }
    Timber.tag(name).d("sendState $sendState")
  }

  internal fun onActionCallBusy() {
    isInteractedByUser = true
    mHasAnswer = true
    clearNotification()
    VoipLib.logger.onActionCallBusyVS()
    busyCall()
  }

  internal fun onActionOpenCallScreen() {
    isCallScreenOpened = true
  }

  internal fun onActionOpenIntercom() {
    isInteractedByUser = true
    // Reads VoipManager's flag and call, not this instance's fields, so the once-only logging
    // follows VoipManager's worker.
    if (!VoipManager.isUserActionLogged) {
      val uuid = VoipManager.currentCall?.UUID ?: String.empty()
      VoipLib.logger.logEndReason(mapOf("UUID" to uuid), VoipEndReason.OPEN_FROM_PUSH)
      VoipManager.voipWorker?.isUserActionLogged = true
    }
  }

  internal fun onActionOpenIntercomNoAuth() {
    isInteractedByUser = true
    VoipManager.logAcceptedCall(UserAction.OPEN_ERROR_UNAUTHORIZED)
  }

  internal fun onActionCallDecline() {
    isInteractedByUser = true
    onActionCallEnd()
  }

  internal fun onActionCallDeclineNoPermissions() {
    isInteractedByUser = true
    VoipManager.logAcceptedCall(UserAction.ANSWER_NO_CALL_PERMISSION)
    onActionCallEnd()
  }

  private fun onScreenOff() {
    // Only switches volume mode when a call is stored; otherwise turning the screen off does
    // nothing.
    if (hasCurrentCall()) {
      linphoneManager.changeVolumeMode(true)
      VoipLib.logger.onScreenOfVS()
    }
  }

  private fun showConnectedReminder() {
    voipNotification.showCurrentCallNotification(currentCallAddress)
  }

  private fun showNewIncomingCall(uuid: String) {
    voipNotification.showIncomingCallNotification(currentCallAddress, uuid)
  }

  private fun hasAnswered(): Boolean {
    return mHasAnswer
  }

  companion object {
    /**
     * Used as the Timber tag for every log line in this class.
     */
    val name = VoipWorker::class.java.simpleName
    const val BROADCAST_ACTION_STATE = "com.calmelor.voip.VoipService"
    const val INPUT_DATA_ACTION_KEY = "action.voip.data"
    const val EXTRA_PARAM_STATE = "com.calmelor.voip.VoipService.STATE"
    const val EXTRA_PARAM_CALL = "com.calmelor.voip.VoipService.CALL"
    const val ACTION_ANSWER_CALL_FROM_NOTIFICATION = "com.calmelor.voip.ANSWER_CALL_FROM_NOTIFICATION"
    const val ACTION_ANSWER_CALL = "com.calmelor.voip.ANSWER_CALL"
    const val ACTION_END_IN_CALL = "com.calmelor.voip.ACTION_END_CALL"
    const val ACTION_DENY_CALL_FROM_NOTIFICATION = "com.calmelor.voip.ACTION_END_CALL_FROM_NOTIFICATION"
    const val ACTION_OPEN_INTERCOM = "com.calmelor.voip.OPEN_INTERCOM"
    const val ACTION_OPEN_INTERCOM_NO_AUTH = "com.calmelor.voip.OPEN_INTERCOM_NO_AUTH"
    const val ACTION_DENY_CALL = "com.calmelor.voip.DENY_CALL"
    const val ACTION_DENY_CALL_NO_PERMISSIONS = "com.calmelor.voip.DENY_CALL_NO_PERMISSIONS"
    const val ACTION_OPEN_CALL_SCREEN = "com.calmelor.voip.OPEN_CALL_SCREEN"
    const val ACTION_STATUS_CALL = "com.calmelor.voip.STATUS_CALL"
    const val STATE_REGISTRATION_SUCCESS = "REGISTRATION_SUCCESS"
    const val STATE_REGISTRATION_ERROR = "REGISTRATION_ERROR"
    const val STATE_REGISTRATION_CLEARED = "REGISTRATION_CLEARED"
    private const val EMPTY_CALL_DATA = "no_data"

    /**
     * A weak reference, so holding it does not keep a finished worker from being collected.
     */
    private var sharedInstance: WeakReference<VoipWorker>? = null

    fun instance(): VoipWorker? = sharedInstance?.get()
  }

  init {
    // Property initialisers run first, so currentCall is null here and this assigns an empty
    // string.
    currentCallAddress = currentCall?.address ?: String.empty()
    VoipLib.logger.onInitServiceVS()
    sharedInstance = WeakReference(this)
  }
}
