/*
 * Shows a call screen that can appear over the lock screen and wake the display, with CallFragment
 * inside it. onCreate first injects dependencies from a lazily created CallComponent and installs
 * fragment strict-mode checks. It then configures the window and system bars, and only after that
 * calls the superclass onCreate and sets the layout.
 */
package net.calmelor.feature.call_impl.presenter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import javax.inject.Inject

import net.calmelor.android.feature.call_impl.R
import net.calmelor.feature.call_impl.di.CallComponent
import net.calmelor.feature.call_impl.di.CallComponentProvider
import net.calmelor.library.core_config.AppConfig
import net.calmelor.voiplib.ui.VoipCallActivity

import android.app.KeyguardManager
import androidx.fragment.app.strictmode.FragmentStrictMode

import timber.log.Timber

/**
 * Activity домофонного звонка. Тонкий контейнер для окна VoIP-сессии ([CallFragment]).
 */
class CallActivity : VoipCallActivity() {

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Lazy, so the provider is initialised with the application only when onCreate first reads the
     * component.
     */
    private val component: CallComponent by lazy {
        CallComponentProvider.initAndGet(application)
        CallComponentProvider.component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Has to come first, because appConfig is lateinit and this call is the only place shown
        // that sets it.
        component.inject(this)

        Timber.tag(TAG).d("CallActivity initializing (intercom only)")

        supportFragmentManager.setStrictModePolicy(
            FragmentStrictMode.Policy.Builder()
                .detectFragmentReuse()
                .detectSetUserVisibleHint()
                .detectTargetFragmentUsage()
                .detectFragmentTagUsage()
                .detectRetainInstanceUsage()
                .detectWrongNestedHierarchy()
                .penaltyListener {
                    Timber.w(it.stackTraceToString())
                    throw Exception(it.message, it.fillInStackTrace())
                }
                .build()
        )

        // Window features must be requested before content is set, which is why this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // API 27 and newer use the activity methods for showing over the lock screen and turning
        // the screen on, and ask the keyguard to dismiss. Older versions use window flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Hardware volume keys adjust the voice-call stream while this activity is in front.
        volumeControlStream = AudioManager.STREAM_VOICE_CALL

        // Keeps the screen on at every API level, since FLAG_KEEP_SCREEN_ON above is only added on
        // older ones.
        window.decorView.keepScreenOn = true
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call)

        // On recreation the fragment manager restores CallFragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.call_activity_frame, CallFragment.newInstance())
                .commit()
        }
    }

    companion object {
        private const val TAG = "CallActivity"
    }
}
