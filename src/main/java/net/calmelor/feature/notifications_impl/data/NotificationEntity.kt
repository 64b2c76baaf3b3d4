/*
 * Holds one notification record, with its dates kept as strings and a review date that can be
 * changed.
 */
package net.calmelor.feature.notifications_impl.data

data class NotificationEntity(
    val id: Int,
    val insDate: String,
    val lifeDate: String,
    val subject: String?,
    val pushMessage: String?,
    val fullMessage: String?,
    val status: Int,
    val userId: Int,
    var reviewDate: String?,
    val tag: String?,
    val payload: String?,
    val shortAddress: String?,
    val address: String?
) {
    /**
     * True once the review date is neither null nor empty.
     */
    internal val isMarked get() = !reviewDate.isNullOrEmpty()
}
