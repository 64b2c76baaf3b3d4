/*
 * Builds navigation actions away from the search screen. toProgram and toChannel each wrap their
 * argument in a private NavDirections. That object's arguments Bundle is rebuilt on every read,
 * under the key "program" or "channelId".
 */
package net.calmelor.feature.tv_impl.presentation.pages.search

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import net.calmelor.android.feature.tv_impl.R
import net.calmelor.feature.tv_impl.data.UiTvProgram

class TvSearchFragmentDirections private constructor() {
  private data class ToProgram(
    val program: UiTvProgram
  ) : NavDirections {
    override val actionId: Int = R.id.toProgram

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checks UiTvProgram's class at runtime and tries Parcelable first, then Serializable. If
        // the type implements neither, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(UiTvProgram::class.java)) {
          result.putParcelable("program", this.program as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UiTvProgram::class.java)) {
          result.putSerializable("program", this.program as Serializable)
        } else {
          throw UnsupportedOperationException(UiTvProgram::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToChannel(
    val channelId: String
  ) : NavDirections {
    override val actionId: Int = R.id.toChannel

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination receives the id under the key "channelId".
        result.putString("channelId", this.channelId)
        return result
      }
  }

  companion object {
    /**
     * Each call returns a new instance. Because these are data classes, two actions with equal
     * arguments compare equal.
     */
    fun toProgram(program: UiTvProgram): NavDirections = ToProgram(program)

    fun toChannel(channelId: String): NavDirections = ToChannel(channelId)
  }
}
