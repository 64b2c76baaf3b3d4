/*
 * Invocable use case that yields a host string, or null.
 */
package net.calmelor.feature.for_developers_api.usecase

interface SetupHostUseCase {
    operator fun invoke(): String?
}
