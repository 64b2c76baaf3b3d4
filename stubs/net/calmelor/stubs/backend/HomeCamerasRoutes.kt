package net.calmelor.stubs.backend

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

/**
 * Settings of one home camera beyond its archive service: sleep mode, the motion detector and the
 * push types (the app's HomeCameraPushType: 1 move, 5 lost signal, 12 doorbell, 14 reports) its owner follows.
 */
class HomeCameraSettings(
    @Volatile var sleepMode: Boolean = false,
    @Volatile var motionEnabled: Boolean = true,
    @Volatile var sensitivity: Int? = 5,
    val pushes: MutableSet<Int> = ConcurrentHashMap.newKeySet(),
)

/** A camera as the cloud knows it: its serial, maker and model, and once added, its uid and owner. */
class CloudCamera(val serial: String, val vendor: String, val model: String) {
    @Volatile var uid: String? = null
    @Volatile var ownerId: Long? = null
    @Volatile var streaming: Boolean = false
}

/** A Wi-Fi QR code the wizard had made: the user's network for a camera of that model. */
class WifiQrCode(val userId: Long, val ssid: String, val password: String, val model: String)

/**
 * Home-camera settings by camera uuid (a camera without an entry has the defaults), and what the
 * adding wizard meets: the Wi-Fi network set up at a user's home, the QR codes made, and the cameras
 * that reach the cloud. Tests play the camera: [plugIn] (by cable), [readQr] (over Wi-Fi), [startStream].
 */
class HomeCamerasState(private val backend: BackendState) {
    val settings: MutableMap<String, HomeCameraSettings> = ConcurrentHashMap()

    fun of(uuid: String): HomeCameraSettings = settings.getOrPut(uuid) { HomeCameraSettings() }

    /** User id to the home Wi-Fi network (ssid to password) the provider set up. */
    val homeWifi: MutableMap<Long, Pair<String, String>> = ConcurrentHashMap()

    /** The QR codes made, by their secret. */
    val qrCodes: MutableMap<String, WifiQrCode> = ConcurrentHashMap()

    /** The cameras that reached the cloud, by the key they present (a cabled one's serial, a QR code's secret). */
    val reached: MutableMap<String, CloudCamera> = ConcurrentHashMap()

    private val ids = AtomicInteger(700_000)

    val cloud: CloudCamerasSocketStandIn by lazy { CloudCamerasSocketStandIn(backend).start() }

    fun nextCamId(): Int = ids.incrementAndGet()

    /** The status the cloud socket tells of the camera of that key, or null while none reached it. */
    fun statusOf(key: String): String? = reached[key]?.let { if (it.streaming) "stream_exists" else "waiting_setup" }

    /** A camera plugged in by cable reaches the cloud under its serial. */
    fun plugIn(serial: String, vendor: String, model: String) = reach(serial, CloudCamera(serial, vendor, model))

    /**
     * A camera reads the Wi-Fi QR code (base64 PNG, as qr-generate made it), joins that network and
     * reaches the cloud under the code's secret. False when the image holds no code the cloud made.
     */
    fun readQr(img: String, serial: String, vendor: String): Boolean {
        val text = runCatching { decodeQr(img) }.getOrNull() ?: return false
        val secret = text.lineSequence().firstOrNull { it.startsWith("K:") }?.removePrefix("K:") ?: return false
        val code = qrCodes[secret] ?: return false
        reach(secret, CloudCamera(serial, vendor, code.model))
        return true
    }

    /** A camera the wizard has added starts its stream; false for one that isn't added yet. */
    fun startStream(serial: String): Boolean {
        val entries = reached.filterValues { it.serial == serial && it.uid != null }
        if (entries.isEmpty()) return false
        entries.forEach { (key, camera) -> camera.streaming = true; cloud.tell(key, "stream_exists") }
        return true
    }

    private fun reach(key: String, camera: CloudCamera) {
        reached[key] = camera
        cloud.tell(key, "waiting_setup")
    }

    private fun decodeQr(img: String): String {
        val image = ImageIO.read(ByteArrayInputStream(Base64.getMimeDecoder().decode(img)))
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))
        // The image is the code alone, as qrPng draws it; without this hint the finder-pattern
        // search misses about one code in 150 of those it makes.
        return QRCodeReader().decode(bitmap, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }
}

