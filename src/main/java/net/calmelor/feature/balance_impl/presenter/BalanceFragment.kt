/*
 * Shows the user's balance screen. When the view is created it registers LiveData observers, sets
 * up the month picker, the history list and the click listeners, then asks the view model to load
 * the user, balance, promised payment, recommended payment and the current month's history. The
 * balance, promised-payment and recommended-payment observers each ask again for the balance
 * status, and only the status observer switches the screen from loading to content. Picking a date
 * writes into the shared Calendar and goes through setDate, which reloads history and sends
 * analytics. Buttons move to other app sections through SectionNavigator.
 */
package net.calmelor.feature.balance_impl.presenter

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setVisibility
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import net.calmelor.android.feature.balance_impl.R
import net.calmelor.android.feature.balance_impl.databinding.FragmentBalanceBinding
import net.calmelor.feature.balance_api.data.RecommendedPay
import net.calmelor.feature.balance_impl.analytics.BalanceAnalyticsEvent
import net.calmelor.feature.balance_impl.analytics.BalanceAnalyticsScreen
import net.calmelor.feature.balance_impl.data.BalanceHistoryGroup
import net.calmelor.feature.balance_impl.di.BalanceComponentProvider
import net.calmelor.feature.personal_account_api.data.balance.data.Balance
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

