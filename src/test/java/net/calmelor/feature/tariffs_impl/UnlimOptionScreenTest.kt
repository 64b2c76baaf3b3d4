/*
 * Tests the card screen of the tariff_connection_main graph, where an unlimited option is
 * connected, with two options added to the catalogue before each test. The helper opens the card
 * for an id, taps "Сменить тариф" and returns once the success dialog for that name is shown, so
 * the tests read the user's connected tariffs from the backend only after the server has answered.
 * One test stops the activity between the tap and the answer and checks that the dialog still
 * appears once the activity is resumed. The last test calls the use case that stops an option
 * directly, with the API service built by hand.
 */
package net.calmelor.feature.tariffs_impl

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.calmelor.api.http.ApiServiceBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_impl.api.TariffsApiService
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffChangeUiWrapperMapperImpl
import net.calmelor.feature.tariffs_impl.data.repositories.impl.TariffsChangeRepositoryImpl
import net.calmelor.feature.tariffs_impl.domain.constructor.recommended.RecommendedConstructor
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.EndedUnlimUseCaseImpl
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.ConnectTariffMainFragmentArgs
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.stubs.backend.ServiceTariff
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.tariffs
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.composeTexts
import net.calmelor.stubs.compose.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Connecting an unlimited option on its card, the tariffs connection section's
 * screen: the card shows the option, "Сменить тариф" connects it on the server and tells so; a
 * second option in place of a connected one stops that one first. Stopping the option with none
 * connected is a failure.
 */
@RunWith(RobolectricTestRunner::class)
class UnlimOptionScreenTest : TariffsTestHost() {

    @Before
    fun options() {
        // speedMax is the only optional field set; these options carry no minimum speed.
        SharedBackend.state.tariffs.catalogue[13] = ServiceTariff(13, "UNLIM", "Ночной безлимит", 150, "Безлимит ночью", speedMax = "100")
        SharedBackend.state.tariffs.catalogue[14] = ServiceTariff(14, "UNLIM", "Турбо безлимит", 900, "Безлимит весь день", speedMax = "500")
    }

    private fun connect(tariffId: Int, name: String) {
        // The graph takes the id as a string and the type as "UNLIM".
        val host = openTariffsGraph(R.navigation.tariff_connection_main_nav_graph, ConnectTariffMainFragmentArgs(tariffId.toString(), "UNLIM").toBundle())
        val card = host.requireView()
        waitUntil("the option's card") { frames(); name in card.composeTexts() }
        assertTrue(card.tapText("Сменить тариф"))
        // The wait matches the dialog text with the option's own name, so a dialog left over from
        // the first connection cannot satisfy the second.
        waitUntil("the alert") { frames(); "Тариф «$name» подключён" in host.shown!!.dialogTexts() }
    }

    @Test
    fun `an option connected on its card replaces the connected one`() {
        connect(13, "Ночной безлимит")
        assertEquals(listOf("Ночной безлимит"), SharedBackend.state.tariffs.connected(user).map { it.first.name })

        connect(14, "Турбо безлимит")
        // Only option 14 remains, so connecting it removed option 13 first.
        assertEquals(listOf("Турбо безлимит"), SharedBackend.state.tariffs.connected(user).map { it.first.name })
    }

    @Test
    fun `an option connected while the app is in the background tells so when the user is back`() {
        // The activity is built here instead of through openTariffsGraph so the test holds its
        // ActivityController and can move it through the lifecycle. The theme is set before setup
        // so the views inflate with Material3.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup()
        val host = NavHostFragment.create(R.navigation.tariff_connection_main_nav_graph, ConnectTariffMainFragmentArgs("13", "UNLIM").toBundle())
        // commitNow attaches the host at once, so requireView works on the next line.
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val card = host.requireView()
        waitUntil("the option's card") { frames(); "Ночной безлимит" in card.composeTexts() }
        assertTrue(card.tapText("Сменить тариф"))

        // The user leaves the app before the answer comes, and is back after it has come
        screen.pause().saveInstanceState(Bundle()).stop()
        // The deadline is two seconds of wall-clock time. The wait does nothing else until it
        // passes, which leaves the server's answer time to arrive while the activity is stopped.
        val back = System.currentTimeMillis() + 2_000
        waitUntil("the answer") { System.currentTimeMillis() >= back }
        // restart and resume bring the activity back to the foreground, and only then is the
        // dialog expected.
        screen.restart().resume()
        waitUntil("the alert") { frames(); "Тариф «Ночной безлимит» подключён" in host.shown!!.dialogTexts() }
        assertEquals(listOf("Ночной безлимит"), SharedBackend.state.tariffs.connected(user).map { it.first.name })
    }

    @Test
    fun `stopping the option with none connected fails`() = runBlocking {
        // The service is built the same way as in UnlimOptionTest, on the app's HTTP client
        // factory and API base URL.
        val api = ApiServiceBuilder(CoreNetworkComponent.get(app).networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(TariffsApiService::class.java)
        val resources = ResourceProvider.Extension(app)
        val ended = EndedUnlimUseCaseImpl(TariffsChangeRepositoryImpl(api, RecommendedConstructor(resources)), TariffChangeUiWrapperMapperImpl(resources))
        // The user has no connected option in this test, so the first state the flow emits must be
        // a failure.
        assertTrue(ended.endedTariffV2().first() is UIState.Failure)
    }
}
