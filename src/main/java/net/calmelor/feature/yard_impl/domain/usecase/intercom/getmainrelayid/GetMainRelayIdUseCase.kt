/*
 * Contract for a one-shot suspending lookup of the main relay id that returns a non-null string.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainrelayid

interface GetMainRelayIdUseCase {
    suspend operator fun invoke(): String
}
