/*
 * Builds the NavDirections for each navigation action that leaves the appeal details screen. Each
 * companion factory returns a private action object: its actionId picks the navigation action, and
 * its arguments getter packs the fields into a new Bundle on every read. garbageNewAppealOpen has
 * no arguments, so it uses ActionOnlyNavDirections. The private constructor and the private data
 * classes leave the companion factories as the only way to create these objects.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.zhkh_impl.R

class GarbageAppealDetailsFragmentDirections private constructor() {
  private data class ToGarbageReopenAppeal(
    val appealId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.toGarbageReopenAppeal

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("appealId", this.appealId)
        return result
      }
  }

  private data class ToGarbageSetRating(
    val appealId: Long,
    val idIncident: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.toGarbageSetRating

    /**
     * Both ids are Long, so passing appealId and idIncident in swapped order would compile and go
     * unnoticed. The receiving screen tells them apart only by these two keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("appealId", this.appealId)
        result.putLong("idIncident", this.idIncident)
        return result
      }
  }

  private data class ToFullScreenView(
    val attachment: Bitmap?
  ) : NavDirections {
    public override val actionId: Int = R.id.toFullScreenView

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bitmap implements Parcelable on Android, so this first branch is the one taken for it. A
        // null attachment is stored as a null Parcelable under "attachment".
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

  /**
   * needReload defaults to false here and also in toHostFragment, so toHostFragment() called with
   * no argument puts false into the Bundle.
   */
  private data class ToHostFragment(
    val needReload: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.toHostFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("needReload", this.needReload)
        return result
      }
  }

  public companion object {
    public fun toGarbageReopenAppeal(appealId: Long): NavDirections = ToGarbageReopenAppeal(appealId)

    public fun toGarbageSetRating(appealId: Long, idIncident: Long): NavDirections =
        ToGarbageSetRating(appealId, idIncident)

    public fun garbageNewAppealOpen(): NavDirections =
        ActionOnlyNavDirections(R.id.garbageNewAppealOpen)

    public fun toFullScreenView(attachment: Bitmap?): NavDirections = ToFullScreenView(attachment)

    public fun toHostFragment(needReload: Boolean = false): NavDirections =
        ToHostFragment(needReload)
  }
}
