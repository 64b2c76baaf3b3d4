/*
 * Builds the navigation actions that leave the main housing screen. toAddAppeal carries no
 * arguments, and toAppealDetails puts an AppealUi into a Bundle under the key "appeal". The
 * private constructor leaves the companion functions as the only way to get these directions.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi

class ZhkhFragmentNewDirections private constructor() {
  /**
   * As a data class, two instances are equal when they hold equal appeals.
   */
  private data class ToAppealDetails(
    val appeal: AppealUi
  ) : NavDirections {
    override val actionId: Int = R.id.to_appeal_details

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // This checks at runtime which interface AppealUi implements, and Parcelable wins over
        // Serializable. If AppealUi implements neither, the exception is thrown only when the
        // arguments are read during navigation, not when the object is constructed.
        if (Parcelable::class.java.isAssignableFrom(AppealUi::class.java)) {
          result.putParcelable("appeal", this.appeal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppealUi::class.java)) {
          result.putSerializable("appeal", this.appeal as Serializable)
        } else {
          throw UnsupportedOperationException(AppealUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toAppealDetails(appeal: AppealUi): NavDirections = ToAppealDetails(appeal)

    fun toAddAppeal(): NavDirections = ActionOnlyNavDirections(R.id.to_add_appeal)
  }
}
