package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * What the stand-in backend keeps for the advertising services (banner_impl's selling and start
 * banners, advertising_impl's content): campaigns by screen code, and what each user has hidden
 * (user 0 for requests without a token). One per BackendState.
 */
class AdvertisingState {
    /** Screen code ("Services", "Tv", ...) to its selling banners, in order. */
    val banners = ConcurrentHashMap<String, MutableList<SellingBannerRecord>>()

    /** Start-screen banners in the order they are offered; a closed one is not offered again. */
    val startBanners = CopyOnWriteArrayList<StartBannerRecord>()

    val runningLines = ConcurrentHashMap<String, AdRecord>()
    val bottomSheets = ConcurrentHashMap<String, AdRecord>()
    val onboardingStories = ConcurrentHashMap<String, OnboardingStoryRecord>()

    /** User id to the "screen/kind/id" keys of what the user has hidden or closed. */
    val hidden = ConcurrentHashMap<Long, MutableSet<String>>()

    fun addBanner(screen: String, banner: SellingBannerRecord) {
        banners.getOrPut(screen) { CopyOnWriteArrayList() } += banner
    }

    internal fun isHidden(userId: Long, key: String) = hidden[userId]?.contains(key) == true

    internal fun hide(userId: Long, key: String) = hidden.getOrPut(userId) { ConcurrentHashMap.newKeySet() }.add(key)
}

class SellingBannerRecord(
    val id: Int,
    val title: String,
    val message: String,
    val deepLink: String? = null,
    val actionText: String? = null,
    val canClose: Boolean = true,
)

/** A start-screen banner; its link, in the app's deep-link form (isapp://lk?screen=...), opens its screen. */
class StartBannerRecord(val id: Int, val typeId: String, val image: String, val buttonText: String? = null, val link: String? = null)

/** A running line or a bottom sheet: one text and one button opening link. */
class AdRecord(val id: Int, val title: String, val text: String, val buttonText: String, val link: String? = null)

class OnboardingStoryRecord(val id: Int, val slides: List<Pair<String, String>>)

private val advertisingStates: MutableMap<BackendState, AdvertisingState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.advertising: AdvertisingState
    get() = advertisingStates.getOrPut(this) { AdvertisingState() }

/**
 * Endpoints of the banner and advertising services: selling banners of a screen (old and new
 * paths) and their hiding, the start-screen banner and its closing through the link it carries,
 * the advertising content of a screen (banners, running line, onboarding story, bottom sheet)
 * and the hiding of a running line. What a user hid is left out of later answers.
 */
object AdvertisingRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val ads = server.state.advertising
        fun Request.userId() = user?.id ?: 0L
        fun Request.banners(screen: String) = ads.banners[screen].orEmpty()
            .filterNot { ads.isHidden(userId(), "$screen/banner/${it.id}") }
            .map { bannerJson(it) }

        server.route("GET", "/get-banners") { Reply.json(it.banners(it.requireQuery("screen"))) }
        server.route("GET", "/banner/get-ui") { Reply.json(it.banners(it.requireQuery("screen"))) }
        server.route("POST", "/hide-banner") { request ->
            val body = request.json().asJsonObject
            val screen = body.get("screen")?.asString ?: throw BadRequest("screen is missing")
            val id = body.get("id")?.takeIf { !it.isJsonNull }?.asInt ?: throw BadRequest("id is missing")
            if (ads.banners[screen].orEmpty().none { it.id == id }) return@route Reply.error(404, "Баннер не найден")
            ads.hide(request.userId(), "$screen/banner/$id")
            Reply.empty(200)
        }
        server.route("GET", "/banners/start-screen") { request ->
            val banner = ads.startBanners.firstOrNull { !ads.isHidden(request.userId(), "start/${it.id}") }
                ?: return@route Reply.empty()
            Reply.json(
                mapOf(
                    "type_id" to banner.typeId,
                    "image" to banner.image,
                    "link" to banner.link,
                    "orderId" to banner.id,
                    "button" to banner.buttonText?.let {
                        mapOf("text" to it, "link" to "banners/start-screen/${banner.id}/close", "typeButton" to "close")
                    },
                )
            )
        }
        server.route("POST", "/banners/start-screen/{id}/close") { request ->
            val id = request.pathParams.getValue("id").toIntOrNull()
            if (ads.startBanners.none { it.id == id }) return@route Reply.error(404, "Баннер не найден")
            ads.hide(request.userId(), "start/$id")
            Reply.empty(200)
        }
        server.route("GET", "/content/get") { request ->
            val screen = request.requireQuery("screen")
            val userId = request.userId()
            Reply.json(
                mapOf(
                    "banner" to request.banners(screen).ifEmpty { null },
                    "running_line" to ads.runningLines[screen]?.takeUnless { ads.isHidden(userId, "$screen/line/${it.id}") }
                        ?.let { mapOf("id" to it.id, "text" to it.text, "button" to buttonJson(it)) },
                    "onboarding_story" to ads.onboardingStories[screen]?.let { story ->
                        mapOf("id" to story.id, "slides" to story.slides.mapIndexed { i, (title, text) ->
                            mapOf(
                                "title" to title, "text" to text, "background_image" to "",
                                "image" to "${server.baseUrl}images/story-${story.id}-$i.png",
                                "button" to mapOf("text" to "Далее"),
                            )
                        })
                    },
                    "bottom_sheet" to ads.bottomSheets[screen]?.let {
                        mapOf("id" to it.id, "title" to it.title, "description" to it.text, "image" to null, "button" to buttonJson(it))
                    },
                )
            )
        }
        server.route("POST", "/running-line/hide") { request ->
            val body = request.json().asJsonObject
            val id = body.get("id")?.asInt ?: throw BadRequest("id is missing")
            val screen = body.get("screen")?.asString ?: throw BadRequest("screen is missing")
            val found = ads.runningLines[screen]?.id == id
            if (found) ads.hide(request.userId(), "$screen/line/$id")
            Reply.json(mapOf("id" to id, "screen" to screen, "result" to found))
        }
    }

    private fun bannerJson(banner: SellingBannerRecord) = mapOf(
        "id" to banner.id,
        "title" to banner.title,
        "message" to banner.message,
        "deepLink" to banner.deepLink,
        "actionText" to banner.actionText,
        "can_close" to if (banner.canClose) 1 else 0,
    )

    private fun buttonJson(ad: AdRecord) = mapOf("text" to ad.buttonText, "deeplink" to ad.link)
}
