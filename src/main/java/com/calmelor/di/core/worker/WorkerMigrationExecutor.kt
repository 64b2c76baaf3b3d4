/*
 * Swaps an old worker class name for the one in the migration table. A missing or empty entry
 * keeps the name given.
 */
package com.calmelor.di.core.worker

import javax.inject.Inject

class WorkerMigrationExecutor @Inject constructor(
        private val workerMigrationFactory: WorkerMigrationFactory
) {
    fun execute(className: String): String {
        return workerMigrationFactory
                .create()
                .workers()[className]
                ?.takeIf { it.isNotEmpty() } ?: className
    }
}
