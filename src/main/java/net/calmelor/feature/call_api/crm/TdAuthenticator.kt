/*
 * Pairs a suspending auth returning Boolean with a non-suspending deviceIsAuth query.
 */
package net.calmelor.feature.call_api.crm

interface TdAuthenticator {
    suspend fun auth(): Boolean

    fun deviceIsAuth(): Boolean
}
