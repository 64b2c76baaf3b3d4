/*
 * Gson fills date, userId and flatId from the JSON keys INS_DATE, USER_ID and FLAT_ID, while id is
 * read under its own name.
 */
package net.calmelor.feature.transport_card_impl.domain.data

import com.google.gson.annotations.SerializedName

data class IntercomRequestData(
  val id: Int,
  @SerializedName("INS_DATE") val date: String,
  @SerializedName("USER_ID") val userId: Int,
  @SerializedName("FLAT_ID") val flatId: Int
)
