/*
 * Shows the outcome of a subscription order, taken from the orderResult navigation argument, and
 * lets the user leave the screen. initView uses that argument to pick the icon, message and button
 * label, and nextStepListener uses it to pick the destination. The activity's action bar is hidden
 * on every resume and shown again when the next-step button is pressed or the fragment is
 * destroyed.
 */
package net.calmelor.feature.subscriptions_selling_impl.result

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.extensions.empty
import com.calmelor.subscriptions.core.OrderState

import javax.inject.Inject

import net.calmelor.android.feature.subscriptions_selling_impl.R
import net.calmelor.android.feature.subscriptions_selling_impl.databinding.FragmentOrderResultBinding
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingComponent
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingComponentProvider
import net.calmelor.library.core_common_ui.base.SectionFragment
import net.calmelor.library.core_common_ui.utils.setActionBarVisible
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

class OrderResultFragment @Inject constructor() :
    SectionFragment(R.layout.fragment_order_result) {

    /**
     * Set by component.inject in onAttach; being lateinit, reading it before then throws.
     */
    @Inject
    lateinit var sectionNavigator: SectionNavigator

    private val binding by viewBinding(FragmentOrderResultBinding::bind)

    /**
     * Read from the fragment's arguments on first access, so a missing or null orderResult throws
     * IllegalArgumentException there, as fromBundle shows.
     */
    private val args by navArgs<OrderResultFragmentArgs>()

    /**
     * The action bar is shown first because onResume hid it. SUCCESS finishes the whole activity;
     * every other state, FAIL included, opens the YARD_SELLING section instead.
     */
    private val nextStepListener: View.OnClickListener = View.OnClickListener {
        showActionBar()
        if (args.orderResult == OrderState.SUCCESS) {
            requireActivity().finish()
        } else {
            sectionNavigator.toSection(requireActivity(), AppSection.YARD_SELLING)
        }
    }

    private val closeBtnListener: View.OnClickListener =
        View.OnClickListener { requireActivity().onBackPressed() }

    /**
     * Lazy because the application is only reachable through an attached activity; initAndGet runs
     * before getComponent so the provider has a component to hand back.
     */
    private val component: SubscriptionsSellingComponent by lazy {
        requireActivity().application.let {
            SubscriptionsSellingComponentProvider.initAndGet(it)
            SubscriptionsSellingComponentProvider.getComponent()
        }
    }

    /**
     * Injection happens before super.onAttach, so sectionNavigator is ready before any later
     * callback or click reads it.
     */
    override fun onAttach(context: Context) {
        component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEventListener()
    }

    /**
     * Runs on every resume, not only at creation, so coming back to this screen hides the bar
     * again.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().setActionBarVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().setActionBarVisible(true)
    }

    private fun initEventListener() {
        binding.closeBtn.setOnClickListener(closeBtnListener)
        binding.nextStep.setOnClickListener(nextStepListener)
    }

    /**
     * For states other than SUCCESS and FAIL both texts become empty, and the elvis return leaves
     * the icon as the layout set it.
     */
    private fun initView() {
        binding.nextStep.text = getResultTextButton()
        binding.textResult.text = selectResultText()
        binding.iconResult.setImageResource(selectIcon() ?: return)
    }

    @DrawableRes
    private fun selectIcon(): Int? {
        return when (args.orderResult) {
            OrderState.SUCCESS -> R.drawable.ic_subscription_order_success
            OrderState.FAIL -> R.drawable.ic_subscription_order_error
            else -> null
        }
    }

    private fun selectResultText(): String {
        return when (args.orderResult) {
            OrderState.SUCCESS -> getString(R.string.subscription_order_result_success)
            OrderState.FAIL -> getString(R.string.subscription_order_result_fail)
            else -> String.empty()
        }
    }

    private fun getResultTextButton(): String {
        return when (args.orderResult) {
            OrderState.SUCCESS -> getString(R.string.subscription_order_result_text)
            OrderState.FAIL -> getString(R.string.subscription_order_result_text_error)
            else -> String.empty()
        }
    }

    /**
     * If the activity is not an AppCompatActivity or has no support action bar, this does nothing.
     */
    private fun showActionBar() {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.show()
    }
}
