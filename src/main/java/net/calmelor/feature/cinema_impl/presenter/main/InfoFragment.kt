/*
 * Shows the cinema registration screen, which switches between an INFO layout with a subscribe
 * button and an EXPECTATIONS layout with a countdown button, both driven by InfoViewModel.
 * Dependencies are injected in onAttach. In onViewCreated the fragment registers the phone-sheet
 * result listener, sets up the rules link and subscribes to the view model's LiveData and its
 * subscription flow. User actions go to the view model, and its events come back as alerts, as the
 * phone bottom sheet, or as fragment results posted under INFO_SCREEN_REQUEST that ask for the
 * subscriptions or service-unavailable screen. Destroying the view cancels the view model's
 * timers.
 */
package net.calmelor.feature.cinema_impl.presenter.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.setVisible

import javax.inject.Inject

import kotlinx.coroutines.launch

import net.calmelor.android.feature.cinema_impl.R
import net.calmelor.android.feature.cinema_impl.databinding.FragmentInfoBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.common.data.Result
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.cinema_impl.analytics.CinemaAnalyticsEvent
import net.calmelor.feature.cinema_impl.data.dto.SubscriptionType
import net.calmelor.feature.cinema_impl.di.components.CinemaComponentProvider
import net.calmelor.feature.cinema_impl.presenter.phone.InputPhoneBottomSheetFragment
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.SectionNavigator

private const val FIRST_CHAR_BLUE_TEXT = "приложение"
private const val LAST_CHAT_BLUE_TEXT = ","

class InfoFragment : Fragment(R.layout.fragment_info) {

  @Inject
  lateinit var factory: ViewModelFactory

  @Inject
  lateinit var sectionNavigator: SectionNavigator

  private val viewModel: InfoViewModel by viewModels { factory }

  private val binding by viewBinding(FragmentInfoBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    onFragmentResult()
    setupView()
    setupObservers()
  }

  private fun setupView(): TextView {
    // Returns the rules TextView itself, because apply yields its receiver. LinkMovementMethod is
    // what routes taps to the ClickableSpan from createRulesLink, and the transparent highlight
    // hides the color that would otherwise flash over the pressed span.
    return binding.rules.apply {
      text = createRulesLink()
      movementMethod = LinkMovementMethod.getInstance()
      highlightColor = Color.TRANSPARENT
      setVisible()
    }
  }

  private fun onFragmentResult() {
    // Listens on the child manager because the phone bottom sheet is shown there, and the listener
    // is bound to the view lifecycle. A missing "phone result key" reads as false and leads to the
    // service-unavailable result.
    childFragmentManager.setFragmentResultListener(
      "phone request key",
      viewLifecycleOwner
    ) { _, bundle ->
      val isSuccess = bundle.getBoolean("phone result key")
      if (isSuccess) {
        viewModel.startExpectations()
      } else {
        setServiceUnavailableScreen()
      }
    }
  }

  private fun setSubscriptionScreen() {
    // Posts to the parent under INFO_SCREEN_REQUEST. This result and the error result differ only
    // in which Boolean key is set to true.
    setFragmentResult(INFO_SCREEN_REQUEST, bundleOf().apply {
      putBoolean(SUBSCRIPTIONS_SCREEN_KEY, true)
    })
  }

  private fun setServiceUnavailableScreen() {
    setFragmentResult(INFO_SCREEN_REQUEST, bundleOf().apply {
      putBoolean(SERVICE_UNAVAILABLE_ERROR, true)
    })
  }


