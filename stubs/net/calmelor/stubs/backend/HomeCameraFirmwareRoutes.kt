package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A firmware release of the home cameras, as the app reads it (yard_data_impl's CameraVersion). */
data class CameraFirmware(
    val id: String,
    val name: String?,
    val description: String?,
    val firmwareVersion: String,
    val agentVersion: String,
)

/** The steps an upgrade goes through, one a status poll, as the app names them (CameraUpdateStatus). */
enum class FirmwareStep(val wire: String) { PENDING("pending"), UPLOADING("uploading"), UPGRADING("upgrading"), COMPLETED("completed") }

/** A camera's upgrade to [target]: at [step], moved on by each status poll. */
class FirmwareUpgrade(val target: CameraFirmware) {
    @Volatile var step: FirmwareStep = FirmwareStep.PENDING
}

/** One camera's firmware: the release it runs (null: the oldest one) and its last upgrade. */
class CameraFirmwareState {
    @Volatile var current: CameraFirmware? = null
    @Volatile var upgrade: FirmwareUpgrade? = null
}

/**
 * The releases, oldest first (the newest is the one offered), and each camera's firmware by its
 * uuid. A camera without an entry runs the oldest release.
 */
class HomeCameraFirmwareState {
    val releases: MutableList<CameraFirmware> = CopyOnWriteArrayList(
        listOf(
            CameraFirmware("fw-2025-11", "Ноябрь 2025", null, "4.1.0", "2.3.0"),
            CameraFirmware("fw-2026-03", "Март 2026", "Быстрее включается запись по движению", "4.2.0", "2.4.0"),
        ),
    )
    val cameras: MutableMap<String, CameraFirmwareState> = ConcurrentHashMap()

    fun of(uuid: String): CameraFirmwareState = cameras.getOrPut(uuid) { CameraFirmwareState() }

    fun currentOf(uuid: String): CameraFirmware = of(uuid).current ?: releases.first()

    /** The newest release when it is later than the one the camera runs, else null. */
    fun newerFor(uuid: String): CameraFirmware? =
        releases.last().takeIf { releases.indexOf(it) > releases.indexOf(currentOf(uuid)) }
}

private val firmwareStates: MutableMap<BackendState, HomeCameraFirmwareState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.cameraFirmware: HomeCameraFirmwareState
    get() = firmwareStates.getOrPut(this) { HomeCameraFirmwareState() }

/**
 * Stand-in for the home cameras' firmware calls (yard_data_impl's HomeCameraApiService): the
 * version a camera runs, the newer release on offer, starting an upgrade to it and the upgrade's
 * status, which each poll moves one step on (pending, uploading, upgrading, completed); on
 * completion the new release is the camera's current one. Only the owner reaches a camera (one of
 * the user's archive services); another camera is a 404. 401 without a known Bearer token.
 */
object HomeCameraFirmwareRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state.cameraFirmware

        fun owned(request: Request, user: UserRecord): String? =
            request.pathParams["id"]?.takeIf { id -> server.state.tariffs.services(user).values.any { it.camUid == id } }

        fun notFound() = Reply.error(404, "Камера не найдена")

        server.route("GET", "/camera/{id}/firmware") { request ->
            request.authed { user ->
                val uuid = owned(request, user) ?: return@authed notFound()
                Reply.json(mapOf("currentFirmware" to state.currentOf(uuid)))
            }
        }
        server.route("GET", "/camera/{id}/firmware/check-upgrade") { request ->
            request.authed { user ->
                val uuid = owned(request, user) ?: return@authed notFound()
                Reply.json(mapOf("newFirmware" to state.newerFor(uuid)))
            }
        }
        server.route("POST", "/camera/{id}/firmware/upgrade") { request ->
            request.authed { user ->
                val uuid = owned(request, user) ?: return@authed notFound()
                val camera = state.of(uuid)
                synchronized(camera) {
                    if (camera.upgrade?.step?.let { it != FirmwareStep.COMPLETED } == true) {
                        return@authed Reply.error(409, "Камера уже обновляется")
                    }
                    val target = state.newerFor(uuid) ?: return@authed Reply.error(409, "Установлена последняя версия")
                    camera.upgrade = FirmwareUpgrade(target)
                }
                Reply.empty()
            }
        }
        server.route("GET", "/camera/{id}/firmware/status") { request ->
            request.authed { user ->
                val uuid = owned(request, user) ?: return@authed notFound()
                val camera = state.of(uuid)
                val step = synchronized(camera) {
                    val upgrade = camera.upgrade ?: return@authed Reply.error(404, "Обновление не запускалось")
                    val step = upgrade.step
                    // Each poll reports the step reached and moves the upgrade on to the next one;
                    // the camera runs the new release once the upgrade is reported completed.
                    if (step == FirmwareStep.COMPLETED) camera.current = upgrade.target
                    else upgrade.step = FirmwareStep.entries[step.ordinal + 1]
                    step
                }
                Reply.json(mapOf("status" to step.wire))
            }
        }
    }
}
