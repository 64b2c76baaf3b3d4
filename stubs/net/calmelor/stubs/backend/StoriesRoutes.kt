package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A story of the stories service: its page (url) opens in the stories browser. */
class StoryRecord(val id: Int, val title: String, val url: String? = null, val deepLink: String? = null)

/** What the stand-in keeps for the stories service: the stories in order, and per user (0 without a token) the favourites and what was read. */
class StoriesState {
    val stories = CopyOnWriteArrayList<StoryRecord>()
    val favourites = ConcurrentHashMap<Long, MutableSet<Int>>()
    val superStoriesRead = ConcurrentHashMap<Long, MutableSet<Int>>()

    /** The story events the app tracked (TrackStoriesApiService): user id (0 without a token) and event name. */
    val events = CopyOnWriteArrayList<Pair<Long, String>>()

    fun favouritesOf(userId: Long) = favourites.getOrPut(userId) { ConcurrentHashMap.newKeySet() }
}

private val storiesStates: MutableMap<BackendState, StoriesState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.stories: StoriesState
    get() = storiesStates.getOrPut(this) { StoriesState() }

/**
 * The stories service (the app's StoriesApiService): the active stories with the user's favourite
 * marks, the user's favourites, marking and unmarking favourites (value 1 or 0 for the listed ids),
 * the read mark of a super story, and the story events tracked (TrackStoriesApiService, POST /).
 */
object StoriesRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val stories = server.state.stories
        fun Request.userId() = user?.id ?: 0L
        fun json(story: StoryRecord, position: Int, favourite: Boolean) = mapOf(
            "id" to story.id, "title" to story.title, "url" to story.url, "deeplink" to story.deepLink,
            "image" to "${server.baseUrl}images/story-${story.id}.png", "is_read" to false,
            "position" to position, "marked_as_favorite" to favourite, "size" to 1f,
        )

        server.route("GET", "/") { request ->
            val favourites = stories.favouritesOf(request.userId())
            Reply.json(stories.stories.mapIndexed { i, story -> json(story, i, story.id in favourites) })
        }
        server.route("POST", "/") { request ->
            val name = request.json().asJsonObject.get("event_name")?.asString ?: throw BadRequest("event_name is missing")
            stories.events += request.userId() to name
            Reply.empty(200)
        }
        server.route("GET", "/favorite") { request ->
            val favourites = stories.favouritesOf(request.userId())
            Reply.json(stories.stories.filter { it.id in favourites }.mapIndexed { i, story -> json(story, i, true) })
        }
        server.route("POST", "/story/set-favorite") { request ->
            val body = request.json().asJsonObject
            val ids = body.get("story_id")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt } ?: throw BadRequest("story_id is missing")
            val value = body.get("value")?.asInt ?: throw BadRequest("value is missing")
            if (ids.any { id -> stories.stories.none { it.id == id } }) return@route Reply.error(404, "История не найдена")
            val favourites = stories.favouritesOf(request.userId())
            if (value == 1) favourites += ids else favourites -= ids.toSet()
            Reply.empty(200)
        }
        server.route("POST", "/event/mark-super-story-read") { request ->
            val id = request.json().asJsonObject.get("id")?.asInt ?: throw BadRequest("id is missing")
            stories.superStoriesRead.getOrPut(request.userId()) { ConcurrentHashMap.newKeySet() } += id
            Reply.empty(200)
        }
    }
}
