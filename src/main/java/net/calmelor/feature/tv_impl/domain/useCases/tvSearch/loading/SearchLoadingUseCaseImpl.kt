/*
 * One MutableStateFlow backs both SearchLoadingUseCase and StartSearchLoading: invoke sets it to
 * true, and stopLoading sets it back to false.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.calmelor.feature.tv_impl.di.TvFeature

@TvFeature
class SearchLoadingUseCaseImpl @Inject constructor() :
    SearchLoadingUseCase, StartSearchLoading {

    /**
     * Starts at false. StateFlow conflates equal values, so calling start twice in a row emits
     * nothing new to collectors.
     */
    private val _loading = MutableStateFlow(false)

    override val loading: StateFlow<Boolean>
        get() = _loading.asStateFlow()

    override suspend operator fun invoke() {
        _loading.emit(true)
    }

    override suspend fun stopLoading() {
        _loading.emit(false)
    }
}
