/*
 * Declares a parameterless invokable use case that returns one Boolean flag.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.checkKeysInfoRequired

internal interface CheckKeysInfoRequiredUseCase {

    operator fun invoke(): Boolean
}
