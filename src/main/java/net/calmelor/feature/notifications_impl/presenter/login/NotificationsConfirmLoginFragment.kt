/*
 * Asks the user to re-enter their login and password before changing a notification phone number
 * or email, and on a confirmed result reports back and opens the matching edit screen. Each change
 * to either field sends both values to the view model for validation and clears any error styling,
 * while the view model's isDataValid stream enables the confirm button. The confirm button or the
 * keyboard's done action passes both texts to viewModel.confirm. The resulting UIState stream is
 * routed through confirmObserver into loading, success or error handling. A success whose result
 * flag is false is shown like any other error, with a generic message.
 */
package net.calmelor.feature.notifications_impl.presenter.login

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.textfield.TextInputLayout
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.notifications_impl.R
import net.calmelor.android.feature.notifications_impl.databinding.NotificationsConfirmFragmentBinding
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.feature.notifications_impl.data.models.ConfirmLogin
import net.calmelor.feature.notifications_impl.data.models.ConfirmLoginType
import net.calmelor.feature.notifications_impl.presenter.BaseNotificationsFragment
import net.calmelor.library.core_common.extensions.EndIconStyle
import net.calmelor.library.core_common.extensions.setEndIconStyle
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_common_ui.utils.vibrate

class NotificationsConfirmLoginFragment : BaseNotificationsFragment(R.layout.notifications_confirm_fragment) {

    // region data members - экран привязки

    private val viewModel: NotificationsConfirmLoginViewModel by viewModels { factory }
    /**
     * The binding is built lazily from requireView(), so it can only be read while the fragment's
     * view exists.
     */
    private val binding: NotificationsConfirmFragmentBinding by viewBinding { NotificationsConfirmFragmentBinding.bind(requireView()) }
    /**
     * args.type decides in onSuccess whether the phone or the email edit screen follows.
     */
    private val args: NotificationsConfirmLoginFragmentArgs by navArgs()

    // endregion

    // region data members - наблюдатели данных, устанавливаемых из сетевых запросов

    private val confirmObserver: Observer<UIState<ConfirmLogin>?> = Observer {
        // A null state means there is nothing to show, so the loading look is removed; any
        // non-null state is dispatched to the success, error or loading handler.
        it?.handleState(this::onSuccess, this::onError, this::showLoading) ?: stopLoading()
    }

    // endregion

