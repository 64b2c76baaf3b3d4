package com.calmelor.lk

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.calmelor.lk.ui.launch.LaunchActivity
import com.calmelor.lk.ui.root.RootActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock

/**
 * The program's start as AppStartTest plays it, for the tests of Home, pushes and deep links: a
 * device (fingerprint and id set before the lazy application is created, on Wi-Fi), the user signed
 * in on the shared backend, then the launcher activity through synchronization to RootActivity.
 * Tests using it take AppStartTest's shadows and pause the frames (Home's shimmers).
 */
internal object AppStartHost {

    val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper with the clock moving one frame, the device online. */
    fun step() {
        online()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    fun device() {
        // A device up a while: the app's safe clicks drop any within a second of the clock's start (Robolectric's is at 100 ms).
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        SharedBackend.use()
        ShadowBuild.setFingerprint("calmelor/lk/device:14")
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e0c3f9d2b7e41")
        app.applicationInfo.processName = "com.calmelor.lk"
    }

    /** [user] signed in on this device; the launcher activity runs (with [intent]) through synchronization to Home. */
    fun signedInStart(user: UserRecord, intent: Intent? = null): RootActivity {
        device()
        // The network component an earlier test built may send that test's session's token.
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, user)
        // The logout before a sign-in clears the session's "viewed" mark; the process-wide synchronizer keeps the one an
        // earlier test's sync set, and the start's own sync would be skipped as done.
        runBlocking { UserSessionNetworkFeatureProxyInjector.getFeature(app).userSessionManager().clearUserSessionRemoteViewer() }
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        val root = follow(follow(launch)) as RootActivity
        // The splash's end can lead on before the sync's work ends: a work left running in the process's
        // WorkManager would keep a later start's sync (unique work, KEEP) from ever running. Its run pauses 4 s between its
        // steps on its own, and on a busy machine this wait took over a minute.
        var sync = emptyList<WorkInfo>()
        waitUntil("the start's synchronization work", 180_000, state = { "${sync.map { work -> "${work.state}, stop reason ${work.stopReason}" }}" }) {
            step()
            sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("synchronization_work").get()
            sync.all { it.state.isFinished }
        }
        return root
    }

    /** The activity [from] starts next, created and shown. */
    @Suppress("UNCHECKED_CAST")
    fun follow(from: Activity): Activity {
        var next: Intent? = null
        waitUntil {
            step()
            from.window.decorView.draw(Canvas()) // Robolectric draws nothing: a screen's animation (the splash's fade, which ends a failed synchronization) runs as it is drawn
            next = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            next?.component != null // the app's own activities; other intents (a system screen) are passed over
        }
        val type = Class.forName(next!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup().get().also { step() }
    }

    /**
     * The activity of [type] that [from] started, created and shown (not drawn, as follow does: Compose can't draw Home's
     * vectors here). Other intents are passed over: the start's synchronization screen, which Robolectric never stops
     * after its finish(), can hear the sync's success after its animation's end has led Home, and lead Home a second time.
     */
    fun <T : Activity> started(from: Activity, type: Class<T>): T {
        var next: Intent? = null
        waitUntil {
            step()
            next = generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == type.name }
            next != null
        }
        return Robolectric.buildActivity(type, next).setup().get().also { step() }
    }

    /**
     * WorkManager's network watcher, one object for the process: WorkManager keeps it registered from test to test, while
     * Robolectric's registry of watchers is emptied at each test's end.
     */
    private val workManagerWatcher by lazy {
        Class.forName("androidx.work.impl.constraints.SharedNetworkCallback").getDeclaredField("INSTANCE")
            .apply { isAccessible = true }.get(null) as ConnectivityManager.NetworkCallback
    }

    /**
     * Each network watcher (WorkManager's) hears at each step that the device is on Wi-Fi, as a device tells a watcher when
     * it registers: WorkManager registers its watcher again after each time it has none to serve, and reads a network it
     * has not heard of within a second as lost.
     */
    fun online() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also { caps ->
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            (0..36).forEach { runCatching { shadowOf(caps).addCapability(it) } }
        }
        (shadowOf(manager).networkCallbacks + workManagerWatcher).forEach {
            it.onCapabilitiesChanged(manager.activeNetwork!!, wifi)
            it.onBlockedStatusChanged(manager.activeNetwork!!, false)
        }
    }

    /** Sets a remote setting on the backend (null: drops it) and fetches the config again, as the app's start does. */
    fun remoteSetting(key: String, value: String?) {
        SharedBackend.state.services.remoteConfig.apply { if (value == null) remove(key) else put(key, value) }
        var fetched = false
        RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false).fetchRemoteConfig(object : ResultCallback {
            override fun onSuccess() { fetched = true }
            override fun onError(e: Exception?) = Unit
        })
        waitUntil { step(); fetched }
    }

    /** Visible texts of the views of every dialog shown under [manager] and its fragments. */
    fun dialogTexts(manager: FragmentManager): List<String> = manager.fragments.flatMap { fragment ->
        (if (fragment is DialogFragment) fragment.view?.let(::texts).orEmpty() else emptyList()) +
            (if (fragment.isAdded) dialogTexts(fragment.childFragmentManager) else emptyList())
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
