/*
 * Reduces a Result carrying customer service information to a UI state that keeps only the phone.
 * Success passes value?.phone, which may still be null. Any other outcome gives the default state,
 * whose phone is null, so the display falls back to the default number.
 */
package net.calmelor.feature.tech_support_impl.presentation.mapper

import javax.inject.Inject

import net.calmelor.feature.tech_support_impl.data.dto.CustomerServiceInformationDto
import net.calmelor.feature.tech_support_impl.presentation.uistate.CustomerServiceInformationUiState
import net.calmelor.library.core_common.models.Result

class CustomerServiceInformationUiStateMapper @Inject constructor() {

    internal fun map(dto: Result<CustomerServiceInformationDto>): CustomerServiceInformationUiState =
        when (dto) {
            is Result.Success -> CustomerServiceInformationUiState(dto.value?.phone)
            is Result.Failure -> CustomerServiceInformationUiState()
            else -> CustomerServiceInformationUiState()
        }
}
