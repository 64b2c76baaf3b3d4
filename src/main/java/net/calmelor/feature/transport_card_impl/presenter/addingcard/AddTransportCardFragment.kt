/*
 * Lets a user add a transport card by entering a phone number, a card name and a card number, and
 * submits them through the view model. Three text watchers re-check the inputs after each edit and
 * enable the add button only when all three are filled. The view model's response LiveData drives
 * the rest: loading shows the progress bar, success refreshes the card list and offers the payment
 * screen, and an error shows an alert picked by status code. Both alerts can pop this screen off
 * the back stack.
 */
package net.calmelor.feature.transport_card_impl.presenter.addingcard

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.clearFocus
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.AddTransportCardFragmentLayoutBinding
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.transport_card_impl.analytics.ScreenEvent
import net.calmelor.feature.transport_card_impl.analytics.TransportCardAnalyticsEvent
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider
import net.calmelor.library.core_common.utils.PhoneFormatAltTextWatcher
import net.calmelor.library.core_common.utils.getValidPhoneNumber
import net.calmelor.library.core_common_ui.base.SectionFragment
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import okhttp3.ResponseBody

/**
 * Dependencies come from the transport card component in onAttach, so none of the lateinit fields
 * below may be read before that.
 */
internal class AddTransportCardFragment : SectionFragment(R.layout.add_transport_card_fragment_layout) {

    /**
     * Read only in initListeners, to prefill the phone field for a user whose session has a phone.
     */
    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Opens the key detail section after a successful add when the user chooses payment.
     */
    @Inject
    lateinit var sectionNavigator: SectionNavigator

    // Представление фрагмента
    private val binding by viewBinding(AddTransportCardFragmentLayoutBinding::bind)

