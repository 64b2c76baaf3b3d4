/*
 * Abstract base fragment for the call screen. It turns button events into action intents sent
 * through VoipManager, and it listens for local status broadcasts through a VoipStatusReceiver
 * that calls back into this fragment. The receiver is registered in onCreate and removed in
 * onDestroy, so status callbacks arrive only between those two calls. On each start it asks for
 * the current call status. Audio settings go straight to the VoipWorker instance and are skipped
 * silently when there is none.
 */
package net.calmelor.voiplib.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.TextureView

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.VoipPhotoLoader
import net.calmelor.voiplib.VoipWorker
import net.calmelor.voiplib.receivers.VoipStatusReceiver
import net.calmelor.voiplib.service.VoipManager

/**
 * Содержит логику взаимодействия со звонком, является основным в отображении звонка.
 */
abstract class VoipCallFragment : Fragment(), VoipStatusReceiver.OnReceiveListener {
    
    /**
     * One receiver per fragment, paired with this fragment as its listener until onDestroy.
     */
    private val mVoipStatusReceiver = VoipStatusReceiver()
    
    /**
     * Set in onAttach, so reading it before attachment throws.
     */
    lateinit var voipPhotoLoader: VoipPhotoLoader
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter()
        filter.addAction("com.calmelor.voip.VoipService")
        
        // The receiver is registered before the listener is attached, and onDestroy undoes both in
        // reverse order.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mVoipStatusReceiver, filter)
        mVoipStatusReceiver.registerReceiveListener(this)
    }
    
    /**
     * The intent carries only the action and no extras, and it is returned to the caller after
     * sending.
     */
    fun sendCallAction(callAction: String): Intent {
        val intent = Intent()
        intent.action = callAction
        VoipManager.sendAction(intent)
        return intent
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        voipPhotoLoader = VoipPhotoLoader(requireContext())
    }
    
    override fun onStart() {
        super.onStart()
        sendCallAction("com.calmelor.voip.STATUS_CALL")
    }
    
    override fun onDestroy() {
        super.onDestroy()
        mVoipStatusReceiver.unregisterReceiveListener()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mVoipStatusReceiver)
    }
    
    fun changeVolumeMode(isChecked: Boolean) {
        VoipWorker.instance()?.changeVolumeMode(isChecked)
    }
    
    fun changeSoundOutput(speakerEnabled: Boolean) {
        // The flag is inverted here, so passing true sends false to the worker.
        VoipWorker.instance()?.changeSoundOutput(!speakerEnabled)
    }
    
    fun endCall() {
        // Each call action is sent first and logged second.
        sendCallAction("com.calmelor.voip.ACTION_END_CALL")
        VoipLib.logger.onFinishCallFragment()
    }
    
    fun denyCall() {
        sendCallAction("com.calmelor.voip.DENY_CALL")
        VoipLib.logger.onDenyCallFragment()
    }
    
    fun acceptCall() {
        sendCallAction("com.calmelor.voip.ANSWER_CALL")
        VoipLib.logger.onAcceptCallFragment()
    }
    
    fun setVideo(videoView: TextureView) {
        VoipManager.setVideo(videoView)
    }
    
    /**
     * Null when there is no current call or the call has no image.
     */
    val imageUri: String?
        get() {
            val voipUser = VoipManager.currentCall
            return voipUser?.imageUri
        }
    
}
