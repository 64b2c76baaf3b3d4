/*
 * Bridges a Play services Task into coroutines by suspending until it completes, then returning
 * the finished task, whether it succeeded or not.
 */
package com.calmelor.lk.services.messaging

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun <T> Task<T>.await(): Task<T> {
    return suspendCoroutine { cont ->
        addOnCompleteListener { task ->
            cont.resume(task)
        }
    }
}