class BalanceFragment : Fragment(R.layout.fragment_balance) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    private val binding: FragmentBalanceBinding by viewBinding(FragmentBalanceBinding::bind)

    /**
     * Holds the selected date and starts at the current moment. It is shared by the date-picker
     * listener, the dialog's initial values and setDate.
     */
    private val cal: Calendar = Calendar.getInstance(APP_LOCALE_RU)

    /**
     * Filled from the view model's userActivateDate emission and parsed with FORMAT_API to limit
     * how early the picker can go. Until it arrives, the picker has no lower bound.
     */
    private var userActiveDate: String? = null

    private val viewModel: BalanceViewModel by viewModels { factory }

    /**
     * A non-null recommendation fills monthPay through the recommended_pay string with the month
     * name and amount, then asks the view model for the status again.
     */
    private val recommendedPayObserver = Observer<RecommendedPay> {
        if (it == null) return@Observer
        binding.monthPay.text = getString(R.string.recommended_pay, it.monthName, it.pay)
        viewModel.getBalanceStatus()
    }

    private val promisedPayMessageObserver = Observer<String> {
        if (it == null) return@Observer
        binding.promisedPayLabel.text = it
        viewModel.getBalanceStatus()
    }

    private val userDataObserver = Observer<String> {
        if (it == null) return@Observer
        userActiveDate = it
    }

    /**
     * An empty status is skipped, so the loading state stays as it was. Only a non-empty status
     * replaces the header text and shows the content.
     */
    private val balanceStatusObserver = Observer<String> {
        if (it.isEmpty()) return@Observer
        binding.fragmentBalanceCard.headerPayStatus.text = it
        changeLoadingState(false)
    }

    /**
     * The status is requested before the amount is shown, so each new balance leads to a fresh
     * status.
     */
    private val balanceObserver = Observer<Balance> {
        if (it == null) return@Observer
        viewModel.getBalanceStatus()
        binding.fragmentBalanceCard.headerSumBalance.moneySum = it.balance
    }

    private var balanceHistoryGroupAdapter: BalanceHistoryGroupAdapter = BalanceHistoryGroupAdapter()

    private val balanceHistoryObserver = Observer<List<BalanceHistoryGroup>> {
        // A null list is ignored. An empty list clears the groups of the previous month.
        if (it == null) return@Observer

        balanceHistoryGroupAdapter.setAllHistoryGroup(it)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sets the default locale for the whole process. setDate and the picker format with
        // Locale.getDefault(), so the spinner's standalone month names ("LLLL") come out in
        // Russian.
        Locale.setDefault(APP_LOCALE_RU)
        // The component must be initialised before getComponent and injected before the viewModel
        // delegate is first read, because that lazy delegate uses factory.
        BalanceComponentProvider.initAndGet(requireActivity().application)
        BalanceComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before loadData so the view model's results reach the views.
        // setDate runs last and makes the first history request for the current date.
        initObserver()
        createDataPiker()
        initRecycler()
        initEventListeners()
        loadData()
        setDate(cal)
    }

    private fun loadData() {
        viewModel.loadUser()
        viewModel.loadBalance()
        viewModel.loadPromisePay()
        viewModel.loadRecommendedPay()
    }

    /**
     * Passing true shows balanceLoad and hides contentBalance, and false does the reverse.
     */
    private fun changeLoadingState(isLoading: Boolean) {
        binding.contentBalance.setVisibility(!isLoading)
        binding.balanceLoad.setVisibility(isLoading)
    }

    private fun initRecycler() {
        binding.historyBalance.apply {
            adapter = balanceHistoryGroupAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun initEventListeners() {
        binding.btnPay.setOnClickListener {
            sectionNavigator.toSection(requireActivity(), AppSection.PAY, null, false)
            viewModel.trackEvent(BalanceAnalyticsEvent.BALANCE_SCREEN_CLICKED_BY_CASH_IN)
            viewModel.trackScreen(BalanceAnalyticsScreen.BALANCE_SCREEN_CLICKED_BY_CASH_IN)
        }
        binding.btnPromisePay.setOnClickListener {
            sectionNavigator.toSection(requireActivity(), AppSection.PERSONAL_ACCOUNT_SECTION_PROMISED_PAYMENT, null, false)
            viewModel.trackEvent(BalanceAnalyticsEvent.BALANCE_SCREEN_CLICKED_BY_PROMISED_PAYMENT)
            viewModel.trackScreen(BalanceAnalyticsScreen.BALANCE_SCREEN_CLICKED_BY_PROMISED_PAYMENT)
        }

        // Shows the status value the view model already holds, or an empty text if there is none,
        // before the observer's first delivery.
        binding.fragmentBalanceCard.headerPayStatus.text = viewModel.balanceStatus.value.orEmpty()
        binding.help.buttonHelp.setOnClickListener {
            // Starts the chat at the block given by the view model's qid. The map allows a null
            // value.
            val params: HashMap<String, String?> = hashMapOf(Pair("startBlockId", viewModel.qid))

            viewModel.trackBaseEvent(
                CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
                bundleOf(Param.PARAM_SOURCE.value to "screen_balance")
            )

            sectionNavigator.toSection(requireActivity(), AppSection.CHAT, params, false)
        }
    }

    private fun initObserver() {
        viewModel.balance.observe(viewLifecycleOwner, balanceObserver)
        viewModel.balanceStatus.observe(viewLifecycleOwner, balanceStatusObserver)
        viewModel.promisedPayMessage.observe(viewLifecycleOwner, promisedPayMessageObserver)
        viewModel.balanceHistory.observe(viewLifecycleOwner, balanceHistoryObserver)
        viewModel.recommendedPay.observe(viewLifecycleOwner, recommendedPayObserver)
        viewModel.userActivateDate.observe(viewLifecycleOwner, userDataObserver)
    }

    private fun createDataPiker() {
        // Copies the chosen year, month and day into cal, so the next dialog opens on the chosen
        // date and setDate reloads that month.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            setDate(cal)
        }
        binding.spinnerMonth.setOnClickListener {
            if (it == null) return@setOnClickListener
            val dialog = DatePickerDialog(
                requireContext(),
                net.calmelor.android.library.core_common_ui.R.style.Balance_DatePicker,
                dateSetListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
            // Future days can't be picked. A userActiveDate in the "yyyy-MM-" pattern parses to
            // the first day of that month at midnight, which becomes the earliest day that can be
            // picked.
            dialog.datePicker.maxDate = System.currentTimeMillis()
            val simpleDateFormat = SimpleDateFormat(FORMAT_API, Locale.getDefault())
            userActiveDate?.also {
                simpleDateFormat.parse(it)?.apply {
                    dialog.datePicker.minDate = time
                }
            }
            dialog.show()
        }
    }

    /**
     * Calendar months count from zero, so 1 is added for analytics: MONTH 0 is sent as "1" with
     * the four-digit year.
     */
    private fun setDate(date: Calendar) {
        val month = SimpleDateFormat(FORMAT_SPINNER, Locale.getDefault())

        val monthNum: String = (date.get(Calendar.MONTH) + 1).toString()
        val yearNum: String = date.get(Calendar.YEAR).toString()

        viewModel.loadBalanceHistory(date)

        viewModel.trackEvent(
            BalanceAnalyticsEvent.BALANCE_SCREEN_DETAILING_CHOOSE_MONTH,
            bundleOf(
                MONTH_KEY to monthNum,
                YEAR_KEY to yearNum
            )
        )
        viewModel.trackScreen(BalanceAnalyticsScreen.BALANCE_SCREEN_DETAILING_CHOOSE_MONTH)

        // Shows the standalone month name and year on the spinner, such as the full month name
        // followed by the year.
        binding.spinnerMonth.setText(month.format(date.time))
    }

    companion object {
        /**
         * "LLLL" is the standalone month name. It is used only for the spinner text.
         */
        private const val FORMAT_SPINNER: String = "LLLL yyyy"
        /**
         * Parses the user's activation date in the picker. A string in this pattern gives the
         * start of its month.
         */
        const val FORMAT_API = "yyyy-MM-"
        private const val YEAR_KEY = "year"
        private const val MONTH_KEY = "month"
        const val FORMAT_API_FULL = "yyyy-MM-dd HH:mm:ss.SSSSSS"
        val APP_LOCALE_RU = Locale("ru")
    }
}
