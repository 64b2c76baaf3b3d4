package net.calmelor.common.presentation.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * Each value set is delivered to an observer only once.
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Each setValue sets this flag, and the first delivery clears it. So an observer that
     * subscribes later does not receive the stored value again.
     */
    private val mPending = AtomicBoolean(false)

    /**
     * With several observers, only the first to win compareAndSet receives each value.
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Observe the internal MutableLiveData
        super.observe(owner, { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Sets a null value.
     */
    fun call() {
        value = null
    }
}
