package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Settings of one home camera beyond its archive service: sleep mode, the motion detector and the
 * push types (1 lost signal, 2 move, 3 doorbell, 4 reports) its owner follows.
 */
class HomeCameraSettings(
    @Volatile var sleepMode: Boolean = false,
    @Volatile var motionEnabled: Boolean = true,
    @Volatile var sensitivity: Int? = 5,
    val pushes: MutableSet<Int> = ConcurrentHashMap.newKeySet(),
)

/** Home-camera settings by camera uuid; a camera without an entry has the defaults. */
class HomeCamerasState {
    val settings: MutableMap<String, HomeCameraSettings> = ConcurrentHashMap()

    fun of(uuid: String): HomeCameraSettings = settings.getOrPut(uuid) { HomeCameraSettings() }
}

private val homeCamerasStates: MutableMap<BackendState, HomeCamerasState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.homeCameras: HomeCamerasState
    get() = homeCamerasStates.getOrPut(this) { HomeCamerasState() }

/**
 * Home cameras (yard_data_impl's HomeCameraApiService) beyond the camera services, which
 * TariffsRoutes and UserSessionRoutes answer: push subscriptions, sleep mode and motion-detect
 * sensitivity (1 to 10). Only the owner reaches a camera (one of the user's archive services);
 * another camera is a 404. 401 without a known Bearer token.
 */
object HomeCamerasRoutes : BackendRoutes {

    private val PUSH_TYPES = listOf(1, 2, 3, 4)

    override fun register(server: BackendStandIn) {
        val state = server.state.homeCameras

        fun owned(user: UserRecord, uuid: String?): HomeCameraSettings? =
            uuid?.takeIf { id -> server.state.tariffs.services(user).values.any { it.camUid == id } }?.let(state::of)

        server.route("GET", "/video-control/notification/subscribe-status") { request ->
            request.authed { user ->
                val camera = owned(user, request.requireQuery("cameraUuid")) ?: return@authed Reply.error(404, "Камера не найдена")
                Reply.json(PUSH_TYPES.map { mapOf("event_type" to it, "status" to (it in camera.pushes)) })
            }
        }
        for ((path, on) in listOf("/video-control/notification/sub" to true, "/video-control/notification/unsub" to false)) {
            server.route("POST", path) { request ->
                request.authed { user ->
                    val form = request.form()
                    val camera = owned(user, form["cameraUuid"]) ?: return@authed Reply.error(404, "Камера не найдена")
                    val type = form["typeId"]?.toIntOrNull()?.takeIf { it in PUSH_TYPES }
                        ?: return@authed Reply.error(400, "Неизвестный тип уведомлений")
                    if (on) camera.pushes += type else camera.pushes -= type
                    Reply.empty()
                }
            }
        }
        server.route("POST", "/camera/sleep-mode") { request ->
            request.authed { user ->
                val uuids = request.json().asJsonObject["uuids"]?.asJsonArray?.map { it.asString }.orEmpty()
                Reply.json(uuids.mapNotNull { uuid -> owned(user, uuid)?.let { mapOf("status" to it.sleepMode, "uuid" to uuid) } })
            }
        }
        server.route("PUT", "/camera/sleep-mode") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val camera = owned(user, body["uuid"]?.asString) ?: return@authed Reply.error(404, "Камера не найдена")
                camera.sleepMode = body["status"]?.asBoolean ?: throw BadRequest("status is missing")
                Reply.empty()
            }
        }
        server.route("GET", "/camera/{id}/motion-detect") { request ->
            request.authed { user ->
                val camera = owned(user, request.pathParams["id"]) ?: return@authed Reply.error(404, "Камера не найдена")
                Reply.json(mapOf("enabled" to camera.motionEnabled, "sensitivity" to camera.sensitivity))
            }
        }
        server.route("POST", "/camera/{id}/motion-detect") { request ->
            request.authed { user ->
                val camera = owned(user, request.pathParams["id"]) ?: return@authed Reply.error(404, "Камера не найдена")
                val body = request.json().asJsonObject
                val enabled = body["enabled"]?.asBoolean ?: throw BadRequest("enabled is missing")
                val sensitivity = body["sensitivity"]?.takeUnless { it.isJsonNull }?.asInt
                if (sensitivity != null && sensitivity !in 1..10) return@authed Reply.error(400, "Чувствительность от 1 до 10")
                camera.motionEnabled = enabled
                camera.sensitivity = sensitivity
                Reply.empty()
            }
        }
    }
}
