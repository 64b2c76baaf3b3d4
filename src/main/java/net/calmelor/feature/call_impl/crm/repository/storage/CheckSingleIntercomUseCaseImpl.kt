/*
 * Reports the single-intercom flag from IntercomPreferences; it is false when the flag has never
 * been stored.
 */
package net.calmelor.feature.call_impl.crm.repository.storage

import javax.inject.Inject

import net.calmelor.feature.call_api.intercom.CheckSingleIntercomUseCase

internal class CheckSingleIntercomUseCaseImpl @Inject constructor(
    private val intercomPreferences: IntercomPreferences
) : CheckSingleIntercomUseCase {
    override operator fun invoke(): Boolean {
        return intercomPreferences.isSingleIntercom
    }
}
