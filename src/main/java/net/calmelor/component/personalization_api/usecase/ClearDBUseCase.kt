/*
 * Non-suspending, invokable contract with no arguments and no return value.
 */
package net.calmelor.component.personalization_api.usecase

interface ClearDBUseCase {
    operator fun invoke()
}
