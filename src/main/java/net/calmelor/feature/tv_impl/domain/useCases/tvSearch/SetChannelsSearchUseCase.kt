/*
 * Takes the channel search input text and a force flag.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch

interface SetChannelsSearchUseCase {
    suspend operator fun invoke(input: String, force: Boolean)
}
