/*
 * Builds the list of account services for display. Two fixed entries are created once, at
 * construction, with their resource strings and icons. Each invoke copies these entries and
 * appends one more, chosen by a remote flag. The autopayment entry's name comes from a suspending
 * use case, so that entry is built per call rather than in init.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.service

import javax.inject.Inject

import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.common.domain.UseCase
import net.calmelor.feature.personal_account_impl.data.type.PersonalAccountServiceType
import net.calmelor.feature.personal_account_impl.domain.models.PersonalAccountService
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class PersonalAccountServicesUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val remoteConfigApi: RemoteSettingsConfigManager,
    private val autoPaymentServiceNameUseCase: AutoPaymentServiceNameUseCase,
) : UseCase<Unit, List<PersonalAccountService>> {

    /**
     * Written only in init and only read afterwards.
     */
    private val services = mutableSetOf<PersonalAccountService>()

    /**
     * mutableSetOf keeps insertion order, so the two additions here fix the order of the first two
     * list items.
     */
    init {
        services += getPromisedPaymentService()
        services += getInvoiceDetail()
    }

    private fun getPromisedPaymentService() = PersonalAccountService(
        type = PersonalAccountServiceType.PROMISED_PAYMENT,
        name = resourceProvider.string(R.string.promised_payment_text),
        iconRes = R.drawable.promised_payment_icon,
    )

    private fun getInvoiceDetail() = PersonalAccountService(
        type = PersonalAccountServiceType.INVOICE_DETAIL,
        name = resourceProvider.string(R.string.invoice_detail_page_text),
        iconRes = R.drawable.invoice_detail_icon,
    )

    private fun getManagementService() = PersonalAccountService(
        type = PersonalAccountServiceType.SERVICES,
        name = resourceProvider.string(R.string.service_management_text),
        iconRes = R.drawable.service_management_icon,
    )

    /**
     * Rebuilt on each call so its name reflects the repository's connection state at that moment.
     */
    private suspend fun getAutoPaymentService() = PersonalAccountService(
        type = PersonalAccountServiceType.AUTO_PAYMENT,
        name = autoPaymentServiceNameUseCase(),
        iconRes = R.drawable.autopayment_icon,
    )

    /**
     * The remote flag picks either autopayment or service management for this call; it is added to
     * a copy of the fixed services made for this call only.
     */
    override suspend fun invoke(params: Unit?): List<PersonalAccountService> {
        val result = services.toMutableList()
        // Example: with the flag on, the result is promised payment, invoice detail, then
        // autopayment. With the flag off, service management takes the last place.
        if (remoteConfigApi.isEnableAutoPaymentLk()) {
            result += getAutoPaymentService()
        } else {
            result += getManagementService()
        }
        return result
    }
}
