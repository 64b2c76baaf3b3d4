/*
 * Contract with a single no-argument operation, clear, that returns nothing; what gets cleared is
 * left to implementations.
 */
package net.calmelor.library.user_session_api

interface UserSessionDataCleaner {

    fun clear()
}
