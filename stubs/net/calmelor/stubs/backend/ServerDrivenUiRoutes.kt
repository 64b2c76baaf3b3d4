package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** A server-driven UI component: its kind (the key it is listed under), fields, and the first app build that has it. */
class UiComponentRecord(val kind: String, val fields: Map<String, Any?>, val minAssemblyCode: Int = 0)

private val uiScreenMaps: MutableMap<BackendState, MutableMap<String, List<UiComponentRecord>>> = Collections.synchronizedMap(WeakHashMap())

/** Screen name to the components the server-driven UI service sends for it. One map per BackendState. */
val BackendState.uiScreens: MutableMap<String, List<UiComponentRecord>>
    get() = uiScreenMaps.getOrPut(this) { ConcurrentHashMap() }

/**
 * The server-driven UI service (server_driven_ui_impl's ComponentsUiApiService): for the screen and
 * app build in the body, the screen's components the build knows, grouped by kind in order.
 */
object ServerDrivenUiRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val screens = server.state.uiScreens
        server.route("POST", "/mobile/ui/get-components") { request ->
            val body = request.json().asJsonObject
            val screen = body.get("screenName")?.takeIf { !it.isJsonNull }?.asString ?: throw BadRequest("screenName is missing")
            val build = body.get("assemblyCodeApp")?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull() ?: 0
            val components = screens[screen] ?: return@route Reply.error(404, "Экран не найден")
            Reply.json(components.filter { it.minAssemblyCode <= build }.groupBy({ it.kind }, { it.fields }))
        }
    }
}
