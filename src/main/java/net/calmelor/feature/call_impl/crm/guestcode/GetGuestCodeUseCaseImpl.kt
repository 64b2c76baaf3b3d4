/*
 * Observes the guest code from TdCrmRepository and turns each emitted AccessCodeData into an
 * IntercomGuestCode for display. The mapping converts the expiry from seconds to a Date and
 * formats it. It then builds localized expiry and copy-message strings through ResourceProvider.
 * The building comes from the user session address, or from a fallback string when there is none.
 * A null code from the repository is emitted as null and is not filtered out.
 */
package net.calmelor.feature.call_impl.crm.guestcode

import com.calmelor.extensions.format

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.call_api.guestcode.GetGuestCodeUseCase
import net.calmelor.feature.call_api.models.AccessCodeData
import net.calmelor.feature.call_api.models.IntercomGuestCode
import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository
import net.calmelor.library.user_session_api.UserSessionFeatureApi

internal class GetGuestCodeUseCaseImpl @Inject constructor(
    private val repository: TdCrmRepository,
    private val resourceProvider: ResourceProvider.Extension,
    private val userSessionFeatureApi: UserSessionFeatureApi
) : GetGuestCodeUseCase {

    override fun invoke(): Flow<IntercomGuestCode?> {
        // transform maps every upstream emission, and the safe call lets null through as null.
        return repository.getGuestCode().transform { emit(it?.toIntercomGuestCode()) }
    }

    /**
     * Преобразует базовую модель с данными кода в расширенную.
     */
    private fun AccessCodeData.toIntercomGuestCode(): IntercomGuestCode {
        // For example, an until of 3600 seconds becomes Date(3600000) in milliseconds before
        // formatting.
        val formattedDate = Date(until * CODE_DATE_MULTIPLE).format(CODE_DATE_FORMAT)
        val untilStr = resourceProvider.string(R.string.yard_code_expire, formattedDate)
        val addressUserInfo = userSessionFeatureApi.addressUserInfo()
        // When the session has no address, a generic resource string is used in its place.
        val buildingString = addressUserInfo.address?.buildingString
            ?: resourceProvider.string(R.string.yard_code_grant_temporary_copy_address)
        return IntercomGuestCode(
            code = code,
            codeExpiration = untilStr,
            copyMessage = resourceProvider.string(
                R.string.yard_code_grant_temporary_copy,
                code, buildingString, untilStr
            )
        )
    }

    companion object {

        /**
         * Формат отображения даты действия кода.
         */
        private const val CODE_DATE_FORMAT = "dd MMMM HH:mm"

        /**
         * Преобразование значения даты обратно в миллисекунды.
         */
        private const val CODE_DATE_MULTIPLE = 1000
    }
}
