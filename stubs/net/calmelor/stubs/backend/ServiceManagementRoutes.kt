/*
 * Answers a user's tariff list and one tariff's card from the shared tariffs state:
 * connected(user) gives pairs whose second part fills the "connected since" text, packets not
 * connected are listed as recommended, and a card's status is true only when the user has that
 * tariff connected.
 */
package net.calmelor.stubs.backend

/**
 * The personal account's service management (PersonalAccountApiService.getTariffList / getTariffInfo),
 * worked out from the tariffs state (TariffsRoutes): the user's connected tariffs, the packets not
 * connected yet as recommended, and one service's card by id, connected or offered. 404 for an id
 * neither the user's tariffs nor the packets hold.
 */
object ServiceManagementRoutes : BackendRoutes {

    private const val TYPE = "tariff"

    override fun register(server: BackendStandIn) {
        val state = server.state.tariffs
        fun serviceJson(tariff: ServiceTariff, connected: Boolean) = mapOf(
            "id" to tariff.id, "name" to tariff.name, "description" to tariff.description, "icon" to null,
            "price" to tariff.monthPay.toString(), "price_desc" to "₽/мес", "usluga_id" to tariff.id,
            "status" to connected, "service_type" to TYPE, "usluga_name" to tariff.type,
        )
        server.route("GET", "/mobile/tariff/list") { request ->
            request.authed { user ->
                val connected = state.connected(user).map { it.first }
                Reply.json(
                    mapOf(
                        "alerts" to emptyList<Any>(), "advertisement" to emptyList<Any>(),
                        "connected" to connected.map { serviceJson(it, true) },
                        "recommended" to state.packets.filter { p -> connected.none { it.id == p.id } }.map { serviceJson(it, false) },
                    )
                )
            }
        }
        server.route("GET", "/mobile/tariff") { request ->
            request.authed { user ->
                val id = request.requireQuery("id").toIntOrNull()
                if (request.requireQuery("type") != TYPE) throw BadRequest("Unknown type")
                val since = state.connected(user).firstOrNull { it.first.id == id }?.second
                val tariff = state.connected(user).map { it.first }.plus(state.packets).firstOrNull { it.id == id }
                    ?: return@authed Reply.error(404, "Услуга не найдена")
                Reply.json(
                    mapOf(
                        "id" to tariff.id, "service_type" to TYPE, "name" to tariff.name, "price" to tariff.monthPay.toString(),
                        "connected_info" to since?.let { "Подключена с $it" }, "description" to tariff.description,
                        "status" to (since != null), "usluga_id" to tariff.id, "title" to tariff.name,
                        "price_description" to "₽/мес", "template" to "plain",
                    )
                )
            }
        }
    }
}
