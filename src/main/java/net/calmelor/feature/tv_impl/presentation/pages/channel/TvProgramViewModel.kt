/*
 * Holds the state of the channel screen. It loads a channel by id and exposes the programme list,
 * the selected programme image and stream, the favourite flag and the time the player was opened.
 * User actions are passed on to scenarios and use cases. setCurrentChannel fills localChannel,
 * which setInterval, createNotification, onProgramClick, toggleFavoriteState, saveLastChannel and
 * favoriteState all read; until it is set, their scenario and use-case calls are skipped.
 * Background work runs in viewModelScope coroutines whose handlers log failures through Timber,
 * and LiveData is updated with postValue.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.analytics.Param
import net.calmelor.feature.tv_impl.analytics.TvAnalyticsEvent
import net.calmelor.feature.tv_impl.data.TvProgram
import net.calmelor.feature.tv_impl.data.TvReaction
import net.calmelor.feature.tv_impl.data.TvTabProgram
import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.feature.tv_impl.domain.notifications.StartProgramNotificator
import net.calmelor.feature.tv_impl.domain.scenario.TvFavoriteScenario
import net.calmelor.feature.tv_impl.domain.scenario.TvProgramScenario
import net.calmelor.feature.tv_impl.domain.scenario.TvTabScenario
import net.calmelor.feature.tv_impl.domain.useCases.tvChannels.GetChannelByIdUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel.SetLastChannelUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.CheckProgramFinishedUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramEndTimeUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetTimeBeforeStartProgramUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

/**
 * Sentinel channel id. setCurrentChannel treats it as "no channel" and posts a failure without
 * doing a lookup.
 */
const val CHANNEL_ID_NOT_EXIST = -1

