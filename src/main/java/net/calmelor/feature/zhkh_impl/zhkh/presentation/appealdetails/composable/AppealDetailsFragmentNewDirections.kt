/*
 * Describes the navigation action from this screen to the appeal comments screen, and exposes it
 * only through a factory that returns NavDirections. The action id is R.id.toAppealComments. The
 * arguments Bundle is rebuilt on every read, and it stores the appeal under "appeal" in the same
 * Parcelable-then-Serializable order as the args class, so the destination can read it back with
 * fromBundle.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi

/**
 * The private constructor means no instances exist, so callers only use the companion factory.
 */
public class AppealDetailsFragmentNewDirections private constructor() {
  private data class ToAppealComments(
    public val appeal: AppealUi
  ) : NavDirections {
    public override val actionId: Int = R.id.toAppealComments

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AppealUi::class.java)) {
          result.putParcelable("appeal", this@ToAppealComments.appeal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppealUi::class.java)) {
          result.putSerializable("appeal", this@ToAppealComments.appeal as Serializable)
        } else {
          throw UnsupportedOperationException(AppealUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toAppealComments(appeal: AppealUi): NavDirections =
        ToAppealComments(appeal)
  }
}
