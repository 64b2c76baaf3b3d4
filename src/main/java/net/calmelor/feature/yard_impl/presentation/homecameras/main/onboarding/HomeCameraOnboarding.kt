/*
 * Shows a home camera onboarding dialog that records itself as viewed once its view exists and
 * dismisses on the next button. Injection happens in onAttach, window styling in onCreateDialog,
 * and show adds the dialog only when none is registered under its tag.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main.onboarding

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasOnboardingBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.yard_impl.data.cache.HomeCameraOnboardingViewer
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_common.extensions.showAllowingStateLoss

class HomeCameraOnboarding : DialogFragment() {

    @Inject
    lateinit var onboardingViewer: HomeCameraOnboardingViewer

    private val binding by viewBinding(FragmentHomeCamerasOnboardingBinding::bind)

    override fun onAttach(context: Context) {
        // The component must be initialised before getComponent is called, and injection must
        // finish before onViewCreated reads onboardingViewer.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar)
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(R.color.colorBackgroundOverlay_90)
            // With dimming cleared, the overlay colour set above is the only shading behind the
            // content.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Both system bars get a fully transparent ARGB colour, so the overlay background
            // shows through them.
            window?.statusBarColor = 0x00000000
            window?.navigationBarColor = 0x00000000
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentHomeCamerasOnboardingBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set as soon as the view is created, so it is recorded even if the user
        // leaves without pressing next.
        onboardingViewer.setViewed()
        binding.onboardingNextBtn.setOnClickListener {
            this.dismiss()
        }
    }

    companion object {
        private const val TAG = "HOME_CAMERA_ONBOARDING_TAG"

        fun show(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                HomeCameraOnboarding().showAllowingStateLoss(fragmentManager, TAG)
            }
        }
    }
}
