/*
 * Builds the list of appeal categories, always starting with a placeholder entry whose text comes
 * from a string resource and then appending whatever the repository returns. Errors are not passed
 * on: after a failure or a missing connection the list holds just the placeholder.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding

import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository
import net.calmelor.library.core_common.models.Result

class GetCategoriesUseCaseImpl @Inject constructor(
    private val appealsRepository: AppealRepository,
    private val resourceProvider: ResourceProvider.Extension
) : GetCategoriesUseCase {

    companion object {
        /**
         * Id given to the placeholder entry.
         */
        private const val DEFAULT_ID = -1
    }

    override suspend fun invoke(): List<Category?> {
        val defaultCategory = Category(
            id = DEFAULT_ID,
            text = resourceProvider.string(R.string.appeals_type_spinner_title)
        )
        // The placeholder goes in first, so it stays at index 0; for example, two loaded
        // categories give a three-item list.
        val types = mutableListOf<Category?>(defaultCategory)


        // A Success with a null value adds nothing because of orEmpty; the Failure branch only
        // reads errorMessage and NoInternet does nothing, so both return the placeholder alone.
        when (val typesResponse = appealsRepository.getCategories()) {
            is Result.Success -> types.addAll(typesResponse.value.orEmpty())
            is Result.Failure -> typesResponse.errorMessage
            is Result.NoInternet -> Unit
        }
        return types
    }
}
