/*
 * Declares a no-argument action with no result that marks keys info as visited.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.setKeysInfoVisited

fun interface SetKeysInfoVisitedUseCase {
	operator fun invoke()
}
