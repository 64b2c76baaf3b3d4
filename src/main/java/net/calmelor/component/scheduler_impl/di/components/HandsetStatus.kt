/*
 * Declares a single Flow of Boolean values, named access, for collectors to observe.
 */
package net.calmelor.component.scheduler_impl.di.components

import kotlinx.coroutines.flow.Flow

interface HandsetStatus {
    val access: Flow<Boolean>
}
