/*
 * Gives each invite state a fixed integer value, numbered one to three.
 */
package net.calmelor.library.core_common_ui.outlines.data

enum class InviteState(val value: Int) {

    STATE_AWAIT(1),
    STATE_ACTIVE(2),
    STATE_EXPIRE(3)
}
