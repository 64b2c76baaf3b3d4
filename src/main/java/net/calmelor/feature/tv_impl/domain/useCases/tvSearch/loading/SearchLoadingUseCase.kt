/*
 * Contract that exposes a loading flag as a Flow and a suspend call to clear it.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading

import kotlinx.coroutines.flow.Flow

interface SearchLoadingUseCase {
    val loading: Flow<Boolean>

    suspend fun stopLoading()
}