private val homeCamerasStates: MutableMap<BackendState, HomeCamerasState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.homeCameras: HomeCamerasState
    get() = homeCamerasStates.getOrPut(this) { HomeCamerasState(this) }

/**
 * Home cameras (yard_data_impl's HomeCameraApiService) beyond the camera services, which
 * TariffsRoutes and UserSessionRoutes answer: push subscriptions, sleep mode and motion-detect
 * sensitivity (1 to 10). Only the owner reaches a camera (one of the user's archive services);
 * another camera is a 404. And the adding wizard's calls: the home Wi-Fi network set up for the
 * user, a Wi-Fi QR code (a PNG holding the network and a new secret), the cloud socket's address
 * (CloudCamerasSocketStandIn), the primary service of a camera that reached the cloud (its uid; the
 * camera service then knows it) and its archive service with a tariff, which lists it among the
 * user's cameras and takes its serial. 401 without a known Bearer token.
 */
object HomeCamerasRoutes : BackendRoutes {

    private val PUSH_TYPES = listOf(1, 5, 12, 14)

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
        server.route("GET", "/video-control/wifi-credentials") { request ->
            request.authed { user ->
                val (ssid, password) = state.homeWifi[user.id] ?: return@authed Reply.error(404, "Домашняя сеть не настроена")
                Reply.json(mapOf("ssid" to ssid, "password" to password))
            }
        }
        server.route("POST", "/video-control/qr-generate") { request ->
            request.authed { user ->
                val form = request.form()
                val ssid = form["ssid"]?.takeIf { it.isNotBlank() } ?: throw BadRequest("ssid is missing")
                val password = form["password"] ?: throw BadRequest("password is missing")
                val secret = UUID.randomUUID().toString().replace("-", "").take(16)
                state.qrCodes[secret] = WifiQrCode(user.id, ssid, password, form["model"].orEmpty())
                Reply.json(mapOf("img" to qrPng("S:$ssid\nP:$password\nK:$secret"), "secret" to secret))
            }
        }
        server.route("GET", "/video-control/cloud-ws") { request ->
            request.authed { Reply.json(mapOf("cloud-ws" to state.cloud.url)) }
        }
        server.route("POST", "/video-control/primary-services") { request ->
            request.authed { user ->
                val key = request.form()["serialNum"] ?: throw BadRequest("serialNum is missing")
                val camera = state.reached[key] ?: return@authed Reply.error(404, "Камера не найдена в облаке")
                if (camera.serial in server.state.yardServices.takenSerials || camera.ownerId.let { it != null && it != user.id }) {
                    return@authed Reply.error(422, "Камера ${camera.serial} уже подключена")
                }
                val uid = camera.uid ?: "hc-${UUID.randomUUID()}".also { uid ->
                    server.state.streets.addCamera(CameraRecord(uid, "${camera.vendor} ${camera.model}", type = "home", uuid = uid))
                }
                camera.uid = uid
                camera.ownerId = user.id
                Reply.json(mapOf("result" to true, "uid" to uid, "vendor" to camera.vendor, "model" to camera.model, "serialNum" to camera.serial))
            }
        }
        server.route("POST", "/video-control/services") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val uid = body["camUuid"]?.asString ?: throw BadRequest("camUuid is missing")
                val typeId = body["chargeTypeId"]?.asInt ?: throw BadRequest("chargeTypeId is missing")
                val camera = state.reached.values.firstOrNull { it.uid == uid && it.ownerId == user.id }
                    ?: return@authed Reply.error(404, "Камера не найдена")
                if (typeId !in server.state.tariffs.charges) return@authed Reply.error(404, "Тариф не найден")
                if (!server.state.yardServices.takenSerials.add(camera.serial)) return@authed Reply.error(422, "Камера ${camera.serial} уже подключена")
                val service = ArchiveService(state.nextCamId(), uid, "${camera.vendor} ${camera.model}", typeId, java.time.LocalDate.now().toString())
                server.state.tariffs.services(user)[service.camId] = service
                Reply.json(TariffsRoutes.archiveServices(server.state, user).first { it["cam_uid"] == uid })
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

    /** A QR code of the text as a base64 PNG, 4 pixels a module. */
    private fun qrPng(text: String): String {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val image = BufferedImage(matrix.width * 4, matrix.height * 4, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until image.width) for (y in 0 until image.height) {
            image.setRGB(x, y, if (matrix[x / 4, y / 4]) 0 else 0xFFFFFF)
        }
        return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }
}
