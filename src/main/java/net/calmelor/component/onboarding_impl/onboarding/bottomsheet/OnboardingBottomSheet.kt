/*
 * Shows a list of onboarding pages in a bottom-sheet dialog with a pager, a dot indicator and one
 * main button. The page list travels as a Gson JSON string in the fragment arguments: newInstance
 * writes it, and it is parsed lazily on first use, with each parsed item becoming one page
 * fragment. Each page change updates the button text and dot visibility, then posts the 1-based
 * step under "onboarding_page_key". Each button tap posts the step and button type under
 * "onboarding_button_key" before the sheet advances or dismisses. These results go through the
 * parent fragment manager's result API to whoever listens there.
 */
package net.calmelor.component.onboarding_impl.onboarding.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewpager2.widget.ViewPager2

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible

import java.lang.reflect.Type

import net.calmelor.android.component.onboarding_impl.databinding.OnboardingBottomSheetBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.onboarding_api.data.OnboardingInfo
import net.calmelor.component.onboarding_impl.di.OnBoardingComponent
import net.calmelor.component.onboarding_impl.di.OnBoardingComponentProvider
import net.calmelor.component.onboarding_impl.onboarding.bottomsheet.pager.OnboardingPageFragment
import net.calmelor.component.onboarding_impl.onboarding.bottomsheet.pager.OnboardingPagerAdapter
import net.calmelor.library.core_common_ui.utils.setupContentHeight

class OnboardingBottomSheet : BottomSheetDialogFragment() {
    private val binding by viewBinding(OnboardingBottomSheetBinding::bind)

    /**
     * Calls initAndGet with the application before getComponent; this first runs in onAttach,
     * where requireActivity already succeeds.
     */
    private val component: OnBoardingComponent by lazy {
        OnBoardingComponentProvider.initAndGet(requireActivity().application)
        OnBoardingComponentProvider.getComponent()
    }

    /**
     * Parsed once on first access; a missing, empty or malformed argument yields an empty list
     * rather than an exception.
     */
    private val onboardingInfoList by lazy {
        getObjectFromString(arguments?.getString(ONBOARDING_INFO_TAG))
    }

    private val changePageListener = object : ViewPager2.OnPageChangeCallback() {
        // The reported step is 1-based, so selecting position 2 posts step 3.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setBtnText(position)
            setDotsVisibility(position)
            setFragmentResult(
                "onboarding_page_key",
                bundleOf("step" to position + 1)
            )
        }
    }

    /**
     * Injecting before super.onAttach sets injected members before any later lifecycle code can
     * read them.
     */
    override fun onAttach(context: Context) {
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog, which is why it is called
        // here.
        setStyle(STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent_Resizing)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Deferred to the show listener so the height setup runs against a dialog that is already
        // on screen.
        dialog.setOnShowListener {
            (it as BottomSheetDialog).setupContentHeight(true)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Plain inflation is enough, because binding is created from this view through
        // OnboardingBottomSheetBinding::bind.
        return inflater.inflate(
            net.calmelor.android.component.onboarding_impl.R.layout.onboarding_bottom_sheet,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCloseBtn()
        setupMainBtn()
        setupPager()
    }

    private fun setupCloseBtn() {
        binding.onboardingBottomSheetClose.setOnClickListener {
            setFragmentResult(
                "onboarding_button_key",
                getAnalyticClickBundle("close")
            )
            dialog?.dismiss()
        }
    }

    private fun setupMainBtn() {
        binding.onboardingBottomSheetBtn.setOnClickListener {
            // True only on the last page: with 3 pages, currentItem 2 gives 2 + 1 == 3. A missing
            // adapter counts as not at the end.
            val isEnd = binding.onboardingBottomSheetPager.let { pager ->
                (pager.adapter?.itemCount?.let { count ->
                    pager.currentItem + 1 == count
                } ?: false)
            }
            // The click is reported before dismissing or moving, so step still names the page on
            // which the button was pressed.
            setFragmentResult(
                "onboarding_button_key",
                getAnalyticClickBundle(if (isEnd) "ok" else "continue")
            )
            if (isEnd) {
                dialog?.dismiss()
            } else {
                binding.onboardingBottomSheetPager.apply {
                    // Advancing the pager triggers changePageListener, which updates the button
                    // text and dots and posts the page result.
                    currentItem += 1
                }
            }
        }
    }

    private fun setBtnText(position: Int) {
        // A position beyond the list leaves the current button text unchanged.
        onboardingInfoList.getOrNull(position)?.let {
            binding.onboardingBottomSheetBtn.text = it.button
        }
    }

    private fun setDotsVisibility(position: Int) {
        // The dots are hidden only on the first page.
        if (position == 0) {
            binding.onboardingBottomSheetDots.setInvisible()
        } else {
            binding.onboardingBottomSheetDots.setVisible()
        }
    }

    private fun setupPager() {
        // createPages runs first and may already have dismissed the dialog when there is nothing
        // to show.
        val adapter = OnboardingPagerAdapter(this, createPages())
        binding.onboardingBottomSheetPager.apply {
            this.adapter = adapter
            registerOnPageChangeCallback(changePageListener)
        }
        // The empty configuration callback leaves tabs without text or icons, so the mediator only
        // keeps the tab count and selection in step with the pager.
        TabLayoutMediator(
            binding.onboardingBottomSheetDots,
            binding.onboardingBottomSheetPager
        ) { _, _ -> }.attach()

        // The first page has no dot of its own
        if (onboardingInfoList.isNotEmpty()) {
            binding.onboardingBottomSheetDots.getTabAt(0)?.view?.visibility = View.GONE
        }
    }

    private fun createPages(): List<OnboardingPageFragment> {
        // An empty list dismisses the dialog at once, but an empty page list is still returned so
        // setupPager can finish.
        if (onboardingInfoList.isEmpty()) {
            dialog?.dismiss()

            return emptyList()
        }
        return onboardingInfoList.map { item ->
            OnboardingPageFragment.newInstance(item)
        }
    }

    private fun getObjectFromString(json: String?): List<OnboardingInfo> {
        // The TypeToken keeps the List element type, which a plain class literal would lose to
        // erasure.
        val type: Type = object : TypeToken<List<OnboardingInfo?>>() {}.type
        if (json.isNullOrEmpty()) return emptyList()
        // Malformed JSON ends in an empty list. So does the literal "null", for which fromJson
        // returns null and the !! throws.
        return try {
            val gson = Gson().fromJson<List<OnboardingInfo>>(json, type)
            gson!!
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun getAnalyticClickBundle(type: String): Bundle {
        // The step is 1-based like the page result; the second page gives 2.
        return bundleOf(
            "step" to binding.onboardingBottomSheetPager.currentItem + 1,
            "type_button" to type
        )
    }

    companion object {
        private const val ONBOARDING_INFO_TAG = "onboarding_info_tag"

        /**
         * Serialises the list into the arguments Bundle so the pages survive fragment recreation;
         * the caller receives it typed as the base BottomSheetDialogFragment.
         */
        fun newInstance(onboardingInfoList: List<OnboardingInfo>): BottomSheetDialogFragment {
            return OnboardingBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ONBOARDING_INFO_TAG, Gson().toJson(onboardingInfoList))
                }
            }
        }
    }
}
