/*
 * Invoking it returns a Flow of Boolean results, whose meaning is left to implementations.
 */
package net.calmelor.feature.keys_selling_api

import kotlinx.coroutines.flow.Flow

interface UpdatePaymentData {
    operator fun invoke(): Flow<Boolean>
}
