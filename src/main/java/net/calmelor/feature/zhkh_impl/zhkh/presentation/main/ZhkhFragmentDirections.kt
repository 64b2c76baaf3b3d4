/*
 * Navigation actions from the main appeals screen. One opens the appeal detail and carries the
 * appeal in a Bundle under the key "appeal". The other opens appeal creation with no arguments.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.feature.zhkh_api.data.Appeal

/**
 * The constructor is private, so directions come only from the companion's factory functions.
 */
class ZhkhFragmentDirections private constructor() {
  private data class ToAppealDetail(
    val appeal: Appeal
  ) : NavDirections {
    override val actionId: Int = R.id.toAppealDetail

    /**
     * The Bundle is rebuilt on each read. Parcelable is checked before Serializable. If Appeal
     * implements neither, UnsupportedOperationException is thrown when the arguments are read, not
     * when the direction is created.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Appeal::class.java)) {
          result.putParcelable("appeal", this.appeal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Appeal::class.java)) {
          result.putSerializable("appeal", this.appeal as Serializable)
        } else {
          throw UnsupportedOperationException(Appeal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toAppealDetail(appeal: Appeal): NavDirections = ToAppealDetail(appeal)

    fun toAddAppeal(): NavDirections = ActionOnlyNavDirections(R.id.to_add_appeal)
  }
}
