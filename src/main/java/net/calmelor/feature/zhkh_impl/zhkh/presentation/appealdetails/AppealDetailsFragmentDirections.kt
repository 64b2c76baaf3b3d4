/*
 * Builds the navigation actions that lead out of the appeal-details screen. Each public factory in
 * the companion returns a private NavDirections data class that keeps its arguments as fields.
 * Navigation reads actionId to pick the destination and reads arguments to get a Bundle. The keys
 * in that Bundle must match the argument names that the destination expects.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.feature.zhkh_api.data.Appeal

/**
 * The constructor is private, so callers get directions only through the companion factories.
 */
class AppealDetailsFragmentDirections private constructor() {
  /**
   * Equality comes from the data class, so two actions with the same appealId and incidentId
   * compare equal.
   */
  private data class ToAppealReopenDialog(
    public val appealId: Long,
    public val incidentId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.toAppealReopenDialog

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        // Every read of arguments builds a new Bundle from the current field values.
        val result = Bundle()
        result.putLong("appealId", this.appealId)
        result.putLong("incidentId", this.incidentId)
        return result
      }
  }

  private data class ToEditAppeal(
    public val appeal: Appeal?,
    public val appealDetails: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.toEditAppeal

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // The storage method is picked at runtime by checking which interface Appeal implements.
        // Parcelable is checked before Serializable. If Appeal implements neither, the
        // UnsupportedOperationException is thrown when arguments is read, not when the action is
        // created.
        if (Parcelable::class.java.isAssignableFrom(Appeal::class.java)) {
          // A null appeal is stored as a null value under the "appeal" key.
          result.putParcelable("appeal", this.appeal as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Appeal::class.java)) {
          result.putSerializable("appeal", this.appeal as Serializable?)
        } else {
          throw UnsupportedOperationException(Appeal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null appealDetails is stored under its key as a null String.
        result.putString("appealDetails", this.appealDetails)
        return result
      }
  }

  private data class ToFullScreenView(
    public val attachment: Bitmap?,
  ) : NavDirections {
    public override val actionId: Int = R.id.toFullScreenView

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // Bitmap implements Parcelable, so this branch stores the attachment. A null attachment is
        // stored as null.
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
          result.putParcelable("attachment", this.attachment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
          result.putSerializable("attachment", this.attachment as Serializable?)
        } else {
          throw UnsupportedOperationException(Bitmap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Each factory just wraps its parameters, so a new action object is made on every call.
     */
    public fun toFullScreenView(attachment: Bitmap?): NavDirections =
        ToFullScreenView(attachment)

    public fun toEditAppeal(appeal: Appeal?, appealDetails: String?): NavDirections =
        ToEditAppeal(appeal, appealDetails)

    public fun toAppealReopenDialog(appealId: Long, incidentId: Long): NavDirections =
        ToAppealReopenDialog(appealId, incidentId)
  }
}
