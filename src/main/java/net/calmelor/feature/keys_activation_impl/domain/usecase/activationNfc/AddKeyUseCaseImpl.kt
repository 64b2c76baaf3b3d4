/*
 * Activates a key by uid through the repository. When the key is confirmed, it refreshes payment
 * data and reports the matching key's isPayed flag. A repository failure or an unconfirmed
 * response becomes Result.Failure.
 */
package net.calmelor.feature.keys_activation_impl.domain.usecase.activationNfc

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.keys_activation_impl.domain.repository.KeysRepository
import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.nfc.convertHexUidToDecimal

class AddKeyUseCaseImpl @Inject constructor(
    private val keysRepository: KeysRepository,
    private val keysSellingFeatureApi: Provider<KeysSellingFeatureApi>,
) : AddKeyUseCase {
    override suspend fun invoke(uid: String): Flow<Result<Boolean>> = flow {
        val result = keysRepository.activateKeySellingNfc(uid).first()

        if (result is Result.Success) {
            result.value?.let {
                // Any value other than the string "1", such as "0", emits a failure carrying the
                // response status.
                if (it.confirmed != "1") {
                    emit(Result.Failure(it.status))
                    return@flow
                } else {
                    // ключ добавлен — обновляем данные об оплате перед проверкой ключа
                    keysSellingFeatureApi.get().updatePaymentData().invoke().first()
                    // This runs only after the payment refresh has produced its first value, so
                    // the key list is read after that refresh.
                    val isFree = checkKeyIsFree(uid)
                    emit(Result.Success(isFree))
                    return@flow
                }
            }
        }

        if (result is Result.Failure) {
            emit(Result.Failure(result.errorMessage))
            return@flow
        }
    }

    private suspend fun checkKeyIsFree(uid: String): Boolean {
        val keysList = keysSellingFeatureApi.get().listOfKeys.invoke()
        // Matches the key whose id equals convertHexUidToDecimal(uid); the conversion runs again
        // for each key it compares.
        val changedKey = keysList?.firstOrNull { it.id == convertHexUidToDecimal(uid) }
        // If the list is null or no key matches, the result is false.
        val isFree = changedKey?.isPayed ?: false

        return isFree
    }
}
