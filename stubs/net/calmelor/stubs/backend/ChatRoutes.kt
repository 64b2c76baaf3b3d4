package net.calmelor.stubs.backend

import java.net.URLEncoder
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A file uploaded to the chat storage: its name, content type and bytes. */
class ChatFileRecord(val uri: String, val name: String, val contentType: String?, val bytes: ByteArray) {
    val size: Int get() = bytes.size
}

private val chatFiles: MutableMap<BackendState, MutableList<ChatFileRecord>> = Collections.synchronizedMap(WeakHashMap())

/** The files the chat storage holds, in upload order. */
val BackendState.chatStorageFiles: MutableList<ChatFileRecord>
    get() = synchronized(chatFiles) { chatFiles.getOrPut(this) { CopyOnWriteArrayList() } }

/**
 * The chat file storage (net.calmelor.feature.chat_impl ChatStorageApiService): a multipart POST
 * with one `file` part to the storage address (tests set `endpoints.chatStorageUrl` to
 * `<stand-in>/chat-storage/`) stores the file and answers its `uri`, the stand-in's link that serves
 * its bytes (the app loads the picture from it). A body without a file part is a 400.
 */
object ChatRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val files = server.state.chatStorageFiles
        server.route("POST", "/chat-storage") { request ->
            val boundary = request.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
                ?.takeIf { it.isNotEmpty() } ?: throw BadRequest("Not a multipart body")
            // Read byte for byte (ISO-8859-1 maps each byte to one char): a file is no UTF-8 text
            val part = String(request.bytes, Charsets.ISO_8859_1).split("--$boundary").firstOrNull { part ->
                part.substringBefore("\r\n\r\n", "").contains("name=\"file\"")
            } ?: throw BadRequest("No file part")
            val head = String(part.substringBefore("\r\n\r\n").toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            val name = Regex("""filename="([^"]*)"""").find(head)?.groupValues?.get(1)?.takeIf { it.isNotEmpty() }
                ?: throw BadRequest("The file part has no file name")
            val type = head.lineSequence().firstOrNull { it.startsWith("Content-Type", ignoreCase = true) }
                ?.substringAfter(':')?.trim()
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val record = ChatFileRecord("${server.baseUrl}chat-storage/files/${files.size + 1}/${URLEncoder.encode(name, Charsets.UTF_8)}", name, type, content)
            files += record
            Reply.json(mapOf("uri" to record.uri))
        }
        server.route("GET", "/chat-storage/files/{n}/{name}") { request ->
            val file = files.getOrNull((request.pathParams["n"]?.toIntOrNull() ?: 0) - 1)?.takeIf { it.name == request.pathParams["name"] }
                ?: return@route Reply.error(404, "Файл не найден")
            Reply.bytes(file.bytes, file.contentType ?: "application/octet-stream")
        }
    }
}
