/*
 * Tracks whether the process is in the foreground from ProcessLifecycleOwner events. It stores
 * zero while the app is visible and the time it went to the background otherwise. Updates are
 * posted to the shared dispatch queue, so readers can briefly see the previous value.
 */
package net.calmelor.voiplib

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import net.calmelor.voiplib.dispatch.Dispatch
import net.calmelor.voiplib.dispatch.DispatchQueue

/**
 * Слушает изменение видимости приложения и запоминает время ухода в фон.
 */
internal class LifecycleMediator : LifecycleObserver {
    private val dispatch: Dispatch = DispatchQueue.common

    /* App inactive times (in millis). */
    var appInactiveTime: Long = System.currentTimeMillis()
        private set

    fun isAppFocused(): Boolean {
        // The field starts at the construction time, so this reads false until the first ON_START
        // update has run.
        return appInactiveTime == 0L
    }

    fun addObserver() {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Registers the singleton rather than this object, so instance() must have been called
        // first.
        lifecycle.addObserver(instance!!)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onMoveToForeground() {
        setAppInactive(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onMoveToBackground() {
        setAppInactive(true)
    }

    private fun setAppInactive(value: Boolean) {
        // Both transitions go through one queue, so they take effect in the order they were
        // posted.
        dispatch.postRunnable({
            appInactiveTime = if (value) System.currentTimeMillis() else 0
        })
    }

    fun hasInactiveTime(): Boolean {
        return appInactiveTime != 0L
    }

    companion object {
        private const val TAG = "LifecycleMediator"
        private var instance: LifecycleMediator? = null

        @Synchronized
        fun instance(): LifecycleMediator {
            if (instance == null) {
                instance = LifecycleMediator()
            }
            return instance as LifecycleMediator
        }
    }
}
