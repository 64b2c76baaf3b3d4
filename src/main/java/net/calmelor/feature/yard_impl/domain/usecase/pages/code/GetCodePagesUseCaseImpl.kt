/*
 * Derives the access-page list from the main-intercom stream, building a fresh list on every
 * intercom emission so the pages track intercom changes for as long as the flow is collected.
 */
package net.calmelor.feature.yard_impl.domain.usecase.pages.code

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import net.calmelor.feature.yard_data_api.api.utils.isSmartIntercom
import net.calmelor.feature.yard_data_api.api.utils.isUuidAvailable
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom.GetMainIntercomUseCase
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.YardPermanentAccessFragment
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.temporary.YardTemporaryAccessFragment
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPageFragment

class GetCodePagesUseCaseImpl @Inject constructor(
    private val getMainIntercomUseCase: GetMainIntercomUseCase,
) : GetCodePagesUseCase {
    override fun invoke(): Flow<List<YardPageFragment>> =
        flow {
            emitAll(getMainIntercomUseCase().map { mainIntercom ->
                if (mainIntercom.isSmartIntercom() && mainIntercom.isUuidAvailable()) {
                    // New fragment instances are created for each emission rather than reused.
                    listOf(
                        YardTemporaryAccessFragment(),
                        YardPermanentAccessFragment()
                    )
                } else {
                    listOf(YardPermanentAccessFragment())
                }
            })
        }
}
