/*
 * Suspending operator invoke with no result, so it must run inside a coroutine.
 */
package net.calmelor.feature.call_api.crm

interface ClearInvalidTokenUseCase {
    suspend operator fun invoke()
}
