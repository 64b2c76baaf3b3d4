/*
 * Builds the navigation action that opens the channel list for a category. The companion factory
 * wraps the category and the landscape flag in a private NavDirections value. Its arguments getter
 * packs both into a new Bundle under the keys "category" and "unlockLandscape" each time it is
 * read.
 */
package net.calmelor.feature.tv_impl.presentation.pages.categories.composable

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.feature.tv_impl.data.TvCategory

public class TvCategoriesNewFragmentDirections private constructor() {
  private data class ActionToChannels(
    public val category: TvCategory,
    public val unlockLandscape: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_channels

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage method is chosen by a runtime type check on TvCategory. A category that is
        // neither Parcelable nor Serializable fails only when arguments is read, not when the
        // action is created.
        if (Parcelable::class.java.isAssignableFrom(TvCategory::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(TvCategory::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw UnsupportedOperationException(TvCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("unlockLandscape", this.unlockLandscape)
        return result
      }
  }

  public companion object {
    public fun actionToChannels(category: TvCategory, unlockLandscape: Boolean = true): NavDirections =
        ActionToChannels(category, unlockLandscape)
  }
}
