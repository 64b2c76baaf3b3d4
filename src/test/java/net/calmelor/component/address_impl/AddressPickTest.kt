/*
 * Drives AddressPageViewModel directly, without showing its fragment. viewModel() resets the
 * address feature over SharedBackend, has the component inject a bare AddressPageFragment to
 * obtain its factory, and builds the view model in a fresh ViewModelStore. LiveData values are
 * polled while the main looper advances. The test adds a region, city, street and house to the
 * shared directory and lists the house as private, then checks search, choice and the flat type
 * that follows.
 */
package net.calmelor.component.address_impl

import android.os.Looper
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import net.calmelor.common.data.Result
import net.calmelor.component.address_api.data.address.FlatType
import net.calmelor.component.address_impl.di.components.AddressComponentProvider
import net.calmelor.component.address_impl.ui.page.list.AddressPageFragment
import net.calmelor.component.address_impl.ui.page.list.AddressPageViewModel
import net.calmelor.component.address_proxy_injector.AddressFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.addresses
import net.calmelor.stubs.backend.privateHouses
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressPickTest {

    private fun viewModel(): AddressPageViewModel {
        SharedBackend.use()
        AddressFeatureProxyInjector.resetFeature()
        // The returned feature is unused; the call builds the feature before the component is
        // asked for.
        AddressFeatureProxyInjector.getFeature(RuntimeEnvironment.getApplication())
        val fragment = AddressPageFragment()
        AddressComponentProvider.getComponent().inject(fragment)
        return ViewModelProvider(ViewModelStore(), fragment.factory)[AddressPageViewModel::class.java]
    }

    /**
     * Up to 200 rounds, each advancing the main looper 100 ms of virtual time, then sleeping 20 ms
     * so background work can land. It returns the first non-null value and throws after about 20
     * virtual seconds.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("no value")
    }

    @Test
    fun `searching and choosing a house gives its address and asks the server whether it has flats`() {
        val directory = SharedBackend.state.addresses
        val city = directory.addCity(directory.addRegion("Тверская область"), "Тверь")
        val street = directory.addStreet(city, "улица Садовая")
        val house = directory.addBuilding(street, "7")
        SharedBackend.state.privateHouses += house.id
        val vm = viewModel()
        // Empty observers keep these LiveData active, so values derived inside them are computed
        // and kept.
        vm.selectedFlatType.observeForever { }
        vm.listChain.observeForever { }

        vm.searchAddress("садовая 7")
        // A result other than Success fails the cast, and a null list counts as empty, so single
        // then throws.
        val found = (await { vm.listChain.value } as Result.Success).value.orEmpty()
        vm.saveAddress(found.single { it.id == house.id })

        // PRIVATE_SECTOR is the answer expected for a house listed in privateHouses.
        assertEquals(FlatType.PRIVATE_SECTOR, await { vm.selectedFlatType.value })
        val chosen = vm.selectedAddressResult().value!!
        assertEquals("улица Садовая" to "7", chosen.streetName to chosen.buildingName)
        assertEquals("Тверь", chosen.cityName)
    }
}
