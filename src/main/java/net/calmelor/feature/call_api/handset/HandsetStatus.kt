/*
 * Exposes handset status as a Flow whose emitted values may be null.
 */
package net.calmelor.feature.call_api.handset

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.call_api.models.TdHandsetStatus

interface HandsetStatus {
    fun get(): Flow<TdHandsetStatus?>
}
