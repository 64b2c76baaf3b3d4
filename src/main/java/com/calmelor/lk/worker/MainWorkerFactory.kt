/*
 * Registers every injected WorkerFactory with one DelegatingWorkerFactory, which tries them in the
 * set's iteration order until one creates the worker.
 */
package com.calmelor.lk.worker

import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerFactory
import javax.inject.Inject

class MainWorkerFactory
@Inject constructor(factories: Set<@JvmSuppressWildcards WorkerFactory>): DelegatingWorkerFactory() {
    init {
        factories.forEach { addFactory(it) }
    }
}