class TvProgramViewModel @Inject constructor(
    private val tvTabScenario: TvTabScenario,
    internal val tvProgramScenario: TvProgramScenario,
    internal val tvFavoriteScenario: TvFavoriteScenario,
    internal val setLastChannelUseCase: SetLastChannelUseCase,
    private val analytics: Provider<AnalyticsApi>,
    private val startProgramNotificator: StartProgramNotificator,
    private val getTimeBeforeStartProgramUseCase: GetTimeBeforeStartProgramUseCase,
    internal val getChannelByIdUseCase: GetChannelByIdUseCase,
    private val getProgramEndTimeUseCase: GetProgramEndTimeUseCase,
    private val checkProgramFinishedUseCase: CheckProgramFinishedUseCase
) : ViewModel() {

    internal val intervals = tvTabScenario.intervals

    internal val _currentChannel = MutableLiveData<UIState<TvChannel>>()
    private val _currentImage = MutableLiveData<String>()
    private val _loadState = MutableLiveData<TvReaction<List<TvProgram>>>()
    /**
     * Starts at Long.MAX_VALUE and keeps that value until setHasOpenedPlayer posts a real
     * timestamp.
     */
    private val _playerOpenTime = MutableLiveData(Long.MAX_VALUE)

    var localChannel: TvChannel? = null
    internal var _isFavorite = false
    val currentChannel: LiveData<UIState<TvChannel>>
        get() = _currentChannel.immutable

    val currentImage: LiveData<String>
        get() = _currentImage

    /**
     * Converted with asLiveData, so the flow is collected on Dispatchers.Default only while the
     * LiveData has active observers.
     */
    val currentPrograms =
        tvProgramScenario
            .getTvPrograms()
            .asLiveData(context = Dispatchers.Default)

    val loadState: LiveData<TvReaction<List<TvProgram>>>
        get() = _loadState

    val playerOpenTime: LiveData<Long>
        get() = _playerOpenTime.immutable

    val isFavorite: Boolean
        get() = _isFavorite

    val tabs: List<TvTabProgram>
        get() = tvTabScenario.titles

    /**
     * Starts empty. It is set from the loaded channel's stream, then replaced by the stream of a
     * clicked programme on an archive-capable channel.
     */
    var currentStream: String = String.empty()

    var isLive: Boolean = true

    internal fun setCurrentChannel(channelId: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            Timber.tag(this::class.simpleName.orEmpty()).w("Error on set channel")
        }) {
            _currentChannel.postValue(UIState.Loading)

            // -1 means no channel was passed
            if (channelId == CHANNEL_ID_NOT_EXIST) {
                _currentChannel.postValue(UIState.Failure("Канал не найден"))
                return@launch
            }

            when (val response = getChannelByIdUseCase.invoke(channelId)) {
                is Result.Success -> {
                    // If the successful response carries a null or empty list, this line throws.
                    // The handler above only logs the error, so the state stays Loading.
                    val channel = response.value?.first()
                    _currentChannel.postValue(UIState.Success(channel!!))
                    localChannel = channel
                    localChannel?.stream?.let {
                        currentStream = it
                    }
                }

                is Result.Failure -> {
                    _currentChannel.postValue(
                        UIState.Failure(
                            response.errorMessage
                        )
                    )
                }

                // No internet is reported as a Failure built without a message argument.
                Result.NoInternet -> {
                    _currentChannel.postValue(UIState.Failure());
                }
            }
        }
        // Reads localChannel at the moment launch returns. The label names the new channel only if
        // the lookup has already finished by then; otherwise it is the earlier channel's name or
        // null.
        trackEvent(
            TvAnalyticsEvent.TV_OPEN_CHANNEL, bundleOf(
                Param.PARAM_LABEL.value to localChannel?.name
            )
        )
    }

    internal fun setTab(tab: Int) {
        setInterval(tab)
    }

    internal fun createNotification(uiTvProgram: UiTvProgram) {
        localChannel?.let {
            // The end time comes from getProgramEndTimeUseCase when currentPrograms holds a
            // Result.Success. Otherwise the current time, formatted as yyyy-MM-dd HH:mm:ss in the
            // default locale, is passed instead.
            startProgramNotificator.invoke(
                uiTvProgram.name,
                if (currentPrograms.value is Result.Success) getProgramEndTimeUseCase.invoke(uiTvProgram, (currentPrograms.value as? Result.Success<List<UiTvProgram>>)?.value) else (SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                ).format(Calendar.getInstance().timeInMillis)),
                it,
                uiTvProgram.id,
                getTimeBeforeStartProgramUseCase.invoke(uiTvProgram)
            )
        }
    }

    fun onProgramClick(uiTvProgram: UiTvProgram) {
        localChannel?.let {
            // Only archive-capable channels react to a programme click. For any other channel the
            // image, stream and isLive stay unchanged and no event is tracked.
            if (it.canArchive) {
                if (!uiTvProgram.image.isNullOrEmpty()) {
                    _currentImage.postValue(uiTvProgram.image)
                }

                trackEvent(
                    TvAnalyticsEvent.TV_PROGRAM_SELECT, bundleOf(
                        Param.PARAM_LABEL.value to uiTvProgram.name
                    )
                )
                isLive = uiTvProgram.isLive
                // A programme without a stream sets currentStream to empty instead of keeping the
                // previous stream.
                currentStream = uiTvProgram.stream ?: String.empty()
            }
        }
    }

    internal fun favoriteClick() {
        // Flips the local flag at once, before the scenario call runs. Values collected by
        // favoriteState later overwrite it with the stored state.
        _isFavorite = !isFavorite
        toggleFavoriteState()
    }

    private fun setInterval(tab: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            Timber.tag(this::class.simpleName.orEmpty()).w("Error on set interval")
        }) {
            // Does nothing until setCurrentChannel has set localChannel, so a tab chosen before
            // that loads no programmes.
            localChannel?.let { channel ->
                tvProgramScenario.setProgram(
                    channel,
                    intervals[tab]
                )
            }
        }
    }

    private fun toggleFavoriteState() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            Timber.tag(this::class.simpleName.orEmpty()).w("Error on toggle favorite state")
        }) {
            localChannel?.let {
                tvFavoriteScenario.toggleFavoriteState(
                    it.id,
                    it.name
                )
            }
        }
    }

    /**
     * The block starts when the LiveData first gets an active observer. If localChannel is still
     * null at that point, it ends without emitting. Otherwise each collected value also updates
     * _isFavorite, so isFavorite and favoriteClick work from the stored state.
     */
    val favoriteState = liveData {
        localChannel?.let {
            tvFavoriteScenario.getFavoriteState(it.id).collect { isFavorite ->
                _isFavorite = isFavorite
                emit(isFavorite)
            }
        }

    }

    internal fun trackEvent(event: TvAnalyticsEvent, bundle: Bundle = Bundle()) {
        // Calls the provider on every event instead of keeping an analytics instance in a field.
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    internal fun saveLastChannel() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            Timber.tag(this::class.simpleName.orEmpty()).w("Error on set last channel")
        }) {
            localChannel?.let {
                setLastChannelUseCase.setLastChannel(it.id)
            }
        }
    }

    internal fun checkProgramFinished(programEndTime: String): Boolean {
        return checkProgramFinishedUseCase.invoke(programEndTime)
    }

    internal fun setHasOpenedPlayer() {
        // Replaces the Long.MAX_VALUE initial value with the current wall-clock time in
        // milliseconds.
        _playerOpenTime.postValue(System.currentTimeMillis())
    }

}
