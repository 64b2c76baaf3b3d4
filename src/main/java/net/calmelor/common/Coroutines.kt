/*
 * Launches coroutines on a fixed dispatcher, so callers choose Main, IO or Default by picking an
 * implementation instead of passing a dispatcher.
 */
package net.calmelor.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

interface Coroutines {

    class Main : Base(Dispatchers.Main)
    class IO : Base(Dispatchers.IO)
    class Default : Base(Dispatchers.Default)

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job

    abstract class Base(private val dispatcher: CoroutineDispatcher) : Coroutines {
        override fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job {
            // The block runs inside the caller's scope, so cancelling that scope also cancels the
            // returned Job.
            return scope.launch(dispatcher, block = block)
        }
    }
}
