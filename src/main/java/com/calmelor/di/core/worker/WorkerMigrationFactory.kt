/*
 * Supplies the WorkerMigration that lists renamed worker class names.
 */
package com.calmelor.di.core.worker

interface WorkerMigrationFactory {
    fun create(): WorkerMigration
}
