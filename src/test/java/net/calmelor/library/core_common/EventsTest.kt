/*
 * Checks the one-shot LiveData wrappers and the double-click detector. Owner is a LifecycleOwner
 * whose state the test sets directly, so observers attached while it is RESUMED get the current
 * value at once. The double-click test drives time by idling the main looper, which lets the
 * delayed single click fire.
 */
package net.calmelor.library.core_common

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.calmelor.extensions.utils.Resource
import java.util.concurrent.TimeUnit
import net.calmelor.library.core_common.doubleclick.DoubleClick
import net.calmelor.library.core_common.doubleclick.DoubleClickListener
import net.calmelor.library.core_common.utils.liveData.EventObserver
import net.calmelor.library.core_common.utils.liveData.ResourceObserver
import net.calmelor.library.core_common.utils.liveData.SingleEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EventsTest {

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe skips the registry's main-thread checks, so the state can be set from the
         * test thread.
         */
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    @Test
    fun `an event and a resource reach an observer once, not again after resubscribing`() {
        val owner = Owner().apply { lifecycle.currentState = Lifecycle.State.RESUMED }
        val events = MutableLiveData(SingleEvent("открыть"))
        val resources = MutableLiveData(Resource.success(42))
        val got = mutableListOf<Any?>()

        events.observe(owner, EventObserver { got += it })
        resources.observe(owner, ResourceObserver { got += it.data })
        // The LiveData redelivers its value to these new observers, but the event and resource
        // were already consumed, so got gains nothing.
        events.observe(owner, EventObserver { got += "снова $it" })
        resources.observe(owner, ResourceObserver { got += "снова ${it.data}" })

        assertEquals(listOf<Any?>("открыть", 42), got)
    }

    @Test
    fun `two taps within the interval are one double click, a lone tap a single click after it`() {
        val clicks = mutableListOf<String>()
        val doubleClick = DoubleClick(object : DoubleClickListener {
            override fun onSingleClick(view: View) { clicks += "single" }
            override fun onDoubleClick(view: View) { clicks += "double" }
        })
        val view = View(RuntimeEnvironment.getApplication())

        doubleClick.onClick(view)
        // Two taps with no time passing between them form one double click.
        doubleClick.onClick(view)
        // Advancing 1 s lets any pending single-click delay run out; after a double it must add
        // nothing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        doubleClick.onClick(view)
        // The lone tap turns into a single click only after the interval passes on the looper.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(listOf("double", "single"), clicks)
    }
}
