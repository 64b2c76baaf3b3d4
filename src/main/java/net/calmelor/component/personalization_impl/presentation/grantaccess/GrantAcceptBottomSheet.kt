/*
 * Fills a list of AddressActionOutline rows from GrantAccessViewModel.sharingAddress and keeps the
 * picked row in chosenAddress, a field of the fragment, not of the view model. Picking rebuilds
 * the whole list with a CheckIcon on every row, checked only for the picked userId, and enables
 * the button. The button navigates with that row's userId as a string and its address, then
 * dismisses the sheet. Injection in onAttach must come before any use of the factory-backed view
 * model.
 */
package net.calmelor.component.personalization_impl.presentation.grantaccess

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.component.personalization_impl.databinding.BottomSheetGrantAccessBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetIcon
import net.calmelor.component.personalization_impl.di.component.PersonalizationComponentProvider
import net.calmelor.component.personalization_impl.presentation.changeaddress.AddressAction
import net.calmelor.component.personalization_impl.presentation.changeaddress.AddressActionOutline
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_navigation.section.SectionNavigator

/**
 * Sheet listing the addresses whose access the user manages: one is picked, then the grant button
 * opens the contract access grant screen for that address.
 */
class GrantAcceptBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var analytics: AnalyticsApi

    /**
     * Created lazily on first access, which is in onViewCreated, well after onAttach has set
     * factory.
     */
    private val viewModel by viewModels<GrantAccessViewModel> { factory }

    /**
     * Binds BottomSheetGrantAccessBinding to the view inflated in onCreateView instead of
     * inflating a second one.
     */
    private val binding by viewBinding(BottomSheetGrantAccessBinding::bind)

    /**
     * Null until a row is tapped; while it is null the button stays disabled and its click does
     * nothing. It is not saved, so a recreated fragment starts with it null again.
     */
    private var chosenAddress: AddressAction? = null

    /**
     * Built on first use in onViewCreated. The empty edit listener and isEditable false leave the
     * pencil hidden and inert, and parentFragmentName is passed as null.
     */
    private val adapter by lazy {
        OutlinesAdapter(
            listOf(
                AddressActionOutline(
                    AddressActionOutline.AddressActionListener(::onAddressChosen),
                    AddressActionOutline.AddressEditListener { },
                    null,
                    false
                )
            )
        )
    }

    override fun onAttach(context: Context) {
        PersonalizationComponentProvider.initAndGet(requireActivity().application)
        PersonalizationComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        net.calmelor.android.component.personalization_impl.R.layout.bottom_sheet_grant_access,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.menuList.layoutManager = LinearLayoutManager(requireContext())
        binding.menuList.adapter = adapter
        // Disabled to match chosenAddress being null; onAddressChosen is the only place that
        // enables it.
        binding.grandAccessButton.isEnabled = false
        // A null list is skipped. Each new list from the view model replaces the checked copies,
        // so the marks then shown are whatever that list carries.
        viewModel.sharingAddress.observe(viewLifecycleOwner) { it?.let(adapter::submitList) }
        binding.grandAccessButton.setOnClickListener {
            chosenAddress?.let {
                // userId travels as a string: userId 42 becomes the argument "42".
                findNavController().navigate(
                    GrantAcceptBottomSheetDirections.toContractAccessGrant(it.userId.toString(), it.address)
                )
                // The sheet is dismissed after navigate is called, so the grant screen is
                // requested first.
                dismiss()
            }
        }
    }

    /**
     * Called through AddressActionListener on each row tap, including a repeated tap on the row
     * already picked.
     */
    private fun onAddressChosen(addressAction: AddressAction) {
        chosenAddress = addressAction
        binding.grandAccessButton.isEnabled = true
        // Marks are built from the view model's current list, not from what the adapter shows.
        // With rows for users 1, 2 and 3 and user 2 picked, the copies carry CheckIcon(false),
        // CheckIcon(true) and CheckIcon(false). If the list is still null, nothing is submitted,
        // yet the button is already enabled.
        viewModel.sharingAddress.value
            ?.map { it.copy(icon = BottomSheetIcon.CheckIcon(it.userId == addressAction.userId)) }
            ?.let(adapter::submitList)
    }
}
