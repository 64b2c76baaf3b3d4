/*
 * Drives a main screen that switches between an info child fragment, a subscriptions child
 * fragment, a service-unavailable panel and a no-internet overlay. On view creation it reports the
 * navigation source, registers the info screen's result listener, requests the FAQ and subscribes
 * to the view model's LiveData. Each registration status from the view model decides which panel
 * is visible. The info screen can also switch panels directly through fragment results. Retry
 * buttons ask the view model for the status again, and the next emission redraws the screen.
 */
package net.calmelor.feature.cinema_impl.presenter.main

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.setDrawable
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.cinema_impl.R
import net.calmelor.android.feature.cinema_impl.databinding.FragmentCinemaMainBinding
import net.calmelor.component.faq_impl.presentation.Faq
import net.calmelor.feature.cinema_impl.domain.models.RegistrationStatusModel
import net.calmelor.feature.cinema_impl.presenter.base.CinemaBaseFragment
import net.calmelor.feature.cinema_impl.presenter.subscriptions.SubscriptionsFragment
import net.calmelor.library.core_common.utils.connectivity.ConnectivityUtils
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar

/** Фрагмент главного экрана. */
class CinemaMainFragment : CinemaBaseFragment(R.layout.fragment_cinema_main) {

    /**
     * The `factory` comes from the base class, so the view model is built by it and shared across
     * configuration changes.
     */
    private val viewModel: MainViewModel by viewModels { factory }

    /**
     * The binding is read only from view-lifecycle callbacks and listeners created there, so it is
     * always attached to the current view.
     */
    private val binding by viewBinding(FragmentCinemaMainBinding::bind)

    // SafeArgs
    private val args: CinemaMainFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `source` comes from the navigation arguments and is passed on only for tracking.
        viewModel.trackSource(args.source)

        // The listener is bound to `viewLifecycleOwner`, so results arrive only while this view
        // exists.
        onInfoFragmentResult()

        // загрузка FAQ
        viewModel.getFaq()

