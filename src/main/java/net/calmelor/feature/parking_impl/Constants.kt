/*
 * Holds the parking feature's fallback map position.
 */
package net.calmelor.feature.parking_impl

import net.calmelor.maps.utils.Position

internal object Constants {
    /**
     * The custom getter builds a new Position instance on every read instead of sharing one.
     */
    val DEFAULT_POSITION: Position
        get() = Position(
            55.190303,
            61.357311,
            0.15
        )
}
