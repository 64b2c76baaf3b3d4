/*
 * Debounces work: each call cancels the pending job and starts a new one that waits for the delay
 * before running the block.
 */
package net.calmelor.library.core_common.search

import javax.inject.Inject

import com.calmelor.extensions.empty

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class QuerySearch @Inject constructor() {

    private var queryJob: Job? = null

    operator fun invoke(
        scope: CoroutineScope,
        delay: Long = 1000L,
        block: suspend () -> Unit
    ) {
        queryJob?.cancel()

        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(QuerySearch::class.simpleName ?: "").w(throwable.message ?: String.empty())
        }

        // With a 1000 ms delay, calls at 0 and 500 ms run the block once, at 1500 ms; failures are
        // only logged.
        queryJob = scope.launch(handler) {
            delay(delay)
            block()
        }
    }
}
