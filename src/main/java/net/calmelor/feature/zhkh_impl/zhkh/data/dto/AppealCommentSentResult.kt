/*
 * Holds the id and text returned after a comment is sent. Gson parses it, and it is Parcelable so
 * it can pass between Android components, with id written before text.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppealCommentSentResult(@SerializedName("id") val id: Long, @SerializedName("text") val text: String) :
  Parcelable {

  /**
   * Must read a long, then a string, matching writeToParcel. A null text makes the !! throw.
   */
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readString()!!) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(text)
  }

  /**
   * Returns 0 because the parcel holds only a long and a string, with no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AppealCommentSentResult> {
    override fun createFromParcel(parcel: Parcel): AppealCommentSentResult {
      return AppealCommentSentResult(parcel)
    }

    override fun newArray(size: Int): Array<AppealCommentSentResult?> {
      return arrayOfNulls(size)
    }
  }

}
