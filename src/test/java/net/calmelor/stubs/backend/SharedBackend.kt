package net.calmelor.stubs.backend

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.RuntimeEnvironment

/**
 * One backend stand-in for the whole test run. The app's components are process-wide singletons
 * that keep the base URLs they were built with (e.g. the analytics track service), so tests that go
 * through them share this server instead of starting their own. use() points Endpoints at it.
 */
object SharedBackend {
    private val server: BackendStandIn by lazy { BackendStandIn().start() }

    val state: BackendState get() = server.state

    fun use(): BackendStandIn = server.also {
        System.setProperty("endpoints.all", it.baseUrl)
        releaseComposeDispatcher()
    }

    /**
     * Compose's main-thread dispatcher is one for the whole run. At a test's end Robolectric drops the
     * main looper's messages and the Choreographer's callbacks, but the dispatcher keeps its flags
     * saying its message and frame callback are posted: it then never posts again, and no Compose
     * screen of a later test recomposes. Clears the flags and posts its waiting work anew (if a test
     * has made the dispatcher at all: tests outside Robolectric use the backend too). At a test's first
     * call (Robolectric gives each test a scheduler of its own) the frame waiters left are earlier tests' screens,
     * some animating without end (progress): they are dropped, or with frames unpaused a later test's
     * looper waits would run their frames for ever.
     */
    private fun releaseComposeDispatcher() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val test = RuntimeEnvironment.getMasterScheduler() // not the application: a lazy one would be made here
        synchronized(field("lock").get(dispatcher)) {
            if (test !== lastTest) (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
            listOf(field("scheduledTrampolineDispatch"), field("scheduledFrameDispatch")).forEach { it.setBoolean(dispatcher, false) }
        }
        lastTest = test
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    private var lastTest: Any? = null
}
