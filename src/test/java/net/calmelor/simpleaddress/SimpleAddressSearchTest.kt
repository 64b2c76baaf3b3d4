/*
 * Tests the simple address feature against the address directory of SharedBackend. searchAddress
 * answers street and building matches for a query. searchBuilding lists a street's houses that
 * match a prefix. SimpleAddress builds its text address and its region from its chain of levels.
 * The first test fills the directory with one region, one city, two streets and three houses on
 * one of them.
 */
package net.calmelor.simpleaddress

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calmelor.common.data.Result
import net.calmelor.simpleaddress.di.SimpleAddressComponentProvider
import net.calmelor.simpleaddress.model.dto.Chain
import net.calmelor.simpleaddress.model.dto.ChainItem
import net.calmelor.simpleaddress.model.dto.SimpleAddress
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.addresses
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SimpleAddressSearchTest {

    @Test
    fun `address search returns the server's matches, building search the street's houses`() {
        SharedBackend.use()
        val directory = SharedBackend.state.addresses
        // The directory is a hierarchy: region, then city, then streets, then buildings. Each add
        // returns the entry the next level hangs on.
        val city = directory.addCity(directory.addRegion("Пермский край"), "Пермь")
        val lenina = directory.addStreet(city, "улица Ленина")
        directory.addStreet(city, "улица Мира")
        // Three houses on Lenina and none on Mira, so Mira must not turn up in either search.
        listOf("10", "12", "21").forEach { directory.addBuilding(lenina, it) }
        val feature = SimpleAddressComponentProvider.initAndGet(RuntimeEnvironment.getApplication())

        // The lowercase query matches "улица Ленина". The answer holds that one street, labelled
        // with its city, and the street's three buildings.
        val streets = runBlocking { feature.searchAddress()("ленина").first() } as Result.Success
        assertEquals(listOf("Пермь, улица Ленина"), streets.value.filter { it.type == "street" }.map { it.label })
        assertEquals(3, streets.value.count { it.type == "building" })

        // Prefix "1" matches houses 10 and 12 but not 21. Each text address ends with ", ".
        val houses = runBlocking { feature.searchBuilding()("1", lenina.id.toString(), "street").first() } as Result.Success
        assertEquals(listOf("Пермь, улица Ленина, 10, ", "Пермь, улица Ленина, 12, "), houses.value.map { it.getTextAddress() })
        // buildRegion joins the region and the city.
        assertEquals("Пермский край, Пермь", houses.value.first().buildRegion())
    }

    @Test
    fun `text address skips missing levels and falls back to the name`() {
        // Every chain level is null, so the text address falls back to the name.
        val onlyName = SimpleAddress(1, null, "street", "Ленина", Chain(null, null, null, null, null, null, null, null), null)
        // Levels that are null, and the sixth one with an empty name, are skipped. The region
        // "Край" is left out of the text address but leads buildRegion.
        val village = SimpleAddress(
            2, null, "building", "5",
            Chain(ChainItem("1", "Край"), null, null, ChainItem("2", "Село"), null, ChainItem("3", ""), null, ChainItem("4", "5")), null
        )

        assertEquals("Ленина", onlyName.getTextAddress())
        assertEquals("Село, 5, ", village.getTextAddress())
        assertEquals("Край, Село", village.buildRegion())
    }
}
