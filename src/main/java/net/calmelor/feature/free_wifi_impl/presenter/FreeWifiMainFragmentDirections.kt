package net.calmelor.feature.free_wifi_impl.presenter

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.free_wifi_impl.R

/**
 * The constructor is private, so instances come only from the companion factories.
 */
class FreeWifiMainFragmentDirections private constructor() {
    private data class ToLanding(
        val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.toLanding

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    companion object {
        fun toLanding(url: String): NavDirections = ToLanding(url)
    }
}
