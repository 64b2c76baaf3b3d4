/*
 * Declares setters for the user id, the profile id and keyed user properties, each accepting null
 * values.
 */
package net.calmelor.analytics.interfaces

public interface EventTracker {
    public fun setUserId(value: String?)
    public fun setUserProfileId(value: String?)
    public fun setUserProperty(key: String, value: String?)
}
