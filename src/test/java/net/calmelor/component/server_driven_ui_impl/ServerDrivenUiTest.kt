package net.calmelor.component.server_driven_ui_impl

import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calmelor.component.server_driven_ui_api.ComponentInfo
import net.calmelor.component.server_driven_ui_api.usecase.getResult
import net.calmelor.component.server_driven_ui_proxy_injector.UiComponentsFeatureProxyInjector
import net.calmelor.library.core_common.models.Result
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UiComponentRecord
import net.calmelor.stubs.backend.uiScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A screen built from the components the server-driven UI service sends for it. */
@RunWith(RobolectricTestRunner::class)
class ServerDrivenUiTest {

    /** The screen as a feature reads it: its cards and widgets. */
    data class HelpScreen(
        @SerializedName("smallCard") val cards: List<Map<String, String>>?,
        @SerializedName("widget") val widgets: List<Map<String, String>>?,
    ) : ComponentInfo

    private val feature = SharedBackend.use().let { UiComponentsFeatureProxyInjector.getFeature(RuntimeEnvironment.getApplication()) }

    @Test
    fun `the screen gets the components the app build knows, by kind and in order`() {
        SharedBackend.state.uiScreens["Help"] = listOf(
            UiComponentRecord("smallCard", mapOf("title" to "Чат")),
            UiComponentRecord("widget", mapOf("title" to "Новая услуга"), minAssemblyCode = Int.MAX_VALUE),
            UiComponentRecord("smallCard", mapOf("title" to "Позвонить")),
        )

        val screen = runBlocking { feature.getUiComponents().getResult<HelpScreen>(feature.createScreenParams()("Help")).first() }

        assertEquals(listOf("Чат", "Позвонить"), (screen as Result.Success).value.cards?.map { it["title"] })
        assertEquals(null, screen.value.widgets)
    }

    @Test
    fun `a screen the service does not know is a failure`() {
        val screen = runBlocking { feature.getUiComponents().getResult<HelpScreen>(feature.createScreenParams()("Nowhere")).first() }

        assertTrue(screen is Result.Failure)
    }
}
