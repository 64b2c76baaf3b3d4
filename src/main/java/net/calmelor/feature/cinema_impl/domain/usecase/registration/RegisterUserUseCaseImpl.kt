package net.calmelor.feature.cinema_impl.domain.usecase.registration

import javax.inject.Inject

import com.calmelor.extensions.empty

import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.data.dto.RegistrationBody
import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository

internal class RegisterUserUseCaseImpl @Inject constructor(
    private val cinemaRepository: CinemaRepository,
) : RegisterUserUseCase {
    override suspend fun invoke(phone: String?, needFormatting: Boolean): Result<Unit> =
        cinemaRepository.registerUser(
            RegistrationBody(
                if (needFormatting) {
                    // Example: "+7 (912) 345-67-89" becomes "9123456789", and null becomes an
                    // empty string. A phone with no digits also becomes an empty string.
                    formatPhone(phone)
                } else {
                    // Sent unchanged, so a null phone reaches RegistrationBody as null.
                    phone
                }
            )
        )

    // Оставляем только цифры и отбрасываем первую
    private fun formatPhone(phone: String?): String = phone?.replace("\\D".toRegex(), "")
        ?.drop(1) ?: String.empty()
}
