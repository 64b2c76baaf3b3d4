/*
 * Runs a named thread with its own Looper that executes posted Runnables in order. Construction
 * starts the thread, and run() then creates the Handler that postRunnable and cancelRunnable use.
 */
package net.calmelor.voiplib.dispatch

import android.os.Handler
import android.os.Looper
import timber.log.Timber
import java.util.concurrent.CountDownLatch

class Dispatch(threadName: String) : Thread() {
    @Volatile
    private var handler: Handler? = null
    private val handlerReady = CountDownLatch(1)

    fun cancelRunnable(runnable: Runnable) {
        try {
            handler?.removeCallbacks(runnable)
        } catch (e: Exception) {
            Timber.e(e, "failed " + TAG + " cancelRunnable")
        }
    }

    @JvmOverloads
    fun postRunnable(runnable: Runnable, delay: Long = 0L) {
        handlerReady.await()
        val handler = handler

        try {
            // Posts wait until run() has created the handler; cancels before then are ignored.
            if (delay <= 0) {
                if (handler != null) {
                    handler.post(runnable)
                }
            } else {
                handler?.postDelayed(runnable, delay)
            }
        } catch (e: Exception) {
            if (this.handler != null) {
                Timber.e(e, "failed " + TAG + " postRunnable")
            }
        }
    }

    override fun run() {
        Looper.prepare()
        // The no-argument Handler binds to the current thread's Looper, so posted Runnables run on
        // this thread.
        handler = Handler()
        handlerReady.countDown()
        Looper.loop()
    }

    companion object {
        private const val TAG = "Dispatch"
    }

    /**
     * The init block comes after the property initializers, so the latch exists before start()
     * lets run() count it down.
     */
    init {
        this.name = threadName
        start()
    }
}
