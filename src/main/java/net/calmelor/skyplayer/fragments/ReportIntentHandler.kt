package net.calmelor.skyplayer.fragments

import net.calmelor.skyplayer.fragments.daily_report.DailyReportViewModel
import net.calmelor.skyplayer.models.ReportScreenIntent

/**
 * Колбек на Intent экрана отчётов. Делегирует обработку во ViewModel дневного отчёта.
 */
internal class ReportIntentHandler(
    private val viewModel: DailyReportViewModel
) : (ReportScreenIntent) -> Unit {
    /**
     * Forwards each intent unchanged and synchronously, so the ViewModel receives intents in call
     * order.
     */
    override fun invoke(intent: ReportScreenIntent) {
        viewModel.handleIntent(intent)
    }
}
