package net.calmelor.stubs.backend

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [condition] holds, failing after [timeoutMillis] (a minute unless
 * given; a loaded machine can take long to answer). Wait on the value a test then reads, not on a state before it.
 * A timeout's message ends with what [state] tells, when it tells something.
 */
fun waitUntil(what: String = "the condition", timeoutMillis: Long = 60_000, state: () -> String? = { null }, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        if (System.currentTimeMillis() >= deadline) {
            // What each thread is doing, to tell a hang from a slow machine.
            Thread.getAllStackTraces().forEach { (t, st) -> System.err.println("THREAD ${t.name} ${t.state}\n  " + st.take(25).joinToString("\n  ")) }
            error("timed out waiting for $what" + state()?.let { ": $it" }.orEmpty())
        }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
