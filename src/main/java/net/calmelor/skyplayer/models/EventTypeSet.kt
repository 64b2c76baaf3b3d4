/*
 * Lists the named event type sets, including NONE and DEFAULT.
 */
package net.calmelor.skyplayer.models

enum class EventTypeSet {
    NONE,
    DEFAULT,
    CORE_IS,
    LK_IS,
    LK_PRO_IS,
}
