/*
 * Synchronous contract that returns the account number as a non-null string.
 */
package net.calmelor.library.status_api.usecase

interface GetAccountNumberUseCase {
    operator fun invoke(): String
}
