package net.calmelor.voiplib.dispatch

import android.os.Handler
import android.os.Looper
import timber.log.Timber

class Dispatch(threadName: String) : Thread() {
    @Volatile
    private var handler: Handler? = null

    fun cancelRunnable(runnable: Runnable) {
        try {
            handler?.removeCallbacks(runnable)
        } catch (e: Exception) {
            Timber.e(e, "failed " + TAG + " cancelRunnable")
        }
    }

    @JvmOverloads
    fun postRunnable(runnable: Runnable, delay: Long = 0L) {
        // The local copy keeps the null check and the post on the same handler.
        val handler = handler

        try {
            // Posts and cancels are ignored until run() has created the handler.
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
        // The looper must exist before Handler() binds to this thread's looper.
        Looper.prepare()
        handler = Handler()
        Looper.loop()
    }

    companion object {
        private const val TAG = "Dispatch"
    }

    init {
        // The name is set before start(), so the thread runs under it.
        this.name = threadName
        start()
    }
}
