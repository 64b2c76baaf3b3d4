/*
 * Contract for fetching a search hint for a query; the Result's payload may be null.
 */
package net.calmelor.feature.search_impl.domain

import net.calmelor.feature.search_impl.data.model.HintModel
import net.calmelor.library.core_common.models.Result

interface GetSearchHintsUseCase {
	suspend operator fun invoke(query: String): Result<HintModel?>
}
