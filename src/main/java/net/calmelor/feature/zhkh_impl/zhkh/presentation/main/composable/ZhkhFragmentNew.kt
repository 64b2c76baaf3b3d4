/*
 * Shows the main housing screen as Compose content inside a Fragment. Dagger injects the view
 * model factory in onAttach, and the lazily created view model then feeds five state flows into
 * ZhkhMainScreen. The screen's callbacks go back to this fragment, which navigates to the
 * add-appeal or appeal-details destinations or finishes the host activity. Injection must finish
 * before anything reads viewModel, because the factory is a lateinit field.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.screen.ZhkhMainScreen
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi
import net.calmelor.library.core_common.hideActionBar

class ZhkhFragmentNew : Fragment(){

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created on first read, which happens in onCreateView or onResume. Both run
     * after onAttach has set viewModelFactory.
     */
    private val viewModel: ZhkhViewModelNew by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // The component has to be initialized before it is read on the next line.
        ZhkhComponentProvider.initAndGet(requireActivity().application)
        // Injection happens before super.onAttach, so the factory is already set when the
        // fragment's later lifecycle steps run.
        ZhkhComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  = content {
        hideActionBar()
        // Each flow is collected only while the view lifecycle is at least STARTED, and every new
        // value recomposes the screen.
        val appeals = viewModel.appeals.collectAsStateWithLifecycle()
        val debt = viewModel.debt.collectAsStateWithLifecycle()
        val damages = viewModel.damages.collectAsStateWithLifecycle()
        val access = viewModel.access.collectAsStateWithLifecycle()
        val company = viewModel.company.collectAsStateWithLifecycle()

        ZhkhMainScreen(
            appeals = appeals.value,
            debt = debt.value,
            damages = damages.value,
            onAppealClick = ::onAppealClick,
            onBackClick = ::onBackClick,
            onAddClick = ::toAppealAdd,
            access = access.value,
            companyName = company.value
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first display and each return from the add or
        // details screens. Access is reloaded each time.
        viewModel.loadAccess(false)
    }

    private fun toAppealAdd(){
        findNavController().navigate(ZhkhFragmentNewDirections.toAddAppeal())
    }

    private fun onAppealClick(appeal: AppealUi){
        findNavController().navigate(ZhkhFragmentNewDirections.toAppealDetails(appeal))
    }

    private fun onBackClick(){
        // Back closes the whole activity instead of popping this fragment's back stack.
        requireActivity().finish()
    }
}
