package net.calmelor.skyplayer.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.media3.ui.PlayerView
import com.google.android.material.button.MaterialButton
import com.otaliastudios.zoom.ZoomLayout
import net.calmelor.skyplayer.AccessListener
import net.calmelor.skyplayer.AnalyticsListener
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerController
import net.calmelor.skyplayer.TimerBarType
import net.calmelor.skyplayer.VideoSource
import net.calmelor.skyplayer.models.EventTypeSet
import net.calmelor.skyplayer.models.ReportConfig
import net.calmelor.skyplayer.models.ReportInfo
import net.calmelor.skyplayer.views.DualButtonView
import net.calmelor.skyplayer.views.PlayerViewListener
import net.calmelor.skyplayer.views.PtzControlView
import net.calmelor.skyplayer.views.VoiceView
import net.calmelor.skyplayer.webrtc.models.connection.WebRtcClientEvent
import net.calmelor.skyplayer.webrtc.models.connection.WebRtcClientState
import net.calmelor.skyplayer.webrtc.models.ptz.PtzCommand
import net.calmelor.skyplayer.webrtc.models.voice.WebRtcVoiceStateError
import org.webrtc.SurfaceViewRenderer

class PlayerFragment: Fragment(), PlayerViewListener, AccessListener {
    private var analyticsListener: AnalyticsListener? = null
    private var btnPtz: PtzControlView? = null
    private var btnVoiceToggle: VoiceView? = null
    private var btnZoom: DualButtonView? = null
    private var config: PlayerConfig? = null
    private var controlsTop: Group? = null
    private var imgZoom: AppCompatImageView? = null
    /**
     * A null value means the sleep mode state is unknown, and the sleep mode button stays
     * unavailable.
     */
    private var isSleepMode: Boolean? = null
    @JvmField
    internal var playerController: PlayerController? = null
    private var playerView: PlayerView? = null
    private var reportInfo: ReportInfo? = null
    private var videoSourceListener: VideoSource? = null
    private var webRtcVideoView: SurfaceViewRenderer? = null
    private var zoomLayout: ZoomLayout? = null
    /**
     * Until a listener is set this returns false, so the report never opens.
     */
    private var onReportAccessRequestListener: () -> Boolean = { false }

    /**
     * Включение/выключение передачи голоса в вебртц
     */
    private val btnVoiceToggleListener =
        MaterialButton.OnCheckedChangeListener { _, isChecked ->
            toggleWebRtcAudio(isChecked)
        }

