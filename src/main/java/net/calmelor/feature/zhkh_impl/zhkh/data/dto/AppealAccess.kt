/*
 * Holds whether the user can appeal, read by Gson. The id defaults to 0.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import com.google.gson.annotations.SerializedName

data class AppealAccess(
  val id: Long = DEFAULT_PRIMARY_KEY,
  @SerializedName("canAppeal")
  val canAppeal: Boolean,
  @SerializedName("alreadyIWant")
  val alreadyWant: Boolean
) {

  companion object {
    private const val DEFAULT_PRIMARY_KEY = 0L
  }

}
