/*
 * One Robolectric test that wires the personalization data layer by hand and runs its use cases
 * against the stub backend. A new user is signed in and given two addresses with one contract
 * each. The API service, database, storage and repository are then built. Inside runBlocking, the
 * use cases run in order: load the addresses, read the alias of contract 7201, set it, then read
 * it back from both the backend record and the repository.
 */
package net.calmelor.component.personalization_impl

import com.calmelor.api.http.ApiServiceBuilder
import kotlinx.coroutines.runBlocking
import net.calmelor.component.personalization_api.data.AddressAliasBody
import net.calmelor.component.personalization_impl.data.api.PersonalizationApiService
import net.calmelor.component.personalization_impl.data.localdb.PersonalizationDatabase
import net.calmelor.component.personalization_impl.data.localdb.factory.PersonalizationDatabaseMigrationsFactoryImpl
import net.calmelor.component.personalization_impl.data.mappers.ManagedRolesMapperImpl
import net.calmelor.component.personalization_impl.data.mappers.ProfileAccessMapperImpl
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepositoryImpl
import net.calmelor.component.personalization_impl.data.storages.PersonalizationStorageImpl
import net.calmelor.component.personalization_impl.domain.usecases.get_current_alias.GetCurrentAliasByUserIdUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.loadaddresses.LoadPersonalizationAddressesUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.set_api_alias.SetApiAliasUseCaseImpl
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.ContractRecord
import net.calmelor.stubs.backend.ProfileAddressRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.personalization
import net.calmelor.stubs.backend.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Giving an address an alias, as the alias sheet does it: the profile's addresses are loaded and
 * stored, the alias goes to the backend, and the reloaded addresses give it back for the contract.
 */
@RunWith(RobolectricTestRunner::class)
class AddressAliasTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `an alias set for a contract is kept by the backend and read back from the stored addresses`() {
        val backend = SharedBackend.use()
        // Signed in before the records are seeded; the records are looked up by this user's id.
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // Addresses are keyed by user id. Record 71 holds contract 7101, marked current, and
        // record 72 holds contract 7201.
        backend.state.personalization.addresses[user.id] = mutableListOf(
            ProfileAddressRecord("71", "ул. Ленина, 1, кв. 5", mutableListOf(ContractRecord(7101, "2001", current = true))),
            ProfileAddressRecord("72", "ул. Садовая, 3", mutableListOf(ContractRecord(7201, "2002"))),
        )
        // As PersonalizationFeatureModule builds them
        val api = ApiServiceBuilder(CoreProxyInjector.getNetworkComponent(app).networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(PersonalizationApiService::class.java)
        // Storage and repository share this database's DAOs; the repository also takes the API and
        // the common result mapper.
        val db = PersonalizationDatabase.getDatabase(app, PersonalizationDatabaseMigrationsFactoryImpl())
        val storage = PersonalizationStorageImpl(db.personalizationDao(), ProfileAccessMapperImpl(), UserSessionFeatureProxyInjector.getFeature(app))
        val repository = PersonalizationRepositoryImpl(storage, api, ManagedRolesMapperImpl(),
            CoreProxyInjector.getCommonComponent(app).resultMapper(), db.personalizationStatusDao())

        runBlocking {
            assertTrue(LoadPersonalizationAddressesUseCaseImpl(repository)() is Result.Success)
            // Before any alias is set, contract 7201 reads back as an empty string.
            assertEquals("", GetCurrentAliasByUserIdUseCaseImpl(repository)(7201))

            assertTrue(SetApiAliasUseCaseImpl(repository)(AddressAliasBody(7201, "Дача")) is Result.Success)
            // Index 1 is the Садовая address, and its only contract is 7201, so the backend stored
            // the alias there.
            assertEquals("Дача", backend.state.personalization.addresses[user.id]!![1].contracts[0].alias)
            // The repository returns the new alias without another explicit load call.
            assertEquals("Дача", GetCurrentAliasByUserIdUseCaseImpl(repository)(7201))
            // Contract 7101, on the other address, is left without an alias.
            assertEquals("", GetCurrentAliasByUserIdUseCaseImpl(repository)(7101))
        }
    }
}
