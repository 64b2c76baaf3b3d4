/*
 * Tests the maps distance helpers under the "ru" qualifiers: metres between two positions, by the
 * top-level function and by the extension alike, and a text in metres below a kilometre or in
 * kilometres above it.
 */
package net.calmelor.maps.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class DistanceUtilsTest {

    @Test
    fun `distance is measured in metres and shown in metres below a kilometre, else in kilometres`() {
        val chelyabinsk = GeoPositionUtils.DEFAULT_POSITION
        val north = Position(chelyabinsk.latitude + 0.01, chelyabinsk.longitude)
        val distance = getDistanceBetween(chelyabinsk, north)
        // 0.01° of latitude is about 1 113 m, since one degree is about 111.3 km. The tolerance is
        // 5 m.
        assertEquals(1113.0, distance, 5.0)
        assertEquals(distance, chelyabinsk.getDistanceBetween(north), 0.0)

        val context = RuntimeEnvironment.getApplication()
        // 850.7 shows as "850 м", so the fraction is dropped, not rounded up to 851.
        assertEquals("850 м", getFormattedDistance(context, 850.7))
        // About 1 113 m shows as "1,1 км": one decimal, with the comma the ru locale uses.
        assertEquals("1,1 км", getFormattedDistance(context, distance))
    }
}
