/*
 * Runs the app's start and its entry points (launcher, deep links, broadcasts, pushes) on
 * Robolectric. Each test calls device() first, and the lazily loaded application is created at the
 * first getApplication call inside it. launch() and signedInStart() build the launcher activity,
 * follow() builds whatever activity the last one started, and start() runs a frame and prints the
 * screen. idleUntil polls for the result of background work, keeping the device online each round.
 * Koin is stopped after each test, and the MMKV resetter empties its stores.
 */
package com.calmelor.lk

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.calmelor.lk.services.messaging.MyFirebaseMessagingService
import net.calmelor.stubs.backend.aliveDevices
import net.calmelor.stubs.backend.pushTokens
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calmelor.lk.section.ui.SectionActivity
import com.calmelor.lk.ui.launch.LaunchActivity
import com.calmelor.lk.ui.root.RootActivity
import com.calmelor.lk.ui.player.StreamPlayerFragment
import com.calmelor.lk.ui.root.screens.home.HomeFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.messaging.FirebaseMessaging
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import com.tencent.mmkv.MMKV
import net.calmelor.android.library.core_navigation.R as CoreNavigationR
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.junit.Before
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer

/**
 * The program's start as on a device, and the start command (README): the application loads
 * lazily, so Build.FINGERPRINT is set first and MainApplication runs its real start (Dagger graph,
 * Koin, Coil, remote config, WorkManager factory) against the backend stand-in; then the launcher
 * activity runs. Each screen reached is printed with its visible texts. What a desktop JVM can't
 * load is played by the shadows below: MMKV's native store (in memory), and the Firebase start,
 * Crashlytics, the push token and dynamic links (no Firebase runtime, no network); the device is on
 * Wi-Fi (AppStartHost.online()), so WorkManager runs the synchronization.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
/**
 * Names sort by their text, and "a guest start..." is first among them, since 'g' comes before 's'
 * and every other name sorts after "a".
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the guest start comes first: no test signs the shared session out
class AppStartTest {

    /** MMKV, whose native store a desktop JVM can't load: one in-memory map per store id. */
    @Implements(MMKV::class)
    class DeviceMmkv {
        /**
         * One map per MMKV object; since mmkvWithID keeps one object per id, every call for an id
         * reads and writes the same map.
         */
        private val values = mutableMapOf<String, Any>()

        companion object {
            private val stores = mutableMapOf<String, MMKV>()

            @JvmStatic @Implementation
            fun initialize(context: android.content.Context): String = context.filesDir.path + "/mmkv"

            @JvmStatic @Implementation
            fun mmkvWithID(id: String): MMKV = stores.getOrPut(id) {
                // The first call for an id makes the MMKV through its constructor that takes a
                // long, given 0L; later calls for that id return the same object.
                ReflectionHelpers.callConstructor(MMKV::class.java, ClassParameter.from(Long::class.javaPrimitiveType, 0L))
            }

            @JvmStatic @Resetter
            fun reset() = stores.clear()
        }

        /**
         * Always reports success; a null value removes the key, so encode(key, null as String?)
         * makes decodeString(key) return null.
         */
        private fun put(key: String, value: Any?) = true.also { if (value == null) values.remove(key) else values[key] = value }
        @Implementation fun encode(key: String, value: Boolean) = put(key, value)
        @Implementation fun encode(key: String, value: Int) = put(key, value)
        @Implementation fun encode(key: String, value: Long) = put(key, value)
        @Implementation fun encode(key: String, value: String?) = put(key, value)
        @Implementation fun decodeBool(key: String) = decodeBool(key, false)
        /**
         * as? reads a value of another type as the default: an Int 5 stored under a key gives
         * false from decodeBool.
         */
        @Implementation fun decodeBool(key: String, default: Boolean) = values[key] as? Boolean ?: default
        @Implementation fun decodeInt(key: String) = decodeInt(key, 0)
        @Implementation fun decodeInt(key: String, default: Int) = values[key] as? Int ?: default
        @Implementation fun decodeLong(key: String) = decodeLong(key, 0L)
        @Implementation fun decodeLong(key: String, default: Long) = values[key] as? Long ?: default
        @Implementation fun decodeString(key: String): String? = decodeString(key, null)
        @Implementation fun decodeString(key: String, default: String?) = values[key] as? String ?: default
        @Implementation fun containsKey(key: String) = key in values
        @Implementation fun removeValueForKey(key: String) { values.remove(key) }
    }

    /** Firebase with Crashlytics, whose SDK needs libraries a desktop JVM doesn't have: it starts with no output. */
    @Implements(className = "com.calmelor.lk.services.messaging.PlatformInitializer\$Companion")
    class DeviceFirebase {
        @Implementation @JvmName("initialize\$impl")
        fun initialize(context: android.content.Context) = Unit
    }

    /** Firebase's push service: this device's push token, got without a network. */
    @Implements(FirebaseMessaging::class)
    class DevicePush {
        companion object {
            const val TOKEN = "push-token-of-this-device"

            /**
             * Each call makes a new object with bare(), skipping FirebaseMessaging's constructor;
             * getToken and deleteToken on it reach the shadow methods below.
             */
            @JvmStatic @Implementation
            fun getInstance(): FirebaseMessaging = bare(FirebaseMessaging::class.java)
        }
        /**
         * Tasks.forResult gives an already completed task, so a caller's listeners find TOKEN
         * ready.
         */
        @Implementation fun getToken(): Task<String> = Tasks.forResult(TOKEN)
        @Implementation fun deleteToken(): Task<Void> = Tasks.forResult(null)
    }

    /** Firebase's dynamic links: the device holds no pending link. */
    @Implements(FirebaseDynamicLinks::class)
    class DeviceDynamicLinks {
        companion object {
            @JvmStatic @Implementation
            fun getInstance(): FirebaseDynamicLinks = object : FirebaseDynamicLinks() {
                // Both getDynamicLink variants complete with null, meaning the device holds no
                // pending link, and createDynamicLink throws.
                override fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> = Tasks.forResult(null)
                override fun getDynamicLink(link: Uri): Task<PendingDynamicLinkData> = Tasks.forResult(null)
                override fun createDynamicLink(): DynamicLink.Builder = throw UnsupportedOperationException()
            }
        }
    }

    /** Crashlytics, whose SDK needs libraries a desktop JVM doesn't have: it reports nowhere. */
    @Implements(FirebaseCrashlytics::class)
    class DeviceCrashlytics {
        companion object {
            /**
             * The constructor gets a null CrashlyticsCore; the instance methods shadowed below
             * return without using it.
             */
            @JvmStatic @Implementation
            fun getInstance(): FirebaseCrashlytics = ReflectionHelpers.callConstructor(
                FirebaseCrashlytics::class.java, ClassParameter.from(CrashlyticsCore::class.java, null)
            )
        }
        @Implementation fun setUserId(id: String) = Unit
        @Implementation fun setCustomKey(key: String, value: String) = Unit
        @Implementation fun log(message: String) = Unit
        @Implementation fun recordException(error: Throwable) = Unit
        @Implementation fun setCrashlyticsCollectionEnabled(enabled: Boolean) = Unit
    }

    // Home's loading shimmers ask for frame after frame: frames come only as the clock moves (frame()),
    // or idling the main looper never ends.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        // Frames are unpaused and Koin's global context is stopped, so the next test's application
        // start can start Koin again.
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    /** Runs the main looper with the clock moving one frame. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    @Test
    fun `a guest start opens the sign-in section at the method picker`() {
        device()
        // With no one signed in, the launcher's next activity is expected to be the
        // SectionActivity of sign-in.
        val section = follow(launch()) as SectionActivity
        val host = section.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment
        assertEquals(
            net.calmelor.android.feature.auth_impl.R.id.pickerTypeAuthFragment,
            host.navController.currentDestination?.id
        )
    }

    @Test
    fun `a signed-in start goes through synchronization to Home`() {
        val root = signedInStart()
        // ViewPager2's fragment adapter tags each page's fragment "f" plus its item id, so "f0"
        // names the fragment whose item id is 0.
        assertEquals(0, root.pager.currentItem)
        assertTrue(root.supportFragmentManager.findFragmentByTag("f0") is HomeFragment)
    }

    @Test
    fun `each tab of the bottom bar shows its screen`() {
        val root = signedInStart()
        val bar = root.findViewById<BottomNavigationView>(R.id.bottomNavView)
        (4 downTo 0).forEach { tab ->
            bar.selectedItemId = bar.menu.getItem(tab).itemId
            // The loop starts at tab 4 because the pager starts on 0, so every selection moves the
            // pager and the last one brings it back to Home.
            frame()
            assertEquals(tab, root.pager.currentItem)
            assertTrue(root.supportFragmentManager.findFragmentByTag("f$tab")!!.isResumed)
        }
    }

    @Test
    fun `deep link isapp lk opens its section from a cold start`() {
        val root = signedInStart(Intent(Intent.ACTION_VIEW, Uri.parse("isapp://lk?screen=Profile")))
        // nextStartedActivity returns null once no started intent is left, which ends the
        // sequence, so opened holds all of them in order.
        val opened = generateSequence { shadowOf(root).nextStartedActivity }.toList()
        // The Profile screen is expected as an activity started with the profile graph's id as its
        // graph_id extra.
        assertTrue(opened.any { it.getIntExtra("graph_id", 0) == CoreNavigationR.id.profile_graph })
    }

    @Test
    fun `deep link isapp lk opens its tab from a cold start`() {
        val root = signedInStart(Intent(Intent.ACTION_VIEW, Uri.parse("isapp://lk?screen=YardRoot")))
        assertEquals(1, root.pager.currentItem)
    }

    @Test
    fun `stream player opens from a camera link`() {
        val root = signedInStart(Intent(Intent.ACTION_VIEW, Uri.parse("isapp://lk?screen=StreamPlayer")))
        // first throws if no started intent carries the player graph, so the test fails at this
        // line.
        val link = generateSequence { shadowOf(root).nextStartedActivity }.first { it.getIntExtra("graph_id", 0) == CoreNavigationR.id.player_graph }
        // Robolectric records started intents without launching them, so the SectionActivity is
        // built from the intent here.
        val section = start(Robolectric.buildActivity(SectionActivity::class.java, link).setup().get())
        val host = section.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is StreamPlayerFragment)
    }

    @Test
    fun `boot and unlock update the widgets`() {
        device()
        val app = RuntimeEnvironment.getApplication()
        listOf(Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_USER_PRESENT).forEach { action ->
            shadowOf(app).clearBroadcastIntents()
            app.sendBroadcast(Intent(action))
            frame()
            // The action is the assertion's message, so a failure names the broadcast that got no
            // UPDATE_ALL reply.
            assertTrue(action, shadowOf(app).broadcastIntents.any { it.action == "com.calmelor.lk.UPDATE_ALL" })
        }
    }

    @Test
    fun `launcher icon switch enables the alias of the icon in force`() {
        device()
        launch()
        val pm = RuntimeEnvironment.getApplication().packageManager
        val alias = { name: String -> pm.getComponentEnabledSetting(ComponentName("com.calmelor.lk", "com.calmelor.lk.$name")) }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, alias("default_icon"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, alias("new_year_icon"))
    }

    @Test
    fun `push token of the signed-in device is registered`() {
        device()
        SharedBackend.signIn(RuntimeEnvironment.getApplication(), SharedBackend.newUser())
        pushService().onNewToken("token-2")
        // Returns once the backend holds token-2 for any device; otherwise idleUntil throws after
        // 60 seconds.
        idleUntil { SharedBackend.state.pushTokens.values.takeIf { "token-2" in it } }
    }

    @Test
    fun `push of type notification shows it under its tag`() {
        device()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        pushService().onMessageReceived(RemoteMessage(bundleOf(
            "type" to "notification", "tag" to "Balance", "notificationId" to "7", "title" to "Баланс", "text" to "Счёт пополнен",
        )))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // Waits until the first notification is posted, then compares its text extra with the
        // push's text.
        val shown = idleUntil { shadowOf(manager).allNotifications.firstOrNull() }
        assertEquals("Счёт пополнен", shown.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
    }

    @Test
    fun `push of type ping reports the device alive`() {
        device()
        pushService().onMessageReceived(RemoteMessage(bundleOf("type" to "ping")))
        // The backend must record this device as alive under the ANDROID_ID that device() set.
        idleUntil { SharedBackend.state.aliveDevices.takeIf { "5a1e0c3f9d2b7e41" in it } }
    }

    /**
     * create() runs the service's onCreate; the tests then call its callbacks directly, with no
     * Firebase delivering messages.
     */
    private fun pushService() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /** A subscriber signed in on this device; the launcher activity runs (with [intent]) through synchronization. */
    private fun signedInStart(intent: Intent? = null): RootActivity {
        device()
        val user = SharedBackend.newUser().apply { profile = ProfileRecord("Пётр", null, "Петров", "Пётр") }
        SharedBackend.signIn(RuntimeEnvironment.getApplication(), user)
        // The launcher is built with the optional intent, which is how the deep link tests make a
        // cold start.
        val launch = start(Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get())
        // Two steps are followed from the launcher; the cast fails unless the second activity
        // reached is RootActivity.
        return follow(follow(launch)) as RootActivity
    }

    private val RootActivity.pager get() = findViewById<ViewPager2>(R.id.rootViewPager)

    /** A device: its fingerprint and id are set before the application is created. */
    private fun device() {
        SharedBackend.use()
        // The fingerprint and id are set before the getApplication call below, which creates the
        // lazily loaded application, so they are in place when it starts.
        ShadowBuild.setFingerprint("calmelor/lk/device:14")
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e0c3f9d2b7e41")
        // the app's own process, as the system names it (WorkManager runs work only there)
        RuntimeEnvironment.getApplication().applicationInfo.processName = "com.calmelor.lk"
    }

    private fun launch() = start(Robolectric.buildActivity(LaunchActivity::class.java).setup().get())

    /** The activity [from] starts next, created and shown. */
    @Suppress("UNCHECKED_CAST")
    private fun follow(from: Activity): Activity {
        // A start from an activity's own context is recorded on that activity's shadow, and a
        // start from the application context on the application's shadow, so each round checks
        // both.
        val next = idleUntil { shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // !! throws for an implicit intent with no component; otherwise the class is loaded by
        // name and built below.
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return start(Robolectric.buildActivity(type, next).setup().get())
    }

    private fun <A : Activity> start(activity: A): A = activity.also {
        frame()
        // The screen is the current fragment of the activity's primary navigation host: for an
        // activity X whose host shows fragment Y, the header reads == X / Y, then each visible
        // text follows on its own line, indented by three spaces.
        val screen = (it as? FragmentActivity)?.supportFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment
        println("== ${it.javaClass.simpleName}${screen?.let { s -> " / " + s.javaClass.simpleName } ?: ""}")
        texts(it.window.decorView).forEach { t -> println("   $t") }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view drops itself and all its children, blank texts are dropped, and the rest
        // keeps the layout's child order, depth first.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : Any> idleUntil(value: () -> T?): T {
        // The 60-second deadline runs on the wall clock, not on the looper's clock, which frame()
        // moves by 20 ms each round.
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            // Each round reports the device on Wi-Fi before running a frame, so the app's network
            // watchers keep seeing it online.
            AppStartHost.online()
            frame()
            // The value is read before the deadline check, so a result found in the last round
            // still counts.
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // The short real sleep gives threads outside the main looper time to progress between
            // rounds.
            Thread.sleep(5)
        }
    }
}

/** An instance made without its constructor, which wants the Firebase runtime (Robolectric's own set-up of it still runs); its shadow answers. */
private fun <T> bare(type: Class<T>): T {
    // theUnsafe is read by reflection because Unsafe has no public way to get its instance.
    val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
    val init = MethodHandles.privateLookupIn(type, MethodHandles.lookup())
        .findVirtual(type, "\$\$robo\$init", MethodType.methodType(Void.TYPE))
    // allocateInstance makes the object without running any constructor; the $$robo$init method
    // found above then runs on it before it is returned.
    return type.cast(unsafe.allocateInstance(type)).also { init.invoke(it) }
}
