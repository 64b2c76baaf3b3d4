package net.calmelor.stubs.backend

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

/**
 * The camera service's short-manifest endpoint (net.calmelor.feature.yard_share_video_impl
 * YardShareVideoApiService, at Endpoints.camsApiUrl): a clip of one of the user's own cameras,
 * between startTime and stopTime ("dd.MM.yyyy HH:mm:ss"), gets a link that works for a week.
 * Clips longer than 15 minutes, or ending before they start, are refused.
 */
object YardShareVideoRoutes : BackendRoutes {

    const val MAX_CLIP_MS = 15 * 60_000L
    const val LINK_LIFETIME_MS = 7 * 24 * 3_600_000L

    override fun register(server: BackendStandIn) {
        server.route("GET", "/api/token/short-manifest/{camera}") { request ->
            request.authed { user ->
                val cameraId = request.pathParams.getValue("camera").removePrefix("cam")
                if (cameraId !in server.state.streets.ownCameras[user.id].orEmpty()) {
                    return@authed Reply.error(404, "Камера не найдена")
                }
                val start = parse(request.requireQuery("startTime"))
                val stop = parse(request.requireQuery("stopTime"))
                if (stop <= start || stop - start > MAX_CLIP_MS) {
                    return@authed Reply.error(400, "Недопустимая длина фрагмента")
                }
                val url = "archive/cam$cameraId/$start-$stop.m3u8?token=${UUID.randomUUID()}"
                Reply.json(mapOf(
                    "url" to "/$url",
                    "fullURL" to server.baseUrl + url,
                    "expired" to SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                        .format(System.currentTimeMillis() + LINK_LIFETIME_MS),
                ))
            }
        }
    }

    private fun parse(time: String): Long = try {
        SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).parse(time).time
    } catch (e: ParseException) {
        throw BadRequest("Bad time $time")
    }
}
