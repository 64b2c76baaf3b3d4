/*
 * Tracks device orientation while the player fragment is attached, refreshing the auto-rotate flag
 * first so the fragment's checks below can use it.
 */
package net.calmelor.skyplayer.fragments

import android.content.Context
import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.OrientationEventListener

class OrientationListener(
    private val player: PlayerFragment,
    context: Context
) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
        // Skipped while detached, because requireActivity would throw without an activity.
        if (player.isAdded) {
            // Whether the system auto-rotate setting is on
            player.isEnableRotate = Settings.System.getInt(
                player.activity?.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION,
                0
            ) == 1
            // The fragment decides from the angle whether to hand rotation back to the user's
            // choice.
            if (player.checkChangeOrientation(orientation)) {
                player.requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_USER
            }
            // Leaving fixed orientation clears the flag, and only a portrait lock is released to
            // user orientation.
            if (player.checkChangeOnLandscapeWhenFixedOrientation(orientation)) {
                player.fixedOrientation = false
                if (player.requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    player.requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_USER
                }
            }
        }
    }
}
