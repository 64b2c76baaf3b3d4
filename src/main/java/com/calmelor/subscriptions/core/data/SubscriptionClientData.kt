/*
 * Groups user, email, callback URL and description values under an id.
 */
package com.calmelor.subscriptions.core.data

data class SubscriptionClientData(
        val id: Int,
        val userId: Long,
        val email: String,
        val callBackUrl: String,
        val description: String
)
