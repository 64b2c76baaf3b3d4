/*
 * Serializable status id and text pair with data-class equality.
 */
package net.calmelor.feature.zhkh_api.data

import java.io.Serializable

data class AppealStatus (
    val id: Long,
    val text: String
) : Serializable
