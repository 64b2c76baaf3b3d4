/*
 * Builds the NavDirections for the four actions that leave the TV screen, each pairing an action
 * id from R with a Bundle of its arguments. The data classes are private, so callers go only
 * through the companion factories. toSearch carries no arguments, so it uses
 * ActionOnlyNavDirections. The argument key strings must match what the destinations read, such as
 * "unlockLandscape" in TvFragmentArgs.
 */
package net.calmelor.feature.tv_impl.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.feature.tv_impl.data.TvCategory

class TvFragmentDirections private constructor() {
	private data class ToChannels(
		val category: TvCategory,
		val unlockLandscape: Boolean = true
	) : NavDirections {
		override val actionId: Int = R.id.toChannels

		/**
		 * A new Bundle is built each time arguments is read.
		 */
		@Suppress("CanBeVal", "DEPRECATION")
		override val arguments: Bundle
			get() {
				val result = Bundle()
				// TvCategory is checked at run time, first for Parcelable and then for
				// Serializable. A type that is neither throws UnsupportedOperationException when
				// arguments is read, not when the direction is created.
				if (Parcelable::class.java.isAssignableFrom(TvCategory::class.java)) {
					result.putParcelable("category", this.category as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(TvCategory::class.java)) {
					result.putSerializable("category", this.category as Serializable)
				} else {
					throw UnsupportedOperationException(TvCategory::class.java.name +
							" must implement Parcelable or Serializable or must" +
							" be an Enum.")
				}
				result.putBoolean("unlockLandscape", this.unlockLandscape)
				return result
			}
	}

	private data class ToChannel(
		val channelId: String
	) : NavDirections {
		override val actionId: Int = R.id.toChannel

		@Suppress("CanBeVal", "DEPRECATION")
		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putString("channelId", this.channelId)
				return result
			}
	}

	/**
	 * Every argument has a default, so toPlayer() gives isLive false, an empty url and
	 * channelName, and unlockLandscape true.
	 */
	private data class ToPlayer(
		val isLive: Boolean = false,
		val url: String = "",
		val channelName: String = "",
		val unlockLandscape: Boolean = true
	) : NavDirections {
		override val actionId: Int = R.id.toPlayer

		@Suppress("CanBeVal", "DEPRECATION")
		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putBoolean("isLive", this.isLive)
				result.putString("url", this.url)
				result.putString("channelName", this.channelName)
				result.putBoolean("unlockLandscape", this.unlockLandscape)
				return result
			}
	}

	companion object {
		fun toChannels(category: TvCategory, unlockLandscape: Boolean = true): NavDirections =
				ToChannels(category, unlockLandscape)

		fun toChannel(channelId: String): NavDirections = ToChannel(channelId)

		fun toSearch(): NavDirections = ActionOnlyNavDirections(R.id.toSearch)

		fun toPlayer(
			isLive: Boolean = false,
			url: String = "",
			channelName: String = "",
			unlockLandscape: Boolean = true
		): NavDirections =
				ToPlayer(isLive, url, channelName, unlockLandscape)
	}
}
