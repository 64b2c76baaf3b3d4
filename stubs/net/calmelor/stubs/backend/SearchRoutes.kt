package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** One searchable place of the app: the section it belongs to, its title, text and deep link. */
class SearchEntryRecord(val section: String, val title: String, val text: String, val link: String, val icon: String = "")

/** The search catalogue of a stand-in and, when set, the HTTP status its search answers with. */
class SearchState {
    val entries = CopyOnWriteArrayList<SearchEntryRecord>()
    val placeholders = CopyOnWriteArrayList<String>()

    @Volatile
    var outage: Int? = null
}

private val searchStates: MutableMap<BackendState, SearchState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.search: SearchState get() = searchStates.getOrPut(this) { SearchState() }

/**
 * Search across the app's sections and services (net.calmelor.feature.search_impl SearchApiService):
 * results are the catalogue entries whose title or text holds every word of the query, grouped by
 * section in catalogue order; hints are the titles starting with the query and the best matches.
 * An outage status set in the state answers every search call with that status.
 */
object SearchRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val search = server.state.search
        server.route("GET", "/search/placeholder/list") { search.outage?.let { Reply.error(it, "Поиск недоступен") } ?: Reply.json(search.placeholders.toList()) }
        server.route("GET", "/search") { request ->
            search.outage?.let { return@route Reply.error(it, "Поиск недоступен") }
            val found = matches(search, request.query["q"] ?: throw BadRequest("q is required"))
            Reply.json(found.groupBy { it.section }.map { (section, entries) -> mapOf("title" to section, "items" to entries.map(::toJson)) })
        }
        server.route("GET", "/search/hints") { request ->
            search.outage?.let { return@route Reply.error(it, "Поиск недоступен") }
            val query = request.query["q"].orEmpty().trim()
            val hints = search.entries.map { it.title }.filter { it.startsWith(query, ignoreCase = true) }.distinct()
            Reply.json(mapOf("hints" to hints, "items" to matches(search, query).take(3).map(::toJson)))
        }
    }

    private fun matches(search: SearchState, query: String): List<SearchEntryRecord> {
        val words = query.lowercase().split(' ').filter { it.isNotBlank() }
        if (words.isEmpty()) return emptyList()
        return search.entries.filter { entry -> words.all { "${entry.title} ${entry.text}".lowercase().contains(it) } }
    }

    private fun toJson(entry: SearchEntryRecord) = mapOf("title" to entry.title, "text" to entry.text, "icon" to entry.icon, "link" to entry.link)
}
