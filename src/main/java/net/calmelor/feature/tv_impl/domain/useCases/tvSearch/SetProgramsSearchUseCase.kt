/*
 * Takes the program search input text and a force flag.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch

interface SetProgramsSearchUseCase {
    suspend operator fun invoke(input: String, force: Boolean)
}
