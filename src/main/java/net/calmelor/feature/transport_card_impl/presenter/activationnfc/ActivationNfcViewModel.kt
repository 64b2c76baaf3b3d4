/*
 * Completes a smart key activation through the API and reloads the repository's transport cards
 * and keys. The intercom and NFC end-activation methods both publish their result into one
 * LiveData through setRequestValue, so observers of endActivationResponse see whichever request
 * finished last. Reloading is a separate call, updateTransportCardsAfterSuccessActivation, which
 * runs in viewModelScope and does not touch that LiveData.
 */
package net.calmelor.feature.transport_card_impl.presenter.activationnfc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.setRequestValue
import com.calmelor.extensions.utils.Resource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService
import net.calmelor.feature.transport_card_impl.domain.data.EndActivationRequest
import net.calmelor.feature.transport_card_impl.domain.data.EndActivationRequestByNfc
import net.calmelor.feature.transport_card_impl.domain.data.EndActivationResponse

import timber.log.Timber

internal class ActivationNfcViewModel @Inject constructor(
    private val smartKeysApiService: SmartKeysApiService,
    internal val smartKeysRepository: SmartKeysRepository
) : ViewModel() {

    /**
     * Read-only view of the private mutable holder below, so only this class can post results.
     */
    internal val endActivationResponse: LiveData<Resource<EndActivationResponse>>
        get() = _endActivationResponse

    private val _endActivationResponse = MutableLiveData<Resource<EndActivationResponse>>()

    /**
     * EndActivationRequest is built with positional arguments in the order fio, phone, flatId,
     * hash, which differs from this method's parameter order. Check the constructor's order before
     * changing either one.
     */
    internal fun endActivationIntercom(
        hash: String,
        fio: String,
        phone: String,
        flatId: String
    ) =
        setRequestValue(_endActivationResponse) {
            smartKeysApiService.endKeyActivation(
                EndActivationRequest(
                    fio,
                    phone,
                    flatId,
                    hash
                )
            )
        }

    /**
     * Follows the same flow as endActivationIntercom but identifies the key by uid, uses named
     * arguments, and posts into the same LiveData.
     */
    internal fun endActivationNfc(
        uid: String,
        fio: String,
        phone: String,
        flatId: String
    ) =
        setRequestValue(_endActivationResponse) {
            smartKeysApiService.endKeyActivationByNfc(
                info = EndActivationRequestByNfc(
                    uid = uid,
                    fio = fio,
                    phone = phone,
                    flatId = flatId
                )
            )
        }

    /**
     * Launched in viewModelScope, so the reload is cancelled if the ViewModel is cleared.
     */
    internal fun updateTransportCardsAfterSuccessActivation() {
        viewModelScope.launch(
            // Failures are only logged as a warning, tagged with this class name
            CoroutineExceptionHandler { _, _ ->
                Timber.tag(ActivationNfcViewModel::class.simpleName ?: "")
                    .w("Error on update transport card after success activation")
            }
        ) {
            // Cards load before non-activated keys, one after the other. If the first call throws,
            // the second is skipped, and the handler only logs a warning.
            smartKeysRepository.loadAllTransportCards()
            smartKeysRepository.loadNonActivatedKeys()
        }
    }
}
