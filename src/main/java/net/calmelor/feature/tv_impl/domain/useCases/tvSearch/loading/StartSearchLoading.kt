/*
 * Contract with a single suspend operator call that marks search loading as started.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading

interface StartSearchLoading {
    suspend operator fun invoke()
}
