/*
 * Builds the navigation actions out of the channels screen: toSearch carries no arguments, and
 * toChannel puts the channel id into the bundle.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channels

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import net.calmelor.android.feature.tv_impl.R

class TvChannelsFragmentDirections private constructor() {
  private data class ToChannel(
    val channelId: String
  ) : NavDirections {
    override val actionId: Int = R.id.toChannel

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key must match the argument name the channel destination reads.
        result.putString("channelId", this.channelId)
        return result
      }
  }

  companion object {
    fun toSearch(): NavDirections = ActionOnlyNavDirections(R.id.toSearch)

    fun toChannel(channelId: String): NavDirections = ToChannel(channelId)
  }
}
