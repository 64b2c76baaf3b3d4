/*
 * Builds the navigation action to the player screen. The companion toPlayer factory wraps the
 * channel name, live flag, stream url and landscape flag in a private NavDirections whose
 * arguments getter writes them into a Bundle. Every parameter has a default, so toPlayer() with no
 * arguments passes an empty name and url, isLive false and unlockLandscape true.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channel

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.tv_impl.R

public class TvChannelFragmentDirections private constructor() {
  private data class ToPlayer(
    public val channelName: String = "",
    public val isLive: Boolean = false,
    public val url: String = "",
    public val unlockLandscape: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.toPlayer

    /**
     * Each read creates a new Bundle, so a caller can change the returned bundle without affecting
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("channelName", this.channelName)
        result.putBoolean("isLive", this.isLive)
        result.putString("url", this.url)
        result.putBoolean("unlockLandscape", this.unlockLandscape)
        return result
      }
  }

  public companion object {
    public
        fun toPlayer(
        channelName: String = "",
        isLive: Boolean = false,
        url: String = "",
        unlockLandscape: Boolean = true
    ): NavDirections = ToPlayer(channelName, isLive, url, unlockLandscape)
  }
}
