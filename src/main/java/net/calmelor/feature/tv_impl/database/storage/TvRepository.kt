/*
 * Combines the network API with the local TvStorage cache for TV channels, programmes and
 * favourites. Network loads pass through ResultMapper, and successful channel and programme lists
 * are written to storage. Searches and interval loads also publish their Result through StateFlows
 * that start at null. Favourites and the last channel go straight to storage and are read back as
 * Flows.
 */
package net.calmelor.feature.tv_impl.database.storage

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.api.TvApi
import net.calmelor.feature.tv_impl.data.TvCategory
import net.calmelor.feature.tv_impl.data.TvFavorites
import net.calmelor.feature.tv_impl.data.TvLastChannel
import net.calmelor.feature.tv_impl.data.TvProgram
import net.calmelor.feature.tv_impl.data.TvProgramTime
import net.calmelor.feature.tv_impl.di.TvFeature
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result


/**
 * Turns the topic list into a comma list for the API query: topics [3, 7] print as "[3, 7]", lose
 * the brackets and the space, and give "3,7".
 */
fun getQueryString(category: TvCategory): String {
    return category.topics.toString().removeSurrounding("[", "]")
        .replace(" ", "")
}

@TvFeature
class TvRepository @Inject constructor(
    private val storage: TvStorage,
    private val api: TvApi,
    private val resultMapper: ResultMapper
) {
    /**
     * Null means nothing loaded yet; otherwise it holds the latest mapped outcome of
     * loadProgramsByInterval.
     */
    private val _programsByChannelTimeInterval =
        MutableStateFlow<Result<List<TvProgram>>?>(null)
    val programsByChannelTimeInterval: StateFlow<Result<List<TvProgram>>?>
        get() = _programsByChannelTimeInterval.asStateFlow()

    private val _favoriteChannel =
        MutableStateFlow(0)
    val favoriteChannel: StateFlow<Int>
        get() = _favoriteChannel.asStateFlow()

    private val _foundChannels = MutableStateFlow<Result<List<TvChannel>>?>(null)
    val foundChannels: StateFlow<Result<List<TvChannel>>?>
        get() = _foundChannels.asStateFlow()

    private val _foundPrograms = MutableStateFlow<Result<List<TvProgram>>?>(null)
    val foundPrograms: StateFlow<Result<List<TvProgram>>?>
        get() = _foundPrograms.asStateFlow()

    /**
     * Set by loadProgramsByInterval before its request; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentChannel: TvChannel

    suspend fun loadProgramsByInterval(channel: TvChannel, interval: TvProgramTime) {
        currentChannel = channel
        val apiResult = api.getPrograms(
            channel = channel.id,
            start = interval.start,
            end = interval.end
        )

        // A Success with a non-null list is cached; every outcome, Failure and NoInternet
        // included, is then emitted to observers.
        resultMapper.map(apiResult).also { result ->
            when (result) {
                is Result.Success -> {
                    result.value?.let { program ->
                        storage.insertPrograms(program)
                    }
                }
                is Result.Failure -> result.errorMessage
                is Result.NoInternet -> Unit
            }
            _programsByChannelTimeInterval.emit(result)
        }
    }

    suspend fun loadChannels(category: TvCategory): Result<List<TvChannel>> {
        // ALL requests channels without a topic filter; any other category sends its topics
        // through getQueryString.
        val apiResult = when (category) {
            TvCategory.ALL -> api.getChannels()
            else -> api.getChannels(topics = getQueryString(category))
        }

        // Only a successful non-null list is cached; the mapped result is returned either way.
        return resultMapper.map(apiResult).apply {
            if (this is Result.Success) {
                value?.let { data ->
                    storage.insertChannel(data)
                }
            }
        }
    }

    suspend fun getChannelById(channelId: Int): Result<List<TvChannel>> {
        // Runs on the IO dispatcher and returns the mapped result without caching it.
        return withContext(Dispatchers.IO) {
            val apiResult = api.getChannelById(channelId.toString())
            return@withContext resultMapper.map((apiResult))
        }
    }

    suspend fun loadChannelsFromCache(category: TvCategory): Result<List<TvChannel>> {
        val list = when {
            category == TvCategory.ALL -> {
                storage.getAllChannels()
            }
            else -> {
                storage.getChannels(category.topics)
            }
        }

        // An empty cache result is reported as a Failure rather than an empty Success.
        return if (list.isNotEmpty()) {
            Result.Success(list)
        } else {
            Result.Failure()
        }
    }

    suspend fun toggleChannelFavorite(isFavorite: Boolean, channelId: Int) {
        // true stores a TvFavorites row for the id; false deletes any rows for it, which does
        // nothing when none exist.
        when (isFavorite) {
            true -> storage.addChannelFavorite(TvFavorites(channelId))
            false -> storage.removeChannelFavorite(channelId)
        }
    }

    fun getFavoriteState(channelId: Int): Flow<Int?> {
        return storage.getChannelFavorite(channelId)
    }

    fun getAllFavoritesChannel(): Flow<List<TvFavorites>> {
        // Drops null elements so callers get a list of non-null favourites.
        return storage.getAllChannelFavorite().map { it.filterNotNull() }
    }

    suspend fun getChannelsByIds(list: List<Int>): List<TvChannel> {
        return storage.getChannelsByIds(list)
    }

    suspend fun setLastChannel(tvLastChannel: TvLastChannel) {
        storage.setLastChannel(tvLastChannel)
    }

    fun getLastChannel(): Flow<TvLastChannel?> {
        return storage.getLastChannel()
    }

    suspend fun searchChannels(input: String) {
        // Resetting to null before the request lets observers tell a fresh search from the
        // previous result; the mapped result then replaces it.
        withContext(Dispatchers.IO) {
            clearChannels()
            val result = api.searchChannels(input)
            _foundChannels.emit(resultMapper.map(result))
        }
    }

    suspend fun clearChannels() {
        _foundChannels.emit(null)
    }

    suspend fun searchPrograms(
        startTime: String,
        endTime: String,
        input: String,
    ) {
        // Same reset-then-emit order as searchChannels, for programmes found between the given
        // times.
        withContext(Dispatchers.IO) {
            clearPrograms()
            val result = api.searchPrograms(startTime, endTime, input)
            _foundPrograms.emit(resultMapper.map(result))
        }
    }

    suspend fun clearPrograms() {
        _foundPrograms.emit(null)
    }
}
