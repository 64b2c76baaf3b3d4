/*
 * Fetches a type from the global Koin context through a throwaway KoinComponent; reading value
 * resolves it at once.
 */
package net.calmelor.library.core_common.di

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

inline fun <reified T : Any> getKoin(): T {
    return object : KoinComponent {
        val value: T by inject()
    }.value
}
