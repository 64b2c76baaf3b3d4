/*
 * Integer service identifiers grouped in one object. The numbers are not contiguous.
 */
package net.calmelor.library.core_remote_settings

object ServiceIds {
    const val PARENTAL_CONTROL = 1
    const val LK = 27
    const val HOME_CHAT = 28
    const val INTERNET = 29
    const val BONUS = 30
    const val CHAT_LLM = 37
}