    // ViewModel фрагмента
    private val viewModel by viewModels<KeysAddingCardViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The component must be initialised with the application before getComponent is called, or
        // there is nothing to inject from.
        TransportCardComponentProvider.initAndGet(requireActivity().application)
        // Injection has to finish before the lazy viewModel delegate is first read in
        // onViewCreated, since the delegate needs viewModelFactory.
        TransportCardComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both analytics calls run on every view creation, so returning to this fragment from the
        // back stack counts again.
        viewModel.trackEvent(TransportCardAnalyticsEvent.KEYS_ADDING_CARD_OPENED)
        viewModel.trackScreen(ScreenEvent.KEYS_ADDING_CARD)
        initObservers()
        initListeners()
    }

    /** Установить необходимые для фрагмента обозреватели */
    private fun initObservers() {
        // Observers are tied to the view lifecycle, so a recreated view re-subscribes without
        // doubling callbacks.
        viewModel.getAddingCardResponse().observe(viewLifecycleOwner, addingCardObserver)
        viewModel.isLoading.observe(viewLifecycleOwner, isLoadingObserver)
    }

    /** Обозреватель за параметрами загрузки */
    private val isLoadingObserver = Observer<Boolean> { isLoading ->

        // Отобразить/скрыть индикатор загрузки
        binding.progressBar.setVisibility(isLoading)
    }

    /** Обозреватель за информацией об ответе на запрос добавления транспортной карты */
    private val addingCardObserver = Observer<Resource<ResponseBody>?> { state ->
        state?.handleState(
            onLoading = { viewModel.showLoading(true) },
            onSuccess = { onSuccessAddingCard() },
            onError = { message, _, code -> onFailureAddingCard(message, code) }
        )
    }

    /** Установить необходимые для фрагмента обработчики событий на компоненты */
    private fun initListeners() = binding.run {

        // The formatting watcher is added before the prefill, so setText is masked as well. The
        // validation watchers are attached after the prefill, so the prefill alone does not update
        // the button.
        phoneEditText.addTextChangedListener(PhoneFormatAltTextWatcher(phoneEditText))
        // The session info is fetched through invoke twice: once for the check and once for the
        // phone.
        if (userSessionFeatureApi.authorizationUserInfo.invoke().hasPhone) {
            phoneEditText.setText(userSessionFeatureApi.authorizationUserInfo.invoke().authPhone)
        }

        // Each of the three watchers re-checks all fields, not just its own, so an edit in any
        // field can enable or disable the button.
        phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                buttonAddCard.isEnabled = checkValidation()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        cardNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                buttonAddCard.isEnabled = checkValidation()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        cardNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                buttonAddCard.isEnabled = checkValidation()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Нажатие на кнопку добавления карты
        buttonAddCard.setOnClickListener { validateData() }

        // Нажатие на фон фрагмента (очистить фокус ввода)
        binding.root.setOnClickListener { clearFocus() }
    }

    /** Валидация введенных данных */
    private fun validateData() = binding.run {

        // Очистить номер мобильного телефона от маски
        val cleanPhone = getValidPhoneNumber(phoneEditText.text.toString())

        // Название транспортной карты
        val cardName = cardNameEditText.text.toString()

        // Номер транспортной карты
        val cardNumber = cardNumberEditText.text.toString()

        // Добавить карту к существующим
        viewModel.addCard(cardNumber, cardName, cleanPhone)
    }


    /** Выполнить валидацию введенных данных для добавления карты */
    internal fun checkValidation(): Boolean = binding.run {

        // Если не все поля заполнены
        if (phoneEditText.text?.length != PHONE_NUMBER_TEXT_SIZE ||
            cardNameEditText.text?.length == TEXT_SIZE_ZERO ||
            cardNumberEditText.text?.length == TEXT_SIZE_ZERO
        ) return false

        // For example, a phone text 17 characters long, or a missing phone text, returns false
        // above. An 18-character phone with one-character name and number reaches this true.
        return true
    }

    /** Действие при успешном добавлении транспортной карты */
    private fun onSuccessAddingCard() {

        // Скрыть прогресс бар
        viewModel.showLoading(false)

        // Обновить список транспортных карт
        viewModel.updateTransportCardsAfterSuccessAdding()

        // Ключ
        val key = binding.cardNumberEditText.text.toString()

        // The card number is re-read from the field when the response arrives and shown in the
        // title and passed on as the key uid.
        showStateAlert(
            title = getString(R.string.keys_adding_card_result_title_success, key),
            positiveAction = getString(R.string.transport_card_nfc_go_to_card_payment_button_text) to {

                // Перейти на детализацию автоплатежа для ключа
                toKeysPayment(key)
            },
            negativeAction = getString(R.string.transport_card_nfc_ok_text) to {
                // Dismissing with OK leaves the screen; the card list was already refreshed above.
                findNavController().popBackStack()
            },
            alertState = AlertState.SUCCESS
        )
    }

    /** Перейти на детализацию автоплатежа для ключа */
    private fun toKeysPayment(uid: String) {

        // Аргументы для перехода на детализацию ключа
        val arguments = mapOf(
            "uid" to uid,
            "shouldOpenPayment" to true
        )
        // The detail screen gets the card number as uid and a flag asking it to open payment
        // straight away.
        sectionNavigator.toSection(
            activity = requireActivity(),
            section = AppSection.KEYS_DETALIZATION,
            params = arguments
        )
    }

    /** Действие при возникновение ошибки добавления транспортной карты */
    private fun onFailureAddingCard(message: String?, status: Int?) {

        // Скрыть прогресс бар
        viewModel.showLoading(false)

        // Branches are tried in order. A 422 or UID_INVALID_CODE without a message falls through
        // to the generic text. For example, status 500 with a null message shows the temporary
        // unavailability string, while 404 shows the failure text with the entered card number.
        when {

            status == 422 && message != null -> showInvalidDataAlert(message)

            // Предупредить о том, что сервис временно недоступен
            status == 500 -> {

                showInvalidDataAlert(
                    message = message
                        ?: getString(R.string.keys_activation_result_description_not_available_temp)
                )
            }

            // The code value is defined in the view model and only compared here.
            status == KeysAddingCardViewModel.UID_INVALID_CODE && message != null -> showInvalidDataAlert(message)

            // Неизвестная ошибка добавления транспортной карты
            else -> showInvalidDataAlert(
                message = getString(
                    R.string.keys_adding_card_result_title_failure,
                    binding.cardNumberEditText.text.toString()
                )
            )
        }
    }

    /** Показать уведомление о неправильных данных для добавления транспортной карты */
    private fun showInvalidDataAlert(message: String) = showStateAlert(
        title = getString(R.string.keys_adding_card_result_alert_dialog_failure_message),
        subtitle = message,
        negativeAction = getString(net.calmelor.android.library.core_common_ui.R.string.action_close) to {

            // Вернуться на предыдущий экран
            findNavController().popBackStack()
        },
        alertState = AlertState.FAILURE,
        dismissCallback = {

            // Вернуться на предыдущий экран
            findNavController().popBackStack()
        }
    )

    /**
     * PHONE_NUMBER_TEXT_SIZE counts the formatted field text, so it must match the mask that
     * PhoneFormatAltTextWatcher produces, not the cleaned number sent to addCard.
     */
    companion object {

        // Длина номера телефона
        private const val PHONE_NUMBER_TEXT_SIZE = 18

        // Нулевой размер текста
        private const val TEXT_SIZE_ZERO = 0
    }
}
