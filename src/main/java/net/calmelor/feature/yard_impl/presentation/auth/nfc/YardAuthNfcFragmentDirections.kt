/*
 * Builds the navigation action leaving this screen: toOther wraps a boolean in a NavDirections
 * that targets R.id.toOther and carries the boolean as "showNfcIfAvailable"; the private
 * constructor leaves the companion as the only entry point.
 */
package net.calmelor.feature.yard_impl.presentation.auth.nfc

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.yard_impl.R

class YardAuthNfcFragmentDirections private constructor() {
  private data class ToOther(
    val showNfcIfAvailable: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.toOther

    /**
     * A new Bundle is built on every read of arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showNfcIfAvailable", this.showNfcIfAvailable)
        return result
      }
  }

  companion object {
    fun toOther(showNfcIfAvailable: Boolean): NavDirections = ToOther(showNfcIfAvailable)
  }
}
