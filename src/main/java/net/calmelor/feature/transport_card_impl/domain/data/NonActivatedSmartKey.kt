/*
 * Gson reads KEY_UID and PERSON_FIO into these two fields; fio is nullable, so a missing or null
 * PERSON_FIO value is accepted.
 */
package net.calmelor.feature.transport_card_impl.domain.data

import com.google.gson.annotations.SerializedName

data class NonActivatedSmartKey(
    @SerializedName("KEY_UID")
    val uid: String,
    @SerializedName("PERSON_FIO")
    val fio: String?
)
