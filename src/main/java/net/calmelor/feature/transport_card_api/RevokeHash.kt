/*
 * Suspending contract that revokes the hash string it is given.
 */
package net.calmelor.feature.transport_card_api

interface RevokeHash {
    suspend fun revokeHash(hash: String)
}
