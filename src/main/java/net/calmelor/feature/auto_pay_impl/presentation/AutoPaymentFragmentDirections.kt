/*
 * Creates the navigation action for the payment web view, carrying the given URL as its sole
 * argument.
 */
package net.calmelor.feature.auto_pay_impl.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.auto_pay_impl.R

public class AutoPaymentFragmentDirections private constructor() {
  private data class ToPayWebView(
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toPayWebView

    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle that holds the URL under the key "url".
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun toPayWebView(url: String): NavDirections = ToPayWebView(url)
  }
}
