/*
 * Reduces each emitted address list to one flag stored in the shared BooleanRef: true when at
 * least one fake-flat address lists the current user among its users. Each emission overwrites the
 * flag, so the ref always holds the answer for the latest list.
 */
package net.calmelor.feature.yard_impl.presentation.main

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.component.personalization_api.data.PersonalizationAddress

internal class AddressConfirmationCollector(
    private val hasFakeAddresses: Ref.BooleanRef
) : FlowCollector<List<PersonalizationAddress>> {
    override suspend fun emit(value: List<PersonalizationAddress>) {
        // Fake-flat addresses that the current user belongs to
        val addresses = value.mapNotNull {
            // Addresses that are not fake flats are dropped before their users are examined.
            if (!it.isFakeFlat) return@mapNotNull null

            // A null users list counts as empty, so that address is dropped.
            val users = it.users.orEmpty()
            if (users.find { user -> user.isCurrent() } != null) return@mapNotNull it

            return@mapNotNull null
        }
        // An empty list, or one with no matching address, sets the flag to false.
        hasFakeAddresses.element = addresses.isNotEmpty()
    }
}
