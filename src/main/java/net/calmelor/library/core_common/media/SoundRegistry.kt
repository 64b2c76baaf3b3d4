/*
 * Maps each named sound to the raw resource id passed to SoundModule.play.
 */
package net.calmelor.library.core_common.media

import net.calmelor.android.library.core_common.R

enum class SoundRegistry(val soundId: Int) {
    DOMOFON_OPEN(R.raw.domofon_open),
    DOORBELL(R.raw.doorbell)
}
