/*
 * Shows the screen for ordering the archive subscription, built on SellingFragment. In onAttach
 * the lazily created component injects the view-model factory, and the factory then builds the
 * view model when it is first read. The base class pushes screen data and state through the
 * overrides here. Title, cost, the order click handler and the loading flag reach the binding, and
 * order results are routed by the navigation direction argument. The action bar is hidden while
 * this screen is resumed and shown again only when the fragment is destroyed.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setVisibility
import com.calmelor.subscriptions.core.OrderState

import javax.inject.Inject

import net.calmelor.android.feature.subscriptions_selling_impl.R
import net.calmelor.android.feature.subscriptions_selling_impl.databinding.FragmentArchiveSubscriptionSellingBinding
import net.calmelor.feature.subscriptions_impl.data.SubscriptionCost
import net.calmelor.feature.subscriptions_selling_impl.archive.data.ArchiveSubscriptionSellingDirection
import net.calmelor.feature.subscriptions_selling_impl.core.ui.SellingFragment
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingComponent
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingComponentProvider

class ArchiveSellingFragment @Inject constructor() :
    SellingFragment<ArchiveSellingViewModel>(R.layout.fragment_archive_subscription_selling) {

    /**
     * Binding фрагмента
     */
    private lateinit var binding: FragmentArchiveSubscriptionSellingBinding

    /**
     * Провайдер модели представления
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Модель представления, для подключения услуги
     */
    private val sellingViewModel: ArchiveSellingViewModel by viewModels {
        // Resolved lazily, so viewModelFactory must already be injected when sellingViewModel is
        // first read.
        viewModelFactory
    }

    /**
     * ArchiveSellingFragmentArgs
     */
    private val args: ArchiveSellingFragmentArgs by navArgs()

    /**
     * Обработчик нажатия на кнопку закрыть
     */
    private val buttonCloseClickHandler = View.OnClickListener {
        // Closing pops back without producing any order result.
        navController.popBackStack()
    }

    /**
     * Компонент
     */
    private val component: SubscriptionsSellingComponent by lazy {
        // The returned API is not used; this call prepares the provider so that getComponent on
        // the next line has a component to return.
        SubscriptionsSellingComponentProvider.initAndGet(requireActivity().application)
        SubscriptionsSellingComponentProvider.getComponent()
    }

    /**
     * Внедрение зависимостей
     */
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before any later
        // read of viewModel.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        /**
         * Инициализация binding
         */
        binding = FragmentArchiveSubscriptionSellingBinding.inflate(inflater, container, false)

        // The binding is replaced on every onCreateView, and the setters below write to whichever
        // binding is current, so they must not run before this method.
        binding.close.setOnClickListener(buttonCloseClickHandler)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the order result screen. Pausing does not
        // restore the bar; only onDestroy does.
        hideActionBar()
    }

    override fun onDestroy() {
        super.onDestroy()

        showActionBar()
    }

    private fun hideActionBar() {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
    }

    private fun showActionBar() {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.show()
    }

    override val viewModel: ArchiveSellingViewModel
        get() = sellingViewModel

    override fun onOrderState(orderState: OrderState) {
        // CANCEL keeps the user on this screen, and every other state leads to a result screen.
        if (orderState == OrderState.CANCEL) return

        // Any direction other than MANAGEMENT_SCREEN takes the intercom route. For example,
        // INTERCOM with a non-cancel state navigates via toOrderResultFromIntercom.
        val directions =
            if (args.direction == ArchiveSubscriptionSellingDirection.MANAGEMENT_SCREEN) {
                ArchiveSellingFragmentDirections.toOrderResultFromManagement(orderState)
            } else {
                ArchiveSellingFragmentDirections.toOrderResultFromIntercom(orderState)
            }

        navController.navigate(directions)
    }

    /**
     * This layout shows only the title and the cost, so name, description, subscribe and discount
     * updates leave it unchanged.
     */
    override fun setName(name: String) {}

    override fun setTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    override fun setDescription(description: String) {
        // nothing to do
    }

    override fun setCost(
        cost: String,
        freePeriod: String,
    ) {
        // freePeriod is ignored, and only cost is inserted into the archive_selling_order_cost
        // string.
        binding.cost.text = getString(R.string.archive_selling_order_cost, cost)
    }

    override fun setSubscribeClickHandler(handler: View.OnClickListener) {
        binding.orderClickHandler.setOnClickListener(handler)
    }

    override fun onLoadingState(isLoading: Boolean) {
        binding.progressBar.setVisibility(isLoading)
    }

    override fun onSubscribe() {
        // Do nothing
    }

    override fun setCostWithDiscount(costModel: SubscriptionCost) {
        // Do nothing
    }
}
