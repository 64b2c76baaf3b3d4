/*
 * Marks the pay help tooltip as viewed through PayHelpTooltipViewer.setViewed and ignores the
 * params. RequiredStatusPayViewerUseCaseImpl reads needView from the same viewer type.
 */
package net.calmelor.feature.pay_impl.domain.showStatusViewer

import javax.inject.Inject
import net.calmelor.common.domain.UseCase
import net.calmelor.feature.pay_impl.data.PayHelpTooltipViewer

internal class UpdateStatusPayViewerUseCaseImpl @Inject constructor(
    private val viewer: PayHelpTooltipViewer
) : UseCase<Unit, Unit> {
    override suspend fun invoke(params: Unit?) {
        viewer.setViewed()
    }
}
