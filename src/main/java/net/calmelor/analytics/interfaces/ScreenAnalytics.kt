/*
 * Declares suspending screen tracking by name with parameters, and an overload that also takes
 * string headers.
 */
package net.calmelor.analytics.interfaces

public interface ScreenAnalytics {
    public suspend fun trackScreenByName(screenName: String, params: Map<String, Any>, headers: Map<String, String>)
    public suspend fun trackScreenByName(screenName: String, params: Map<String, Any>)
}
