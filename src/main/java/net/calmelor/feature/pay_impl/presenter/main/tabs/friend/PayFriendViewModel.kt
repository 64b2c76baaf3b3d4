/*
 * Holds the input state for paying on behalf of another person, who is identified by phone, by
 * selected flat address or by account number. Each update method validates its input and replaces
 * the single PayButtonState with a modified copy, so observers of payButtonState see one combined
 * state. The selected ContractType decides which sub-contract supplies the account when paying.
 * getAccountList looks up accounts for the entered phone or the chosen flat. payFriend reads the
 * account, email and sum from the current state, logs analytics and posts a PayLinkRequest.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs.friend

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.calmelor.common.data.Result
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.pay_api.utils.AmountState
import net.calmelor.feature.pay_api.utils.EmailState
import net.calmelor.feature.pay_api.utils.states.PhoneState
import net.calmelor.feature.pay_api.utils.validateAccNum
import net.calmelor.feature.pay_api.utils.validateAddress
import net.calmelor.feature.pay_api.utils.validateAmount
import net.calmelor.feature.pay_api.utils.validateEmail
import net.calmelor.feature.pay_api.utils.validatePhone
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.data.PayLinkRequest
import net.calmelor.feature.pay_impl.data.paymethods.PayMethod
import net.calmelor.feature.pay_impl.domain.contractType.GetContractTypesUseCase
import net.calmelor.feature.pay_impl.domain.contractType.mapper.TabMapper
import net.calmelor.feature.pay_impl.presenter.main.contract.model.Amount
import net.calmelor.feature.pay_impl.presenter.main.contract.model.Email
import net.calmelor.feature.pay_impl.presenter.main.contract.model.state.PayButtonState
import net.calmelor.feature.pay_impl.presenter.main.contract.model.tabs.TabItemUi
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.AccountContract
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.AddressContract
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.ContractType
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.PhoneContract
import net.calmelor.feature.pay_impl.presenter.main.tabs.base.BasePayViewModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.getValidPhoneNumber
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_common_ui.account.view.utils.Utils
import javax.inject.Inject
import javax.inject.Provider

class PayFriendViewModel @Inject constructor(
    analytics: Provider<AnalyticsApi>,
    private val tabMapper: TabMapper,
    private val getContractTypesUseCase: GetContractTypesUseCase,
    private val getAccountList: GetAccountListUseCase
) : BasePayViewModel(analytics) {

    /**
     * Rebuilt by updateSelectedContract, with isSelect set on the tab whose type matches the
     * chosen contract.
     */
    private val _paymentTabs = MutableLiveData<List<TabItemUi>>(ArrayList())
    val paymentTabs: LiveData<List<TabItemUi>>
        get() = _paymentTabs.immutable

    /**
     * Starts non-null, so the chained copy calls below only produce null if something stores null
     * here.
     */
    private val _payButtonState = MutableLiveData(PayButtonState())
    internal val payButtonState: LiveData<PayButtonState>
        get() = _payButtonState.immutable

    private val _currentContract = MutableLiveData<ContractType>()
    val currentContract: LiveData<ContractType>
        get() = _currentContract.immutable

    private val _friendAddress = MutableLiveData<SelectedAddress>()
    val friendAddress: LiveData<SelectedAddress>
        get() = _friendAddress.immutable

    private val _payLinkRequest = SingleLiveEvent<PayLinkRequest>()
    val payLinkRequest: SingleLiveEvent<PayLinkRequest>
        get() = _payLinkRequest

    /**
     * Receives an account number only after validateAccNum reports it CORRECT. Being a StateFlow,
     * emitting an unchanged value is not delivered again.
     */
    private val _accountNum = MutableStateFlow(String.empty())

    var isEmailMaskActive = true
    var isApplyingEmailMask = false

    init {
        // Selects PHONE at construction, so the tabs, the current contract and the button state
        // are filled before the UI observes them.
        updateSelectedContract(ContractType.PHONE)
    }

    fun updateSelectedContract(contractType: ContractType) {
        // The tabs use postValue and are applied later on the main thread, while the contract and
        // the button state use setValue and change at once. setValue means this must be called on
        // the main thread.
        getContractTypesUseCase()
            .onEach { tabItem -> tabItem.isSelect = tabItem.type == contractType }
            .let {
                _paymentTabs.postValue(tabMapper.map(it))
                _currentContract.value = contractType
                _payButtonState.value = _payButtonState.value?.copy(contract = contractType)
            }
    }

    /**
     * A cold flow: the lookup parameters are read from the state each time it is collected, not
     * when this method is called.
     */
    fun getAccountList(): Flow<UIState<List<Account>>> = flow {
        val paramsMap = mutableMapOf<String, String>()

        // currentContract() falls back to ACCOUNT, and every non-PHONE contract, ACCOUNT included,
        // is looked up by flatId.
        if (currentContract() == ContractType.PHONE) {
            val phone = _payButtonState.value?.phoneContract?.phone ?: String.empty()
            paramsMap["phone"] = getValidPhoneNumber(phone)
        } else {
            // With no address selected yet, an empty flatId is sent.
            paramsMap["flatId"] = _friendAddress.value?.flatId ?: String.empty()
        }

        emit(UIState.Loading)

        // Only the first emission of the use case is taken.
        val result = getAccountList(paramsMap).first()
        if (result is Result.Success) {
            // A null success value, or any non-Success result, ends the flow right after Loading,
            // so collectors can be left with Loading as the last state.
            val accountList = result.value ?: return@flow
            if (accountList.isNotEmpty()) {
                // The bottom-sheet event is logged only for a non-empty list, but Success is
                // emitted for empty lists too.
                trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_BOT_SHEET_NUM_BILL_VIEW)
            }
            emit(UIState.Success(accountList))
        }
    }

    fun updatePhone(phone: String) {
        val phoneState = validatePhone(phone)
        // A previously picked account survives only while the phone stays valid. For example,
        // deleting one digit makes the phone invalid and clears the account to an empty string; it
        // is not restored when the digit is typed again.
        val accNum = if (phoneState == PhoneState.VALID) {
            _payButtonState.value?.phoneContract?.account
        } else String.empty()

        _payButtonState.value = _payButtonState.value?.copy(
            phoneContract = PhoneContract(
                phone = phone,
                account = accNum,
                phoneState = phoneState
            )
        )
    }

    fun updateAccountByPhone(account: String) {
        val phoneContract = _payButtonState.value?.phoneContract
        // Sets the account on the existing PhoneContract object, then reassigns the state so
        // observers are notified. If there is no phone contract yet, the copy keeps it null.
        phoneContract?.account = account
        _payButtonState.value = _payButtonState.value?.copy(phoneContract = phoneContract)
    }

    private fun updateAddress(address: String, sameFlat: Boolean) {
        val addressContract = _payButtonState.value?.addressContract
        // The account already picked is kept only while the flat stays the same.
        val accNum = if (sameFlat) addressContract?.account else null

        _payButtonState.value = _payButtonState.value?.copy(
            addressContract = AddressContract(
                address = address,
                account = accNum,
                addressState = validateAddress(address)
            )
        )
    }

    fun updateAccountByAddress(account: String) {
        val addressContract = _payButtonState.value?.addressContract
        // Works like updateAccountByPhone, but for the address contract.
        addressContract?.account = account
        _payButtonState.value = _payButtonState.value?.copy(addressContract = addressContract)
    }

    /**
     * Returns the Job so callers can wait for or cancel the update. viewModelScope runs on the
     * main dispatcher, so the setValue inside is allowed.
     */
    fun updateAccount(account: String): Job {

        return viewModelScope.launch {
            val accountState = validateAccNum(account)

            _payButtonState.value = _payButtonState.value?.copy(
                accountContract = AccountContract(
                    account = account,
                    accountState = accountState
                )
            )

            // Only a CORRECT account is tracked and pushed to _accountNum. Other states only
            // update the button state.
            if (accountState == Utils.AccountState.CORRECT) {
                trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_ENTER_NUMBER_BILL)
                _accountNum.emit(account)
            }
        }
    }

    fun updateEmail(email: String) {
        _payButtonState.value = _payButtonState.value?.copy(
            email = Email(
                email = email,
                emailState = validateEmail(email)
            )
        )
    }

    fun updateAmount(amount: String) {
        _payButtonState.value = _payButtonState.value?.copy(
            amount = Amount(
                amount = amount,
                amountState = validateAmount(amount)
            )
        )
    }

    fun setFriendAddress(selectedAddress: SelectedAddress) {
        // Flats of one building share shortAddress, so the flat is compared by its id.
        val sameFlat = _friendAddress.value?.flatId == selectedAddress.flatId
        // The comparison above must run before this assignment, or it would always compare the
        // address with itself. For the first selection the previous value is null, so sameFlat is
        // false unless the new flatId is also null.
        _friendAddress.value = selectedAddress
        trackAnalytics(
            PayAnalyticsScreenEvent.LK_PAY_ADDRESS_ENTER,
            bundleOf("address_key" to selectedAddress)
        )

        updateAddress(selectedAddress.shortAddress, sameFlat)
    }

    /**
     * Only email and amount are checked. The chosen contract and its account play no part here.
     */
    fun isFinishState(): Boolean {
        return payButtonState.value?.email?.emailState == EmailState.CORRECT
            && payButtonState.value?.amount?.amountState == AmountState.CORRECT
    }

    fun currentContract(): ContractType {
        // ACCOUNT is only a fallback for a null state. The init block sets PHONE.
        return _payButtonState.value?.contract ?: ContractType.ACCOUNT
    }

    private fun trackPayFriend(method: PayMethod) {
        // Address fields come from friendAddress whatever contract is active, and they are null
        // when no address has been chosen.
        val analyticEventParams = bundleOf(
            "sum" to _payButtonState.value?.amount?.amount,
            "building_id" to friendAddress.value?.buildingId,
            "type_address" to friendAddress.value?.flatType,
            "address" to friendAddress.value?.shortAddress,
            "number_bill" to friendAddress.value?.accNum,
            "auto_payment" to false,
            "flat_id" to friendAddress.value?.flatId,
            "payment_type" to method.name.lowercase()
        )

        trackAnalytics(
            PayAnalyticsScreenEvent.LK_PAY_CLICK_PAY_ANOTHER_PERSON,
            analyticEventParams
        )
    }

    fun payFriend(
        autoPay: Boolean,
        method: PayMethod
    ) {
        // When the active contract has no account, "0" is sent. For example, an ADDRESS contract
        // with no account picked yields accountNum "0".
        val account = currentAccount()
            ?: EMPTY_SUM_VALUE
        val email = _payButtonState.value?.email?.email ?: String.empty()
        val sum = _payButtonState.value?.amount?.amount ?: String.empty()

        // Analytics are logged before the request is posted, using the same state snapshot.
        trackPayFriend(method)

        // postValue delivers on the main thread, so payFriend may be called from any thread.
        _payLinkRequest.postValue(
            PayLinkRequest(
                accountNum = account,
                paySum = sum,
                autopay = autoPay,
                email = email,
                method = method.type
            )
        )
    }

    /**
     * Exhaustive over the three contract types, so adding one to ContractType requires a branch
     * here.
     */
    private fun currentAccount() = when (currentContract()) {
        ContractType.PHONE -> _payButtonState.value?.phoneContract?.account
        ContractType.ADDRESS -> _payButtonState.value?.addressContract?.account
        ContractType.ACCOUNT -> _payButtonState.value?.accountContract?.account
    }

    private companion object {

        const val EMPTY_SUM_VALUE: String = "0"
    }
}