  private fun setupObservers() = with(viewModel) {
    // Only a true value opens the phone sheet, so the initial null and any false are ignored. The
    // sheet goes into the child manager so that its result reaches the listener set in
    // onFragmentResult.
    showEditPhone.observe(viewLifecycleOwner) {
      it?.let {
        if (it) {
          viewModel.trackInputPhoneScreen()
          InputPhoneBottomSheetFragment.getInstance().show(childFragmentManager, null)
        }
      }
    }

    toServiceUnavailableError.observe(viewLifecycleOwner) {
      setServiceUnavailableScreen()
    }

    toSubscriptionsScreen.observe(viewLifecycleOwner) {
      setSubscriptionScreen()
    }

    infoScreenState.observe(viewLifecycleOwner) { state ->
      setupUiByState(state)
    }

    loadingVisible.observe(viewLifecycleOwner) { isVisible ->
      binding.loadingView.isVisible = isVisible
    }

    needRegistration.observe(viewLifecycleOwner) {
      showNeedRegistrationAlert()
    }

    // The view model posts Unit to show the checking alert and null to hide it, so both values are
    // passed on.
    checkRegistrationAlert.observe(viewLifecycleOwner) {
      showLoadingAlert(it)
    }

    // Collects the buffered subscription channel while the view is at least CREATED. Only a
    // Success with a non-null offer changes the label: a trial offer picks the trial text,
    // anything else the regular one, and priceInfo fills the format argument. Failures and
    // no-internet results are dropped.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.baseSubscription.collect { result ->
          if (result is Result.Success) {
            val offer = result.value ?: return@collect
            with(offer) {
              binding.buttonLabel.text = getString(
                if (type == SubscriptionType.AVAILABLE_TRIAL) {
                  R.string.cinema_info_button_label_info_fragment_available_trial
                } else {
                  R.string.cinema_info_button_label_info_fragment_not_available_trial
                },
                priceInfo
              )
            }
          }
        }
      }
    }
  }

  /**
   * A non-null argument opens a loading alert with the check-registration text. Null looks up a
   * dialog under the tag "StateDialogFragment" in the child manager and dismisses it if one is
   * there.
   */
  private fun showLoadingAlert(it: Unit?) = it?.let {
    val text = getString(R.string.cinema_info_expectations_check_registration)
    showStateAlert(alertState = AlertState.LOADING, subtitle = text)
  } ?: run {
    val fragment =
      childFragmentManager.findFragmentByTag("StateDialogFragment") as? DialogFragment
    fragment?.dismiss()
                                         }


  /**
   * Logs the alert show, then offers a repeat button that logs its own click and starts
   * registration again through registerUser.
   */
  private fun showNeedRegistrationAlert() = with(viewModel) {
    val text = getString(R.string.cinema_info_expectations_need_registration_title)
    val buttonText = getString(CoreUiR.string.button_repeat)
    trackAlert(text)
    showStateAlert(
      alertState = AlertState.WARNING,
      title = text,
      subtitle = getString(R.string.cinema_info_expectations_need_registration_description),
      positiveAction = buttonText to {
        trackAlertButtonClick(text, buttonText)
        viewModel.registerUser()
      },
    )
  }

  /**
   * Reloads the screen state from the view model, the same work the view model runs once when it
   * is created.
   */
  internal fun fetch() {
    viewModel.initInfoScreen()
  }

  private fun setupUiByState(infoScreen: InfoScreen) {
    // The view event is logged only while the fragment found under R.id.infoFragment in the parent
    // manager is visible. Which event is logged depends on the view model's current state value,
    // not on this argument.
    if (parentFragmentManager.findFragmentById(R.id.infoFragment)?.isVisible == true) {
      trackInfoScreenView()
    }

    // The points block, the button label and the rules link are shown only on INFO.
    setupBottomContainer(infoScreen)
    binding.points.isVisible = infoScreen == InfoScreen.INFO

    when (infoScreen) {
      InfoScreen.INFO -> {
        binding.title.text = getString(R.string.cinema_info_title)
        binding.description.text = getString(R.string.cinema_info_description)
        // Drops the link click that EXPECTATIONS sets on the description, since both states share
        // this view.
        binding.description.setOnClickListener(null)
      }
      InfoScreen.EXPECTATIONS -> {
        binding.title.text = getString(R.string.cinema_info_expectations_title)
        setupDescriptionText()
      }
    }
  }

  private fun spannableString(spannableString: SpannableString): SpannableString {
    return spannableString
  }

  private fun setupDescriptionText() {
    val description = getString(R.string.cinema_info_expectations_description)
    val spannableString = SpannableString(description)
    // Highlights the text from "приложение" up to the first comma
    spannableString.setSpan(
      ForegroundColorSpan(
        requireContext().getColor(
          CoreUiR.color.colorBrandBlue
        )
      ), description.indexOf(
        "приложение", startIndex = 0, ignoreCase = false
      ), description.indexOf(",", startIndex = 0, ignoreCase = false), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.description.text = spannableString(spannableString)
    // Opens the market link loaded by the view model; while that link is still null, the click
    // does nothing.
    binding.description.setOnClickListener {
      viewModel.link?.let { link ->
        val intent = Intent(
          Intent.ACTION_VIEW, Uri.parse(link)
        )
        it.context.startActivity(intent)
      }
    }
  }

  private fun setupBottomContainer(infoScreen: InfoScreen) {
    binding.buttonLabel.isVisible = infoScreen == InfoScreen.INFO
    binding.rules.isVisible = infoScreen == InfoScreen.INFO
    when (infoScreen) {
      InfoScreen.INFO -> {
        // Removing the countdown observer stops a leftover timer value from overwriting the
        // subscribe text and click handler set below.
        viewModel.checkStatusTimer.removeObservers(viewLifecycleOwner)
        binding.button.apply {
          text = getString(R.string.cinema_info_button_text_if_task_empty)
          setOnClickListener {
            viewModel.trackSubscribeButtonClick()
            viewModel.registerUser()
          }
        }
      }
      InfoScreen.EXPECTATIONS -> {
        // Each timer value rewrites the button. A non-null value such as 45_000 becomes "00:45",
        // and the button looks disabled but still answers clicks with a snackbar. Null gives an
        // empty string, the enabled look and a manual status check.
        viewModel.checkStatusTimer.observe(viewLifecycleOwner) { time ->
          val formatMilliseconds = if (time != null) {
            getFormatMilliseconds(ms = time)
          } else {
            String.empty()
          }

          binding.button.apply {
            val text =
              getString(R.string.cinema_info_expectations_button).format(formatMilliseconds)
            this.text = text
            if (formatMilliseconds.isEmpty()) {
              setEnableDesignButton()
              setOnClickListener {
                viewModel.trackAnalytics(CinemaAnalyticsEvent.MOVIE_PROCESS_REGISTRATION_CHECK_STATUS_CLICK)
                // Passing true makes the check show the loading alert and, on IN_REGISTRATION,
                // start a new countdown.
                viewModel.getRegistrationStatus(true)
              }
            } else {
              setNoEnabledDesignButton()
              setOnClickListener {
                this@InfoFragment.showOnTopSnackbar(
                  getString(R.string.cinema_info_expectations_process)
                )
              }
            }
          }
        }
      }
    }
  }

  private fun createRulesLink(): SpannableString {
    // Makes the whole rules text one clickable span that opens viewModel.rulesLink with
    // ACTION_VIEW.
    val text = SpannableString(getString(R.string.cinema_info_rules))
    val clickSpan = object : ClickableSpan() {
      override fun onClick(textView: View) {
        val intent = Intent(
          Intent.ACTION_VIEW, Uri.parse(viewModel.rulesLink)
        )
        requireContext().startActivity(intent)
      }
    }
    text.setSpan(
      clickSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return text
  }

  private fun setNoEnabledDesignButton() {
    binding.button.apply {
      setTextColor(requireContext().getColor(CoreUiR.color.colorTextTertiary))
      setBackgroundColor(requireContext().getColor(CoreUiR.color.colorIconsSecondary))
    }
  }

  private fun setEnableDesignButton() {
    binding.button.apply {
      setTextColor(requireContext().getColor(CoreUiR.color.white))
      setBackgroundColor(requireContext().getColor(CoreUiR.color.colorBrandBlue))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // cancelTimers also saves the remaining countdown, which initInfoScreen reads back to resume
    // from.
    viewModel.cancelTimers()
  }

  private fun trackInfoScreenView() = with(viewModel) {
    if (infoScreenState.value == InfoScreen.INFO) {
      trackAnalytics(CinemaAnalyticsEvent.MOVIE_REGISTRATION_SCREEN_VIEW)
    } else {
      trackAnalytics(CinemaAnalyticsEvent.MOVIE_PROCESS_REGISTRATION_SCREEN_VIEW)
    }

  }

  /**
   * Keeps only the seconds part of the remaining time behind a fixed "00:" prefix. For example,
   * 45_000 ms gives 45 and "00:45", while 9_000 ms gives 9, padded to "00:09".
   */
  private fun getFormatMilliseconds(ms: Long): String {
    val seconds = ms / 1000 % 60
    val builder = StringBuilder("00:")
    if (seconds < 10) {
      builder.append("0")
    }
    return builder.append(seconds).toString()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection runs here, before onViewCreated touches viewModel, whose lazy viewModels delegate
    // needs factory.
    CinemaComponentProvider.initAndGet(requireActivity().application)
    CinemaComponentProvider.getComponent().inject(this)
  }

  companion object {
    /**
     * These are the request key and the two Boolean keys this fragment puts into its result
     * bundle.
     */
    const val INFO_SCREEN_REQUEST = "info screen request"
    const val SERVICE_UNAVAILABLE_ERROR = "service unavailable error"
    const val SUBSCRIPTIONS_SCREEN_KEY = "close screen key"
  }
}
