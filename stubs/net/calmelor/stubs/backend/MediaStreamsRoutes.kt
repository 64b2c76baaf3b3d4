package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** What the stand-in keeps of the video streams: every request the players made, in order. */
class MediaStreamsState {
    val requests = CopyOnWriteArrayList<StreamRequest>()
}

/** One request of a player: the path asked and the Authorization header it carried. */
class StreamRequest(val path: String, val authorization: String?)

private val streamStates: MutableMap<BackendState, MediaStreamsState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.streams: MediaStreamsState
    get() = streamStates.getOrPut(this) { MediaStreamsState() }

/**
 * The video streams that the camera and TV links point at (/streams/{id}/{file}), as HLS media
 * playlists of 2-second segments: an "archive…" playlist is a closed recording of ten minutes, any
 * other playlist is live, its window of three segments moving with the clock. Each segment is a
 * small MPEG-TS of one AAC (ADTS) stream whose frames hold no sound, stamped with the segment's
 * time: enough for a player to read its tracks (no decoder runs here, so none is played).
 */
object MediaStreamsRoutes : BackendRoutes {
    private const val SEGMENT_S = 2

    override fun register(server: BackendStandIn) {
        val streams = server.state.streams
        server.route("GET", "/streams/{id}/{file}") { request ->
            streams.requests += StreamRequest(request.path, request.header("Authorization"))
            val file = request.pathParams.getValue("file")
            when {
                file.endsWith(".ts") -> {
                    val n = file.removePrefix("seg-").removeSuffix(".ts").toLongOrNull() ?: throw BadRequest("Нет такого сегмента")
                    Reply.bytes(segment(n * SEGMENT_S * 90_000L), "video/mp2t")
                }
                file.endsWith(".m3u8") -> Reply.bytes(playlist(file.startsWith("archive")).toByteArray(), "application/vnd.apple.mpegurl")
                else -> Reply.error(404, "Нет такого потока")
            }
        }
    }

    private fun playlist(archive: Boolean): String {
        val first = if (archive) 0L else System.currentTimeMillis() / 1000 / SEGMENT_S
        val count = if (archive) 10 * 60 / SEGMENT_S else 3
        return buildString {
            append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:$SEGMENT_S\n#EXT-X-MEDIA-SEQUENCE:$first\n")
            if (archive) append("#EXT-X-PLAYLIST-TYPE:VOD\n")
            for (n in first until first + count) append("#EXTINF:$SEGMENT_S.0,\nseg-$n.ts\n")
            if (archive) append("#EXT-X-ENDLIST\n")
        }
    }

    /** PAT, PMT naming one ADTS stream on PID 0x101, and one PES of three frames at the time given (90 kHz). */
    private fun segment(pts: Long): ByteArray {
        val pat = section(byteArrayOf(0x00, 0xB0.toByte(), 0x0D, 0x00, 0x01, 0xC1.toByte(), 0x00, 0x00, 0x00, 0x01, 0xF0.toByte(), 0x00))
        val pmt = section(
            byteArrayOf(
                0x02, 0xB0.toByte(), 0x12, 0x00, 0x01, 0xC1.toByte(), 0x00, 0x00, 0xE1.toByte(), 0x01, 0xF0.toByte(), 0x00,
                0x0F, 0xE1.toByte(), 0x01, 0xF0.toByte(), 0x00,
            )
        )
        val t = pts and 0x1FFFFFFFFL
        val header = byteArrayOf(
            0x00, 0x00, 0x01, 0xC0.toByte(), 0x00, 0x00, 0x80.toByte(), 0x80.toByte(), 0x05,
            (0x21 or ((t shr 29) and 0x0E).toInt()).toByte(), (t shr 22).toByte(), (((t shr 14) and 0xFE) or 1).toByte(),
            (t shr 7).toByte(), (((t shl 1) and 0xFE) or 1).toByte(),
        )
        val frames = (1..3).fold(ByteArray(0)) { all, _ -> all + adtsFrame() }
        return packet(0x0000, byteArrayOf(0) + pat) + packet(0x1000, byteArrayOf(0) + pmt) + packet(0x101, header + frames)
    }

    /** An AAC-LC ADTS frame (44.1 kHz, stereo) of a few payload bytes. */
    private fun adtsFrame(): ByteArray {
        val payload = byteArrayOf(0x21, 0x00, 0x49, 0x90.toByte(), 0x02, 0x19, 0x00, 0x23, 0x80.toByte())
        val length = 7 + payload.size
        return byteArrayOf(
            0xFF.toByte(), 0xF1.toByte(), 0x50, (0x80 or (length shr 11)).toByte(), (length shr 3).toByte(),
            (((length and 7) shl 5) or 0x1F).toByte(), 0xFC.toByte(),
        ) + payload
    }

    /** One 188-byte TS packet that starts a unit, its payload padded by an adaptation field. */
    private fun packet(pid: Int, payload: ByteArray): ByteArray {
        require(payload.size <= 182)
        val stuffing = 184 - payload.size
        val adaptation = if (stuffing == 0) ByteArray(0) else
            byteArrayOf((stuffing - 1).toByte()) + (if (stuffing > 1) byteArrayOf(0) + ByteArray(stuffing - 2) { 0xFF.toByte() } else ByteArray(0))
        val flags = if (stuffing == 0) 0x10 else 0x30
        return byteArrayOf(0x47, (0x40 or (pid shr 8)).toByte(), pid.toByte(), flags.toByte()) + adaptation + payload
    }

    /** The section followed by its MPEG-2 CRC-32. */
    private fun section(body: ByteArray): ByteArray {
        var crc = -1
        for (b in body) {
            crc = crc xor ((b.toInt() and 0xFF) shl 24)
            repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
        }
        return body + byteArrayOf((crc ushr 24).toByte(), (crc ushr 16).toByte(), (crc ushr 8).toByte(), crc.toByte())
    }
}