        setupObservers()
    }

    /**
     * Слушает результат экрана информации: закрывает его и показывает подписки
     * либо экран ошибки недоступности сервиса.
     */
    private fun onInfoFragmentResult() = childFragmentManager.setFragmentResultListener(
        "info screen request",
        viewLifecycleOwner
    ) { _, outState ->
        when {
            // The close flag is checked first. If a bundle carries both flags, subscriptions are
            // shown and the error panel stays hidden. A bundle with neither flag changes nothing.
            outState.getBoolean("close screen key") -> {
                binding.infoFragment.setGone()
                binding.subscriptionsFragment.setVisible()
                binding.serviceUnavailableError.setGone()
                (binding.subscriptionsFragment.getFragment<SubscriptionsFragment>().fetchSubscriptions())
                return@setFragmentResultListener
            }
            outState.getBoolean("service unavailable error") -> {
                binding.infoFragment.setGone()
                binding.subscriptionsFragment.setGone()
                binding.serviceUnavailableError.setVisible()
                return@setFragmentResultListener
            }
        }
    }

    /**
     * Наблюдает за изменением данных в ViewModel.
     */
    private fun setupObservers() {
        with(binding) {
            // Each emission sets the visibility of all three panels and the loader, so the latest
            // status alone decides the layout.
            viewModel.registrationTask.observe(viewLifecycleOwner, { status ->
                // показываем снэк-бар, если сервис по-прежнему недоступен при повторной попытке
                if (status == RegistrationStatusModel.SERVICE_UNAVAILABLE && serviceUnavailableError.isVisible) {
                    // This runs before visibility is reassigned below, so `isVisible` still
                    // reflects the previous emission. The snackbar appears only on a repeated
                    // SERVICE_UNAVAILABLE, for example after a retry tap.
                    showServiceUnavailableSnackbar()
                }

                // экран информации показывается, пока пользователь не зарегистрирован и сервис доступен;
                // подписки — только для зарегистрированного, экран ошибки — при недоступности сервиса.
                loading.setGone()
                // For SERVICE_UNAVAILABLE the info panel and subscriptions are hidden and the
                // error panel is shown. For REGISTRATED only subscriptions are shown. Any other
                // status shows only the info panel.
                infoFragment.isVisible = status !in setOf(
                    RegistrationStatusModel.REGISTRATED,
                    RegistrationStatusModel.SERVICE_UNAVAILABLE
                )

                subscriptionsFragment.isVisible = status == RegistrationStatusModel.REGISTRATED
                serviceUnavailableError.isVisible = status == RegistrationStatusModel.SERVICE_UNAVAILABLE

                // The button returns to state 1 on every emission, and a click sets it to 0 until
                // the next status arrives. The click listener is replaced on each emission rather
                // than added again.
                button.state = 1
                button.setOnClickListener {
                    // меняем состояние кнопки и фетчим статус регистрации по новой...
                    button.state = 0
                    viewModel.getRegisterStatus()
                }

                // заголовок экрана зависит от того, зарегистрирован ли пользователь
                requireActivity().title = getString(
                    if (status == RegistrationStatusModel.REGISTRATED) R.string.calmelor_cinema_secondary_label
                    else R.string.calmelor_cinema_label
                )
            })

            // Each Boolean emission shows or hides the no-internet overlay.
            viewModel.noInternetError.observe(viewLifecycleOwner) { setupNoInternetScreen(it) }
        }
    }

    /**
     * Показывает Snackbar о недоступности сервиса.
     */
    private fun showServiceUnavailableSnackbar() {
        showOnTopSnackbar(R.string.calmelor_cinema_service_unavailable_error)
    }

    /**
     * When `shouldShow` is false, the overlay is only hidden. When it is true, the texts and the
     * click listener are set again on every call.
     */
    fun setupNoInternetScreen(shouldShow: Boolean) = with(binding) {
        error.root.isVisible = shouldShow

        if (shouldShow) {
            error.targetIcon.setDrawable(net.calmelor.android.library.core_common_ui.R.drawable.ic_wifi)

            error.title.text =
                getString(net.calmelor.android.library.core_common_ui.R.string.error_state_no_internet_title)

            error.subTitle.text =
                getString(net.calmelor.android.library.core_common_ui.R.string.error_state_no_internet_subtitle)

            error.actionBtn.text =
                getString(net.calmelor.android.library.core_common_ui.R.string.error_state_no_internet_button_text)

            error.actionBtn.setOnClickListener {
                // A non-null connection type counts as connected. The retry then refetches the
                // registration status, the info data and the subscriptions. The overlay itself
                // stays until `noInternetError` emits false.
                if (ConnectivityUtils(it.context).connectionType() != null) {
                    viewModel.getRegisterStatus()
                    (binding.infoFragment.getFragment<InfoFragment>().fetch())
                    (binding.subscriptionsFragment.getFragment<SubscriptionsFragment>().fetchSubscriptions())
                } else {
                    showOnTopSnackbar(
                        getString(net.calmelor.android.library.core_common_ui.R.string.error_state_no_internet_title),
                        ContextCompat.getColor(
                            requireContext(),
                            net.calmelor.android.library.core_common_ui.R.color.colorAccent
                        )
                    )
                }
            }
        }
    }

    override fun toFaq() {
        // The FAQ content is `viewModel.faq`, which was requested in `onViewCreated`. Deep links
        // go through `sectionNavigator`, and item clicks, opening and closing are reported to the
        // view model.
        Faq.show(
            context = requireContext(),
            content = viewModel.faq,
            deepLinkNavigate = { url ->
                sectionNavigator.navigateFromDeepLink(
                    activity = requireActivity(),
                    url = url
                )
            },
            trackItem = { title, _ ->
                viewModel.trackFaqItemClick(title)
            },
            trackOpen = {
                viewModel.trackFaqShow()
            },
            trackClose = {
                viewModel.trackFaqClose()
            }
        )
        // The click is tracked after `Faq.show` returns, separately from the open event.
        viewModel.trackFaqClick()
    }
}
