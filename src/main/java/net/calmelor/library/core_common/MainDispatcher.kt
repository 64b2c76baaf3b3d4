/*
 * Dagger qualifier that selects the Main coroutine dispatcher binding from CoroutinesModule.
 */
package net.calmelor.library.core_common

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
