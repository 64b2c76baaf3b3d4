/*
 * Turns the key Flow into the public GetListOfKeys suspend call, collecting it fully and mapping
 * each Key to FeatureKeyData.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getKeys

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

import net.calmelor.feature.keys_selling_api.GetListOfKeys
import net.calmelor.feature.keys_selling_api.data.FeatureKeyData
import net.calmelor.feature.keys_selling_impl.data.Key
import net.calmelor.library.core_common.models.Result

class GetListOfKeysImpl @Inject constructor(
    private val getKeysUseCase: GetKeysUseCase
) : GetListOfKeys {

    override suspend fun invoke() : List<FeatureKeyData>? {
        var mappedList: List<FeatureKeyData>? = null
        // Keeps the last successfully loaded key list; stays null if none arrived
        getKeysUseCase().map { result ->
            when (result) {
                is Result.Success -> result.value?.let { mappedList = mapKeys(it) }
                else -> {}
            }
            // The result is passed on unchanged, because only the update of mappedList matters.
            result
        }.collect()
        // This is null if no Success with a non-null list arrived, for example when the Flow emits
        // only non-Success results.
        return mappedList
    }

    private fun mapKeys(domainObjects: List<Key>): List<FeatureKeyData> =
        domainObjects.map { FeatureKeyData(it.id, it.name, it.isPayed) }
}
