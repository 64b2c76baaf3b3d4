/*
 * Builds the navigation action that goes to manual entry, carrying an optional image link in a
 * fresh argument Bundle.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import android.os.Bundle

import androidx.navigation.NavDirections

import net.calmelor.android.feature.yard_impl.R

class HomeCamerasAddFragmentDirections private constructor() {
  private data class ToEnterManually(
    val imgLink: String?
  ) : NavDirections {
    override val actionId: Int = R.id.to_enter_manually

    override val arguments: Bundle
      get() {
        // Each read of arguments makes a new Bundle.
        val result = Bundle()
        // A null imgLink is still stored under this key.
        result.putString("img_link", this.imgLink)
        return result
      }
  }

  companion object {
    fun toEnterManually(imgLink: String?): NavDirections = ToEnterManually(imgLink)
  }
}
