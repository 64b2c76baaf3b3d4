/*
 * Declares one suspend operation, setCrashReporterInfo, taking no arguments.
 */
package net.calmelor.library.core_analytics.crashlytics

interface SetUserInfoToCrashlyticsUseCase {

    suspend fun setCrashReporterInfo()
}
