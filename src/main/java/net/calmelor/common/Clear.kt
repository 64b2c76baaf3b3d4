/*
 * Contract for objects that can drop the state they currently hold.
 */
package net.calmelor.common

interface Clear {
    fun clear()
}
