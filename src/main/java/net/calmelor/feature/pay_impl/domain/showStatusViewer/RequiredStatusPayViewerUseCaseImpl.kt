/*
 * Answers whether the pay help tooltip must be shown. It runs the viewer's checkNeedView first and
 * then returns the viewer's needView StateFlow, whose Boolean value may be null. The same viewer
 * is marked as seen by UpdateStatusPayViewerUseCaseImpl.
 */
package net.calmelor.feature.pay_impl.domain.showStatusViewer

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import net.calmelor.common.domain.UseCase
import net.calmelor.feature.pay_impl.data.PayHelpTooltipViewer

internal class RequiredStatusPayViewerUseCaseImpl @Inject constructor(
    private val viewer: PayHelpTooltipViewer
) : UseCase<Unit, StateFlow<Boolean?>> {
    override suspend fun invoke(params: Unit?) = viewer.run {
        checkNeedView()
        needView
    }
}
