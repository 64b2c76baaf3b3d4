/*
 * Holds one comment id and implements Serializable so Java serialization can write it.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import java.io.Serializable

data class UserAppealComment(
    val id: Long,
) : Serializable;
