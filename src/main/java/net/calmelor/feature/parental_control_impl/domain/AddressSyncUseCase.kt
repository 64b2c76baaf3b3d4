/*
 * Contract for a suspending, argument-less action called like a function through invoke.
 */
package net.calmelor.feature.parental_control_impl.domain

interface AddressSyncUseCase {
    suspend operator fun invoke()
}
