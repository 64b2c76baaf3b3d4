/*
 * Declares two read-only boolean analytics settings, dryRun and requiredDebugService.
 */
package net.calmelor.analytics.interfaces

public interface AnalyticsConfigurator {
    public val dryRun: Boolean
    public val requiredDebugService: Boolean
}