    /**
     * Запрос разрешения на запись звука для вебртц
     */
    private val requestWebRtcAudioPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A granted permission always turns voice on, whatever state was requested before
                // the prompt.
                getMainViewModel().toggleWebrtcLocalVoice(true)
            } else {
                // When the permission is denied, uncheck the button without firing its listener,
                // so the button does not stay checked while voice is off.
                setBtnVoiceToggleIsChecked(false)
            }
        }

    /**
     * Throws when the fragment is not attached, because it uses requireContext.
     */
    private val orientation: Int
        get() = requireContext()
            .resources
            .configuration
            .orientation

    /* ===========
     * Actions
     * =========== */
    private fun releaseWebRtcVideoView() {
        webRtcVideoView?.release()
    }

    private fun toggleWebRtcAudio(isEnabled: Boolean) {
        val isPermissionGranted = hasPermission(Manifest.permission.RECORD_AUDIO)
        if (isPermissionGranted) {
            getMainViewModel().toggleWebrtcLocalVoice(isEnabled)
        } else {
            requestWebRtcAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
        }
        // Analytics gets the click even when only the permission prompt was shown and voice has
        // not changed yet.
        analyticsListener?.onWebRtcAudioBtnClick(isEnabled)
    }

    private fun hideWebRtcFeatures(withDisable: Boolean = true) {
        if (!useWebRtc()) return
        // With withDisable false the buttons are only hidden, and voice and PTZ keep their current
        // state.
        if (withDisable) disableWebRtcFeatures()
        btnVoiceToggle?.visibility = View.GONE
        btnPtz?.visibility = View.GONE
        btnZoom?.visibility = View.GONE
        imgZoom?.visibility = View.GONE
    }

    private fun disableWebRtcFeatures() {
        if (!useWebRtc()) return
        // Voice is turned off and PTZ is sent STOP only for features this config enables.
        if (isEnabledBtnVoiceWebRtc()) {
            getMainViewModel().toggleWebrtcLocalVoice(false)
        }
        if (isEnabledBtnPtzWebRtc()) {
            getMainViewModel().moveCamera(PtzCommand.STOP)
        }
    }

    /* ===========
     * Main
     * =========== */
    private fun handleWebRctClientState(state: WebRtcClientState) {
        var message: String? = null
        // DISCONNECTED only releases the renderer and shows no toast.
        if (state.state == WebRtcClientEvent.DISCONNECTED) {
            releaseWebRtcVideoView()
        }
        when(state.state) {
            WebRtcClientEvent.PEER_FAILED -> {
                message = "Ошибка при подключении"
            }
            WebRtcClientEvent.SIGNALING_LOST -> {
                message = "Подключение потеряно"
            }
            WebRtcClientEvent.PTZ_CHANNEL_LOST -> {
                message = "Управление камерой недоступно"
            }
            else -> {
            }
        }
        // Only the three events above show a toast.
        message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
    }

    private fun handleWebRtcVoiceError(error: WebRtcVoiceStateError) {
        val message: String = when(error) {
            WebRtcVoiceStateError.OFFLINE -> "Камера не в сети, проверьте подключение"
            WebRtcVoiceStateError.BUSY -> "Говорит другой пользователь, попробуйте позже"
            WebRtcVoiceStateError.NOT_SUPPORTED -> "Камера не поддерживает передачу голоса"
            WebRtcVoiceStateError.INTERNAL_ERROR -> "Возникла ошибка, попробуйте позже"
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun hasPermission(permission: String): Boolean {
        return (ContextCompat.checkSelfPermission(requireContext(), permission) ==
                PackageManager.PERMISSION_GRANTED)
    }

    private fun setBtnVoiceToggleIsChecked(isChecked: Boolean) {
        // Skip when the button already shows the requested state; a null button also differs from
        // any value, and every call on it is then a no-op.
        if (btnVoiceToggle?.isChecked != isChecked) {
            // Detach the listener while setting the state from code, so the change does not
            // re-enter toggleWebRtcAudio, which would request the permission again and report
            // another click to analytics.
            btnVoiceToggle?.removeOnCheckedChangeListener(btnVoiceToggleListener)
            btnVoiceToggle?.isChecked = isChecked
            btnVoiceToggle?.addOnCheckedChangeListener(btnVoiceToggleListener)
        }
    }

    private fun checkIsPortrait(): Boolean? {
        // requireContext throws when the fragment is detached, so null means the orientation is
        // unknown.
        if (!isAdded) return null
        return orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * An unknown orientation (null) counts as not portrait.
     */
    private fun checkOnVisibleControls(): Boolean = controlsTop?.visibility == View.VISIBLE || checkIsPortrait() == true

    /**
     * Проверяет, что в списке хотя бы одно событие
     */
    private fun isExistsEvents(): Boolean {
        return getMainViewModel().isExistsEvents()
    }

    /**
     * Доступность кнопки "Поделится"
     */
    private fun isEnableShareVideo(): Boolean {
        return config?.isEnabledBtnShareEvent == true
    }

    private fun isLandscape(): Boolean = orientation == Configuration.ORIENTATION_LANDSCAPE

    private fun isLivePlaying(): Boolean = playerController?.playingLive == true

    /* ===========
     * Visibility
     * =========== */
    /**
     * Проверяет, что зум не изменён
     */
    private fun isDefaultZoom(): Boolean = zoomLayout?.zoom == 1F

    private fun isEmptyTimeBar(): Boolean = config?.timeBarType == TimerBarType.NOT_SHOW

    private fun isSkyPlayerTimeBar(): Boolean = config?.timeBarType == TimerBarType.SKYPLAYER

    private fun isDefaultTimeBar(): Boolean = config?.timeBarType == TimerBarType.DEFAULT

    /**
     * Controller visibility counts only with the DEFAULT time bar.
     */
    private fun isDefaultTimeBarVisible(): Boolean = isDefaultTimeBar() && playerView?.isControllerFullyVisible == true

    /**
     * Если начальное значение PlayState - Pause, то кнопка Play по центру экрана.
     */
    private fun isEnabledPlayButtonOnScreen(): Boolean = config?.startPlayState == false

    /**
     * Добавить в избранное
     */
    private fun isEnabledFavoriteButton(): Boolean = config?.isEnabledFavoriteButton == true

    /**
     * Ночной режим
     */
    private fun isEnabledSleepModeButton(): Boolean {
        // Needs both the config flag and a known sleep mode state.
        return config?.isEnabledSleepModeButton == true && isSleepMode != null
    }

    /**
     * Микрофон
     */
    private fun isEnabledBtnVoiceWebRtc(): Boolean {
        return config?.isEnabledBtnVoiceWebRtc == true && useWebRtc()
    }

    /**
     * Управление камерой
     */
    private fun isEnabledBtnPtzWebRtc(): Boolean {
        return config?.isEnabledBtnPtzWebRtc == true && useWebRtc()
    }

    /**
     * Увеличение
     */
    private fun isEnabledBtnZoomWebRtc(): Boolean {
        return config?.isEnabledBtnZoomWebRtc == true && useWebRtc()
    }

    /**
     * A missing config falls back to DEFAULT.
     */
    private fun getEventTypeSet(): EventTypeSet = config?.eventTypeSet ?: EventTypeSet.DEFAULT

    private fun isEventFilterAvailable(): Boolean {
        // Needs both the LK_PRO_IS event set and the SKYPLAYER time bar.
        return getEventTypeSet() == EventTypeSet.LK_PRO_IS && isSkyPlayerTimeBar();
    }

    private fun useWebRtc(): Boolean {
        // Both the config flag and a non-empty socket URL are needed; a missing
        // videoSourceListener means no WebRTC.
        return config?.useWebRtcUrl == true
                && videoSourceListener?.webRtcSocketUrl.isNullOrEmpty() == false
    }

    private fun onOpenReport() {
        if (onReportAccessRequestListener()) {
            getMainViewModel().setHasReportShown(true)
            getMainViewModel().onReportClick()
            // Without reportInfo the view model still records the report as shown, but the sheet
            // gets no setup.
            reportInfo?.let {
                // With no config, minTime is 0; maxTime is the current playing time.
                getBsViewModel().setup(
                    ReportConfig(
                        reports = listOf(it),
                        minTime = config?.minTime ?: 0L,
                        maxTime = getPlayingTime()
                    )
                )
            }
        }
    }

    companion object

    private data class ViewInteractionSnapshot(
        val enabled: Boolean,
        val clickable: Boolean,
        val focusable: Boolean,
        val longClickable: Boolean,
        val isNestedScrollingEnabled: Boolean
    )
}
