/*
 * Hosts the appeal comments screen. onAttach injects dependencies from the feature component, and
 * onCreateView renders the AppealComments composable bound to the view model. onViewCreated then
 * passes the navigation argument and a back handler into that view model. The view model is built
 * through the injected factory, so injection must finish before viewModel is first read.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.screen.AppealComments

class AppealCommentsFragment : Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by viewModels<AppealCommentsViewModel> { viewModelFactory }

    private val args by navArgs<AppealCommentsFragmentArgs>()

    /**
     * Component setup and inject run before super.onAttach, so viewModelFactory is assigned before
     * any later lifecycle step reads viewModel; initAndGet is called before component is read.
     */
    override fun onAttach(context: Context) {
        val application = requireActivity().application
        ZhkhComponentProvider.initAndGet(application)
        ZhkhComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        AppealComments(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the view model gets the appeal again each time the
        // view is rebuilt.
        viewModel.setAppeal(args.appeal)
        viewModel.setOnBackClick(::onBackClick)
    }

    /**
     * Returns whether popBackStack removed a destination, which is false when there is nothing
     * left to pop.
     */
    private fun onBackClick(): Boolean {
        return findNavController().popBackStack()
    }
}
