package net.calmelor.stubs.backend

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * What the stand-in backend keeps for the TV guide (tv_impl's TvApi): the channels with their
 * topic (category) and packet, each channel's day schedule, and the packets each user has.
 * One per BackendState.
 */
class TvState {
    /** Channel id to the channel. */
    val channels = ConcurrentHashMap<Int, TvChannelRecord>()

    /** Channel id to the shows of one day, in order; the guide repeats them day after day. */
    val schedules = ConcurrentHashMap<Int, MutableList<TvShowRecord>>()

    /** User id to the packets the user has; a channel of another packet is shown without ether or archive. */
    val packets = ConcurrentHashMap<Long, MutableSet<Int>>()

    fun addChannel(channel: TvChannelRecord, vararg shows: TvShowRecord): TvChannelRecord = channel.also {
        channels[it.id] = it
        schedules[it.id] = CopyOnWriteArrayList(shows.toList())
    }

    fun givePacket(user: UserRecord, packetId: Int) {
        packets.getOrPut(user.id) { ConcurrentHashMap.newKeySet() } += packetId
    }
}

class TvChannelRecord(
    val id: Int,
    val name: String,
    val topicId: Int,
    val lcn: Int = id,
    val packetId: Int = 1,
    val archive: Boolean = true,
)

/** A show of a channel's day: it starts at startMinute after midnight and runs to the next one. */
class TvShowRecord(val startMinute: Int, val name: String, val category: String = "", val description: String = "")

private val tvStates: MutableMap<BackendState, TvState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.tv: TvState
    get() = tvStates.getOrPut(this) { TvState() }

/**
 * Endpoints of the TV guide: /tv/channels (all, by topic ids, by channel id, by name) and
 * /tv/programs (one channel's shows, or a search by name over all channels), the shows laid out
 * from each channel's day schedule over the asked dates. Streams point at this server's /streams
 * path (MediaStreamsRoutes).
 */
object TvRoutes : BackendRoutes {
    private const val DATE = "yyyy-MM-dd HH:mm:ss"
    private const val DAY_MS = 24 * 60 * 60 * 1000L

    override fun register(server: BackendStandIn) {
        val tv = server.state.tv
        server.route("GET", "/tv/channels") { request ->
            request.authed { user ->
                val topics = request.query["topicId"]?.split(',')?.filter { it.isNotBlank() }?.map { it.trim().toInt() }
                val name = request.query["name"]
                val channelId = request.query["channelId"]?.toInt()
                val found = tv.channels.values.sortedBy { it.lcn }.filter { channel ->
                    (topics == null || channel.topicId in topics) &&
                        (channelId == null || channel.id == channelId) &&
                        (name == null || channel.name.contains(name, ignoreCase = true))
                }
                Reply.json(found.map { channelJson(it, user, tv, server) })
            }
        }
        server.route("GET", "/tv/programs") { request ->
            request.authed { user ->
                val format = SimpleDateFormat(DATE, Locale.ROOT)
                val begin = format.parse(request.requireQuery("beginDate"))!!.time
                val end = format.parse(request.requireQuery("endDate"))!!.time
                if (end <= begin) throw BadRequest("endDate must follow beginDate")
                val channelId = request.query["channelId"]?.toInt()
                val search = request.query["searchString"]
                val channels = tv.channels.values.sortedBy { it.lcn }
                    .filter { channelId == null || it.id == channelId }
                val shows = channels.flatMap { channel -> showsBetween(tv, channel, begin, end) }
                    .filter { search == null || it.second.name.contains(search, ignoreCase = true) }
                Reply.json(shows.map { (start, show, channel) -> programJson(channel, show, start, user, tv, server, format) })
            }
        }
    }

    /** The shows of the channel that start in [begin, end), with their start times. */
    private fun showsBetween(tv: TvState, channel: TvChannelRecord, begin: Long, end: Long): List<Triple<Long, TvShowRecord, TvChannelRecord>> {
        val day = tv.schedules[channel.id].orEmpty()
        if (day.isEmpty()) return emptyList()
        val zone = java.util.TimeZone.getDefault()
        var midnight = begin - Math.floorMod(begin + zone.getOffset(begin), DAY_MS)
        val result = mutableListOf<Triple<Long, TvShowRecord, TvChannelRecord>>()
        while (midnight < end) {
            day.forEach { show ->
                val start = midnight + show.startMinute * 60_000L
                if (start in begin until end) result += Triple(start, show, channel)
            }
            midnight += DAY_MS
        }
        return result
    }

    private fun hasAccess(tv: TvState, user: UserRecord, channel: TvChannelRecord) =
        tv.packets[user.id].orEmpty().contains(channel.packetId)

    private fun channelJson(channel: TvChannelRecord, user: UserRecord, tv: TvState, server: BackendStandIn): Map<String, Any?> {
        val access = hasAccess(tv, user, channel)
        return mapOf(
            "ID" to channel.id,
            "NAME" to channel.name,
            "DESCRIPTION" to null,
            "TOPIC_ID" to channel.topicId,
            "PEERS_ID" to null,
            "LCN" to channel.lcn,
            "IPTV_ALIAS" to "ch${channel.id}",
            "PACKET_ID" to channel.packetId,
            "PAID" to if (access) 1 else 0,
            "logoUrl" to "${server.baseUrl}logos/${channel.id}.png",
            "canEther" to access,
            "canArchive" to (access && channel.archive),
            "stream" to if (access) "${server.baseUrl}streams/${channel.id}/live.m3u8" else null,
        )
    }

    private fun programJson(
        channel: TvChannelRecord,
        show: TvShowRecord,
        start: Long,
        user: UserRecord,
        tv: TvState,
        server: BackendStandIn,
        format: SimpleDateFormat,
    ): Map<String, Any?> {
        // A watchable channel's future show has its stream, as an aired one has it from the archive.
        val archive = hasAccess(tv, user, channel) && (start > System.currentTimeMillis() || channel.archive)
        return mapOf(
            "ID" to (channel.id * 100_000 + (start / 60_000L % 100_000L).toInt()),
            "CHANNEL_ID" to channel.id.toString(),
            "BTIME" to format.format(start),
            "NAME" to show.name,
            "DESCRIPTION" to show.description,
            "CATEGORIES" to show.category,
            "RATING" to null,
            "PEERS_ID" to null,
            "stream" to if (archive) "${server.baseUrl}streams/${channel.id}/archive-${start / 1000}.m3u8" else null,
            "IMAGE_URLS" to listOf("${server.baseUrl}images/${channel.id}/${start / 1000}.jpg"),
        )
    }
}
