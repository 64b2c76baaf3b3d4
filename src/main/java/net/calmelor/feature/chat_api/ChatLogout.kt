/*
 * Contract for wiping chat data through one call that takes no arguments.
 */
package net.calmelor.feature.chat_api

interface ChatLogout {
    fun clearData()
}
