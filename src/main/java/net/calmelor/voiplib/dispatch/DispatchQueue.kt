/*
 * Holds the shared "common" Dispatch thread, started on first access.
 */
package net.calmelor.voiplib.dispatch

object DispatchQueue {
    @Volatile
    var common: Dispatch = Dispatch("common")
}
