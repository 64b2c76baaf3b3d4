/*
 * Builds the navigation action from this screen to the payment web view. The action packs url and
 * useResult into its arguments Bundle for the R.id.toPayWebViewFromAdded destination.
 */
package net.calmelor.feature.keys_selling_impl.presenter.activation.added

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.keys_selling_impl.R

/**
 * The private constructor means actions can only be made through the companion's factory.
 */
class KeyAddedFragmentDirections private constructor() {
  private data class ToPayWebViewFromAdded(
    val url: String,
    val useResult: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.toPayWebViewFromAdded

    /**
     * Each time arguments is read, a new Bundle is built from the current values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putBoolean("useResult", this.useResult)
      return result
    }
  }

  companion object {
    fun toPayWebViewFromAdded(url: String, useResult: Boolean): NavDirections =
        ToPayWebViewFromAdded(url, useResult)
  }
}
