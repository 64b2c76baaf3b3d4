/*
 * Enumerates four user categories for analytics, including UNKNOWN.
 */
package net.calmelor.analytics.model

public enum class AnalyticUserType {
    NON_ABONENT,
    ABONENT,
    INTERVERSION,
    UNKNOWN
}