    // region lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        setListeners()
        setObservers()
    }

    // endregion

    // region logic - общая для всех режимов

    private fun setupViews() {
        binding.passwordContainer.setEndIconStyle(EndIconStyle.NO_DEFAULT_SPACING)
        binding.passwordContainer.setMinSize()
        binding.loginContainer.setMinSize()
    }

    private fun setListeners() {
        // ввод пароля
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                checkAuthData()
            }
        })
        // Returning false leaves the editor action unconsumed, so the keyboard still applies its
        // own handling of the action after confirm() runs.
        binding.password.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> confirm()
            }
            false
        }
        // ввод логина
        binding.login.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                checkAuthData()
            }
        })
        // кнопка подтверждения
        binding.confirmBtn.setOnClickListener {
            confirm()
        }

        // по нажатию на основной контейнер убираем фокус с текстовых полей и убираем клавиатуру
        binding.container.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.login.clearFocus()
                binding.password.clearFocus()
                hideKeyboard()
            }
        }
    }

    private fun setObservers() {
        // All observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // even if the fragment instance survives on the back stack.
        viewModel.confirmData.observe(viewLifecycleOwner, confirmObserver)
        // The button follows the view model's validation verdict rather than checking the fields
        // itself.
        viewModel.isDataValid.observe(viewLifecycleOwner) { binding.confirmBtn.isEnabled = it }
        viewModel.onNoInternet.observe(viewLifecycleOwner) {
            showOnTopSnackbarRed(R.string.error_state_no_internet)
        }
    }

    /**
     * Проверка заполнения данных авторизации
     *
     * Передаём данные на валидацию и сбрасываем состояние ошибки полей
     */
    private fun checkAuthData() {
        // Both fields are sent on every change, so validity always reflects the pair and not only
        // the field just edited.
        viewModel.validateData(binding.login.text.toString(), binding.password.text.toString())

        // в любом случае после изменения одного из полей вводимых пользователем скрываем вспомогательную подсказку
        val colorDefault = getColor(CoreCommonUiR.color.colorTextPrimaryHeadline)
        // убираем лейбл ошибки
        binding.labelError.text = String.empty()
        // These steps undo each style set by setStateError, returning both fields to the default
        // colour and background selector.
        binding.loginContainer.error = String.empty()
        binding.loginContainer.setCounterTextColor(ColorStateList.valueOf(colorDefault))
        binding.login.setTextColor(colorDefault)
        binding.login.background = getDrawable(CoreCommonUiR.drawable.edt_bkg_selector)
        binding.passwordContainer.error = String.empty()
        binding.password.setTextColor(colorDefault)
        binding.password.background = getDrawable(CoreCommonUiR.drawable.edt_bkg_selector)
    }

    private fun onSuccess(confirmLogin: ConfirmLogin) {
        if (confirmLogin.result) {
            // The empty bundle only signals that confirmation passed; a listener registered for
            // the "CONFIRM_LOGIN" key receives it.
            setFragmentResult("CONFIRM_LOGIN", bundleOf())
            when (args.type) {
                ConfirmLoginType.PHONE -> navigateToEditPhone()
                ConfirmLoginType.EMAIL -> navigateToEditEmail()
            }
        } else {
            // A response with result false is routed to onError with a null message, which leads
            // to the generic notifications_confirm_error text.
            onError(null)
        }
    }

    private fun navigateToEditPhone() {
        // The edit screen receives an empty string as its starting value.
        val direction = NotificationsConfirmLoginFragmentDirections.toEditPhoneFromConfirmLogin(String.empty())
        findNavController().safeNavigate(direction)
    }

    private fun navigateToEditEmail() {
        val direction = NotificationsConfirmLoginFragmentDirections.toEditEmailFromConfirmLogin(String.empty())
        findNavController().safeNavigate(direction)
    }

    private fun onError(message: String?) {
        // Vibration and stopLoading run before the error is set, so the hidden inputs reappear
        // together with the error styling.
        vibrate(requireContext())
        stopLoading()
        // в случае совсем неожиданной ошибки без сообщения используем глобальное
        setStateError(message ?: getString(R.string.notifications_confirm_error))
    }

    /**
     * Установка состояния ошибки
     *
     * @param message сообщение об ошибке
     */
    private fun setStateError(message: String) = with(binding) {
        val colorError = getColor(CoreCommonUiR.color.colorAccentNegative)
        // The same message goes to the label and to both containers, so both fields are marked
        // together, and typing in either field clears them all through checkAuthData.
        labelError.text = message
        passwordContainer.error = message
        loginContainer.error = message
        password.setTextColor(colorError)
        password.background = getDrawable(CoreCommonUiR.drawable.edt_bkg_selector_error)
        login.setTextColor(colorError)
        login.background = getDrawable(CoreCommonUiR.drawable.edt_bkg_selector_error)
    }

    private fun showLoading() {
        binding.let {
            // Title and subtitle fade to 40% opacity while the progress bar shows and the inputs
            // are hidden; stopLoading reverses each of these steps.
            it.title.alpha = OPACITY_40
            it.subtitle.alpha = OPACITY_40
            it.progressBar.setVisible()
            it.labelLogin.setInvisible()
            it.labelPassword.setInvisible()
            it.loginContainer.setInvisible()
            it.passwordContainer.setInvisible()
        }
    }

    private fun stopLoading() {
        binding.let {
            it.title.alpha = OPACITY_100
            it.subtitle.alpha = OPACITY_100
            it.progressBar.setInvisible()
            it.labelLogin.setVisible()
            it.labelPassword.setVisible()
            it.loginContainer.setVisible()
            it.passwordContainer.setVisible()
        }
    }

    private fun TextInputLayout.setMinSize() {
        // The Material end icon is looked up by its library id, and its minimum size is set to
        // zero so it takes no more room than its drawable.
        findViewById<ImageView>(com.google.android.material.R.id.text_input_end_icon).let {
            it.minimumWidth = 0
            it.minimumHeight = 0
        }
    }

    private fun getColor(@ColorRes res: Int) = ContextCompat.getColor(requireContext(), res)

    private fun getDrawable(@DrawableRes res: Int) = ContextCompat.getDrawable(requireContext(), res)

    private fun confirm() {
        hideKeyboard()
        // The field texts are sent exactly as typed, without trimming.
        viewModel.confirm(binding.login.text.toString(), binding.password.text.toString())
    }

    // endregion

    companion object {
        /**
         * Alpha values for the title and subtitle: fully opaque when idle, 40% while loading.
         */
        private const val OPACITY_100 = 1f
        private const val OPACITY_40 = 0.4f
    }
}
