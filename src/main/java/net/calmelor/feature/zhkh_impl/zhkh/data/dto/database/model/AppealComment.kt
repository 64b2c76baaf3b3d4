/*
 * Plain comment model, not a Room entity; userText may be filled later.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model

data class AppealComment(
    val id: Long,
    val text: String,
    val date: String,
    val userId: Long,
    var userText: String? = null
)
