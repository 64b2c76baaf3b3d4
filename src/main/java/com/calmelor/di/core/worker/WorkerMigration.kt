package com.calmelor.di.core.worker

/**
 * Renamed workers: the class name WorkManager stored, mapped to the class now doing its work.
 */
interface WorkerMigration {
    fun workers(): Map<String, String>
}
