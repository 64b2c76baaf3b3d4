/*
 * Builds the navigation request to the R.id.toPlayer destination and packs its four arguments into
 * a Bundle. The constructor and ToPlayer are both private, so the companion's toPlayer is the only
 * way to make one. The defaults are empty strings, isLive false and unlockLandscape true.
 */
package net.calmelor.feature.tv_impl.presentation.pages.program

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.tv_impl.R

class TvProgramCardFragmentDirections private constructor() {
    /**
     * As a data class, two requests with equal arguments compare equal.
     */
    private data class ToPlayer(
        val channelName: String = "",
        val isLive: Boolean = false,
        val url: String = "",
        val unlockLandscape: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.toPlayer

        /**
         * A new Bundle is built on each read. These key strings must match the argument names the
         * player destination expects.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("channelName", this.channelName)
                result.putBoolean("isLive", this.isLive)
                result.putString("url", this.url)
                result.putBoolean("unlockLandscape", this.unlockLandscape)
                return result
            }
    }

    companion object {
        /**
         * This only wraps the values; it does not check them, so an empty url is passed through as
         * it is.
         */
        fun toPlayer(
            channelName: String = "",
            isLive: Boolean = false,
            url: String = "",
            unlockLandscape: Boolean = true
        ): NavDirections = ToPlayer(channelName, isLive, url, unlockLandscape)
    }
}
