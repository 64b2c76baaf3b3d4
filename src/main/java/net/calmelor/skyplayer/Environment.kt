/*
 * Reports whether the build fingerprint equals the Robolectric test value.
 */
package net.calmelor.skyplayer

import android.os.Build

fun isRobolectric(): Boolean {
	return "robolectric" == Build.FINGERPRINT
}
