/*
 * Builds the navigation actions that lead out of the intercom list screen. The class cannot be
 * created, so callers use the companion factories. Two of the actions wrap a DomofonRelays value
 * and put it in the arguments Bundle under the key "intercomRelays". The value is stored as
 * Parcelable if the class implements Parcelable, otherwise as Serializable, and otherwise reading
 * arguments throws UnsupportedOperationException. The other three actions carry only an action id
 * and no arguments.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

class YardIntercomListFragmentDirections private constructor() {
  private data class ToDetailSingle(
    val intercomRelays: DomofonRelays
  ) : NavDirections {
    override val actionId: Int = R.id.toDetailSingle

    /**
     * A new Bundle is built on every read, so the type check and any exception happen when
     * navigation reads the arguments, not when the action is created.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
          result.putParcelable("intercomRelays", this.intercomRelays as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
          result.putSerializable("intercomRelays", this.intercomRelays as Serializable)
        } else {
          throw UnsupportedOperationException(DomofonRelays::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This matches ToDetailSingle in every way except that it uses the action id R.id.toDetails.
   */
  private data class ToDetails(
    val intercomRelays: DomofonRelays
  ) : NavDirections {
    override val actionId: Int = R.id.toDetails

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
          result.putParcelable("intercomRelays", this.intercomRelays as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
          result.putSerializable("intercomRelays", this.intercomRelays as Serializable)
        } else {
          throw UnsupportedOperationException(DomofonRelays::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toDetailSingle(intercomRelays: DomofonRelays): NavDirections =
        ToDetailSingle(intercomRelays)

    fun toDetails(intercomRelays: DomofonRelays): NavDirections =
        ToDetails(intercomRelays)

    /**
     * ActionOnlyNavDirections gives an empty arguments Bundle, so these destinations get only the
     * action id.
     */
    fun toWidgetManual(): NavDirections = ActionOnlyNavDirections(R.id.toWidgetManual)

    fun toNotificationsSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.toNotificationsSettings)

    fun toSearch(): NavDirections = ActionOnlyNavDirections(R.id.toSearch)
  }
}
