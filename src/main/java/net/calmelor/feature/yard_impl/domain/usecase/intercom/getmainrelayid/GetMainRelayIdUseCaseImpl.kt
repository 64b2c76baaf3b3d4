/*
 * Resolves the main relay id through the yard data repository and always returns a non-null
 * result.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainrelayid

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi

class GetMainRelayIdUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : GetMainRelayIdUseCase {
    /**
     * A null id from the repository is replaced by String.empty(), so callers must check the
     * returned string's content, since there is never a null to test.
     */
    override suspend operator fun invoke(): String {
        return yardDataFeatureApi.yardIntercomRepository().getMainRelayId() ?: String.Companion.empty()
    }
}
