package net.calmelor.feature.call_impl.crm.repository.storage

import javax.inject.Inject

import net.calmelor.feature.call_api.intercom.GetIntercomUuidUseCase

internal class GetIntercomUuidUseCaseImpl @Inject constructor(
    private val intercomPreferences: IntercomPreferences
) : GetIntercomUuidUseCase {
    /**
     * Empty when no uid has been stored yet or after the prefs were cleared.
     */
    override fun invoke(): String {
        return intercomPreferences.entranceUid.orEmpty()
    }

}
