/*
 * Shows the detail screen for one piece of equipment read from the host activity's intent. The
 * user can add or remove units and toggle credit pricing, and each button tap is reported to
 * analytics. The parcelable state is read lazily and handed to the view model when the view is
 * created, and from then on the view model owns the count and credit state. Injection in onAttach
 * has to happen before the view-model delegate is first read, because that delegate's factory is
 * an injected lateinit field. Count changes redraw the button panel at once from the view model,
 * while the price and credit views redraw from the collected credit-state flow.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import coil3.load
import com.google.android.material.button.MaterialButton
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.setVisibility
import javax.inject.Inject
import kotlinx.coroutines.Job
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.FragmentEquipmentDetailBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEventParams
import net.calmelor.feature.promotions_impl.di.PromotionsComponent
import net.calmelor.feature.promotions_impl.di.PromotionsComponentProvider
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiCreditState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.adapters.EquipmentParametersAdapter
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar

internal class EquipmentDetailFragment : Fragment(R.layout.fragment_equipment_detail) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    private val binding by viewBinding(FragmentEquipmentDetailBinding::bind)

    private val viewModel by viewModels<EquipmentDetailViewModel>(factoryProducer = { factory })

    /**
     * The value is null when the activity has no intent or the extra is missing or of another
     * type. Every reader uses safe calls, so the screen still opens with empty fields.
     */
    private val equipmentUiState: EquipmentUiState? by lazy {
        requireActivity().intent?.let { intent ->
            // The typed overload is only available from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("equipmentUiState", EquipmentUiState::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("equipmentUiState") as? EquipmentUiState
            }
        }
    }

    private val component: PromotionsComponent by lazy {
        // The provider is first initialised with the application and then asked for the component.
        // The lazy delegate runs this pair only once per fragment, on its first access in
        // onAttach.
        PromotionsComponentProvider.initAndGet(requireActivity().application)
        PromotionsComponentProvider.getComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before viewModel, factory or resourceProvider is touched, since those
        // fields are lateinit and the viewModels factoryProducer reads factory.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The state, which may be null, is passed on every view creation, including after
        // recreation. setupBtnPanel later reads the view model's copy of the state, so it depends
        // on this call coming first.
        viewModel.init(equipmentUiState)

        setupUi()
        setupListeners()

        setupObservers()
    }

    @SuppressLint("SetTextI18n")
    private fun setupUi() {
        (activity as AppCompatActivity).supportActionBar?.title = equipmentUiState?.name

        (activity as AppCompatActivity).supportActionBar?.apply {
            // If the drawable lookup yields null, the tint is skipped and null is passed as the up
            // indicator.
            val icon =
                resourceProvider.drawable(CoreUiR.drawable.ic_close)?.apply {
                    setTint(
                        resourceProvider.color(CoreUiR.color.colorIconsPrimary)
                    )
                }
            setHomeAsUpIndicator(icon)
        }

        binding.btnPanel.run {
            setupButtonsPanelUi(btnAdd, btnLabel, btnPlus, btnMinus)
            btnLabel.isClickable = true
            // The label is made clickable just above, so tapping it leaves the screen through the
            // activity's back press.
            btnLabel.setOnClickListener {
                requireActivity().onBackPressed()
            }

            divider.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        }

        binding.image.load(equipmentUiState?.imageUrl)
        equipmentUiState?.let { equipmentUiState ->
            binding.name.text = equipmentUiState.name
            binding.description.text = equipmentUiState.description
            binding.label.setVisibility(equipmentUiState.isRecommended)
            binding.price.text = equipmentUiState.price

            val adapter = EquipmentParametersAdapter(Gravity.END)
            binding.params.adapter = adapter
            adapter.submitList(equipmentUiState.parameters)
            setupBtnPanel()

            binding.creditSwitch.apply {
                setChecked(equipmentUiState.creditState?.isCredit == true)
                // The listener is attached after setChecked, so setting the starting position does
                // not call changeCreditState.
                setOnCheckedChangeListener(viewModel::changeCreditState)
            }
        }
    }

    private fun setupListeners() {
        binding.btnPanel.run {
            btnAdd.setOnClickListener {
                addEquipment(INCREMENT_COUNT, PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CARD_CLICK_ADD)
            }
            btnPlus.setOnClickListener {
                addEquipment(INCREMENT_COUNT, PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CARD_ADD_UNIT)
            }
            btnMinus.setOnClickListener {
                // This passes DEFAULT_COUNT - INCREMENT_COUNT = -1, so removing a unit reuses the
                // add path with a negative amount.
                addEquipment(DEFAULT_COUNT - INCREMENT_COUNT, PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CARD_REMOVE_UNIT)
            }
        }
    }

    /**
     * The analytics event goes out first and the count changes second. The panel is then redrawn
     * by hand, because the count is not observed as a flow.
     */
    private fun addEquipment(addedCount: Int, event: BaseEvent) {
        viewModel.trackAnalytics(
            event, bundleOf(
                PromotionsEquipmentEventParams.EQUIPMENT_NAME.value to equipmentUiState?.name,
                PromotionsEquipmentEventParams.EQUIPMENT_TYPE.value to equipmentUiState?.groupType,
            )
        )
        viewModel.addEquipment(addedCount)

        setupBtnPanel()
    }

    /**
     * Each button passed in gets a brand-blue background, white text and a white icon tint.
     */
    private fun setupButtonsPanelUi(
        vararg buttons: MaterialButton,
    ) {
        buttons.forEach { button ->
            button.run {
                backgroundTintList = ColorStateList.valueOf(
                    resourceProvider.color(CoreUiR.color.colorBrandBlue)
                )
                setTextColor(Color.WHITE)
                iconTint = ColorStateList.valueOf(Color.WHITE)
            }
        }
    }

    private fun setupObservers() {
        observeInfoMessage()
        // On each emission, isCredit == true shows creditPriceInMonth, while false or a null state
        // falls back to the full price from the intent. A null creditTime is formatted into
        // prefix_on as an empty string.
        viewModel.creditState.collectWithRepeatLifecycle(viewLifecycleOwner) { creditState ->
            setupVisibleCreditState(creditState)
            binding.price.text =
                if (creditState?.isCredit == true) {
                    creditState.creditPriceInMonth
                } else {
                    equipmentUiState?.price
                }
            binding.creditTime.text =
                resourceProvider.string(R.string.prefix_on, creditState?.creditTime ?: String.empty())
        }
    }

    private fun setupVisibleCreditState(creditState: EquipmentUiCreditState?) {
        // The credit label shows only when the view model reports the feature enabled and a credit
        // state exists. The price container is hidden exactly when the label is hidden.
        val isCreditVisible = viewModel.isEnabledCreditEquipment() && creditState != null
        binding.creditLabel.isVisible = isCreditVisible
        binding.priceContainer.isGone = !binding.creditLabel.isVisible
    }

    @SuppressLint("SetTextI18n")
    private fun setupBtnPanel() {
        binding.btnPanel.run {
            val state = viewModel.equipmentUiState
            // For example, a null state or a null count gives 0, so the add button shows and the
            // extended group hides. A count of 2 hides the add button and shows the plus/minus
            // group.
            val equipmentCount = state?.count ?: DEFAULT_COUNT
            btnAdd.setVisibility(equipmentCount == DEFAULT_COUNT)
            extendedGroup.setVisibility(equipmentCount > DEFAULT_COUNT)
            val equipmentAddedString =
                resourceProvider.string(R.string.processing_choice_of_equipment_detail_count_label)
            btnLabel.text = "$equipmentAddedString ${viewModel.equipmentUiState?.count}"
        }
    }

    /**
     * Messages are collected in the fragment's own lifecycleScope rather than the view lifecycle,
     * and null messages are skipped.
     */
    private fun observeInfoMessage(): Job =
        lifecycleScope.launchWhenCreated {
            viewModel.infoMessage.collect { message ->
                message?.run {
                    showOnTopSnackbar(message)
                }
            }
        }

    companion object {
        /**
         * A count of 0 means "not added yet", and that drives which panel buttons show. One unit
         * is the step for each plus or minus tap.
         */
        private const val DEFAULT_COUNT = 0
        private const val INCREMENT_COUNT = 1
    }
}
