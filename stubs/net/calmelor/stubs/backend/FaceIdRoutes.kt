package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** A face a user linked to Face ID: its id, the person's name and the photo's size in bytes. */
class FacePersonRecord(val id: Int, val name: String, val photoBytes: Int)

/** What the stand-in keeps of one user's Face ID: on or off, the linked faces and their limit. */
class FaceIdRecord {
    @Volatile var active: Boolean = false
    @Volatile var limit: Int = 5
    val persons = CopyOnWriteArrayList<FacePersonRecord>()
}

private val faceIdStates: MutableMap<BackendState, MutableMap<Long, FaceIdRecord>> = Collections.synchronizedMap(WeakHashMap())
private val nextFaceId = AtomicInteger(1)

/** Face ID of the user. */
fun BackendState.faceId(user: UserRecord): FaceIdRecord =
    faceIdStates.getOrPut(this) { ConcurrentHashMap() }.getOrPut(user.id) { FaceIdRecord() }

/**
 * Face ID of the yard cameras (net.calmelor.feature.face_id_impl FaceIdApiService): status,
 * activate, deactivate, the linked persons and their limit, adding a person from a multipart form
 * (a "name" field and a "photo" file; no photo is 400 "no face", a name already linked is 409,
 * past the limit 403) and removing one. 401 without a known Bearer token.
 */
object FaceIdRoutes : BackendRoutes {

    private const val BASE = "/mobile/smartyard/faceid"

    override fun register(server: BackendStandIn) {
        val state = server.state
        server.route("GET", "$BASE/status") { request ->
            request.authed { user -> Reply.json(mapOf("status" to state.faceId(user).active)) }
        }
        server.route("GET", "$BASE/activate") { request ->
            request.authed { user ->
                state.faceId(user).active = true
                Reply.json(mapOf("result" to true, "status" to true))
            }
        }
        server.route("DELETE", "$BASE/deactivate") { request ->
            request.authed { user ->
                state.faceId(user).active = false
                Reply.json(mapOf("result" to true, "status" to false))
            }
        }
        server.route("GET", "$BASE/limit-persons") { request ->
            request.authed { user -> Reply.json(mapOf("limit" to state.faceId(user).limit)) }
        }
        server.route("GET", "$BASE/linked-persons") { request ->
            request.authed { user ->
                Reply.json(mapOf("linked_persons" to state.faceId(user).persons.map { mapOf("id" to it.id, "name" to it.name) }))
            }
        }
        server.route("POST", "$BASE/add-person") { request ->
            request.authed { user ->
                val record = state.faceId(user)
                val parts = multipart(request)
                val name = parts["name"]?.trim().orEmpty()
                val photo = parts["photo"].orEmpty()
                when {
                    name.isEmpty() -> throw BadRequest("name is required")
                    photo.isEmpty() -> Reply.error(400, "Лицо на фото не найдено")
                    record.persons.any { it.name == name } -> Reply.error(409, "Такое имя уже есть")
                    record.persons.size >= record.limit -> Reply.error(403, "Достигнут предел")
                    else -> {
                        record.persons += FacePersonRecord(nextFaceId.getAndIncrement(), name, photo.length)
                        Reply.json(mapOf("result" to true, "message" to "Лицо добавлено"))
                    }
                }
            }
        }
        server.route("DELETE", "$BASE/remove-person/{userId}") { request ->
            request.authed { user ->
                val id = request.pathParams.getValue("userId").toIntOrNull()
                val removed = state.faceId(user).persons.removeIf { it.id == id }
                if (removed) Reply.json(mapOf("result" to true)) else Reply.error(404, "Лицо не найдено")
            }
        }
    }

    /** The parts of a multipart/form-data body by their field name. */
    private fun multipart(request: Request): Map<String, String> {
        val boundary = request.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) throw BadRequest("Not a multipart form")
        return request.body.split("--$boundary").mapNotNull { part ->
            val headers = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }.toMap()
    }
}
