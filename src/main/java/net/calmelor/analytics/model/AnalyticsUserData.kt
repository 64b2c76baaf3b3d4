/*
 * Describes a user for analytics: a required id and type, plus an optional profile, role, groups,
 * address and lawStatus.
 */
package net.calmelor.analytics.model

public interface AnalyticsUserData {
    public val id: String
    public val profileId: String?
    public val roleId: String?
    public val groups: List<Int>?
    public val address: AnalyticsUserAddress?
    public val lawStatus: String?
    public val type: AnalyticUserType
}
