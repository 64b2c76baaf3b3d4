/*
 * Shows a bottom sheet dialog whose Compose content is HomeChatBottomSheet, backed by
 * HomeChatViewModel. Injection happens in onAttach, so viewModelFactory is set before the lazily
 * created viewModel is first read inside the content block. The sheet's button callback passes the
 * URL it receives to openBrowserIntent.
 */
package net.calmelor.feature.home_chat_impl.presenter.composable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.home_chat_impl.di.HomeChatComponentProvider
import net.calmelor.library.core_common.openBrowserIntent

class HomeChatFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: HomeChatViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initAndGet runs before getComponent so the component exists when it is requested.
        // Injecting here sets viewModelFactory before onCreateView first reads viewModel.
        HomeChatComponentProvider.initAndGet(requireActivity().application)
        HomeChatComponentProvider.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the transparent resizing
        // sheet theme takes effect.
        setStyle(
            STYLE_NORMAL,
            R.style.Component_BottomSheetDialog_Transparent_Resizing
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        HomeChatBottomSheet(
            viewModel = viewModel,
            onButtonClick = { url: String ->
                openBrowserIntent(
                    url,
                    true
                )
            }
        )
    }
}
