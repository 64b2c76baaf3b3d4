/*
 * Declares a use case returning an activation date as nullable text.
 */
package net.calmelor.feature.balance_impl.domain.usecase.interfaces

interface GetActivatedDateUseCase{
    operator fun invoke(): String?
}
