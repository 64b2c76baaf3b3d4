/*
 * Looks up the channel of a TV program and reports whether the program's recorded stream can be
 * played. setProgram runs the lookup in viewModelScope and keeps the stream in currentStream. It
 * sets streamAvailable only when the channel allows archive.
 */
package net.calmelor.feature.tv_impl.presentation.pages.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.feature.tv_impl.domain.useCases.tvChannels.GetChannelByIdUseCase
import net.calmelor.library.core_common.models.Result

import timber.log.Timber

class TvProgramCardViewModel @Inject constructor(
    private val getChannelByIdUseCase: GetChannelByIdUseCase
) : ViewModel() {

    /**
     * Starts as false and is written only when the first channel found has canArchive set.
     * Otherwise it keeps its last value.
     */
    private val _streamAvailable = MutableLiveData(false)

    val streamAvailable: LiveData<Boolean> = _streamAvailable

    /**
     * Empty until a program on an archive-capable channel is set. A null stream is also stored as
     * empty.
     */
    var currentStream = String.empty()

    internal fun setProgram(uiProgram: UiTvProgram) {
        // Any exception in the lookup is caught here and only logged, including first() on an
        // empty channel list.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                Timber.tag(TvProgramCardViewModel::class.simpleName ?: String.empty())
                    .w("Error on load channel")
            }
        ) {
            val channels = getChannelByIdUseCase(uiProgram.channelId)
            if (channels is Result.Success) {
                // Only the first channel returned is checked. A null value skips the update
                // entirely.
                channels.value?.first()?.apply {
                    if (canArchive) {
                        currentStream = uiProgram.stream ?: String.empty()
                        _streamAvailable.postValue(currentStream.isNotEmpty())
                    }
                }
            } else if (channels is Result.Failure) {
                Timber.tag(TvProgramCardViewModel::class.simpleName ?: String.empty())
                    .w("Error on load channel: ${channels.errorMessage}")
            }
        }
    }
}
