/*
 * Loads the auto-pay card for an account and masks its number for display, keeping only the
 * trailing digits. Failure and no-internet results are rebuilt with the same fields and passed on.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.card

import javax.inject.Inject
import net.calmelor.feature.auto_pay_impl.domain.models.AutoPayCardModel
import net.calmelor.feature.auto_pay_impl.domain.repository.AutoPayRepository
import net.calmelor.library.core_common.models.Result

private const val COUNT_VISIBLE_NUMBERS_IN_CARD = 4

class GetAutoPayCardUseCaseImpl @Inject constructor(
    private val autoPayRepository: AutoPayRepository
) : GetAutoPayCardUseCase {

    /**
     * Example: "1234567812345678" becomes "●●●● ●●●● ●●●● 5678"; a value shorter than four
     * characters is appended whole after the fixed mask.
     */
    private fun getCardNumText(cardNum: String) =
        "●●●● ●●●● ●●●● ${cardNum.takeLast(COUNT_VISIBLE_NUMBERS_IN_CARD)}"


    override suspend fun invoke(ownAccNum: String): Result<AutoPayCardModel?> {
        return when (val response = autoPayRepository.getAutoPayCard(ownAccNum)) {
            is Result.Success -> {
                // A null card stays null, and a card whose maskCard is null keeps it null; other
                // fields are carried over by copy.
                Result.Success(
                    response.value?.copy(
                        maskCard = response.value?.maskCard?.let { getCardNumText(it) }
                    )
                )
            }

            is Result.Failure -> Result.Failure(
                errorMessage = response.errorMessage,
                errorBodyMessage = response.errorBodyMessage,
                errorCode = response.errorCode
            )

            is Result.NoInternet -> Result.NoInternet
        }
    }
}
