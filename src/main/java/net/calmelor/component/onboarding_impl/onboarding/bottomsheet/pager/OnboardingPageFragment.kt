/*
 * Displays one onboarding page. The page's OnboardingInfo travels as a JSON string in the fragment
 * arguments: newInstance writes it, and it is parsed back when the view is created. The title and
 * subtitle go to text views. The image comes from a local resource when one is set; otherwise it
 * is loaded from a URL, with a spinning progress drawable as placeholder.
 */
package net.calmelor.component.onboarding_impl.onboarding.bottomsheet.pager

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import by.kirich1409.viewbindingdelegate.viewBinding
import coil3.load
import coil3.request.crossfade
import coil3.request.placeholder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calmelor.extensions.setDrawable
import net.calmelor.android.component.onboarding_impl.R
import net.calmelor.android.component.onboarding_impl.databinding.OnboardingPageFragmentBinding
import net.calmelor.component.onboarding_api.data.OnboardingInfo

class OnboardingPageFragment : Fragment(R.layout.onboarding_page_fragment) {

    private val binding by viewBinding(OnboardingPageFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Missing, empty or unparsable arguments leave the views untouched instead of failing.
        val onboardingInfo = getObjectFromString(
            arguments?.getString(ONBOARDING_INFO_TAG)
        ) ?: return
        binding.onboardingPageTitle.text = onboardingInfo.title
        binding.onboardingPageSubtitle.text = onboardingInfo.subtitle
        val imageRes = onboardingInfo.imageRes
        // A resource id takes priority, and the URL is used only when imageRes is null.
        if (imageRes != null) {
            binding.onboardingPageImg.setDrawable(imageRes)
        } else {
            binding.onboardingPageImg.load(onboardingInfo.imageUrl) {
                crossfade(true)
                val holder = getPlaceholder()
                placeholder(holder)
            }
        }
    }

    private fun getObjectFromString(json: String?): OnboardingInfo? {
        val type = object : TypeToken<OnboardingInfo>() {}.type
        // Malformed JSON makes Gson throw, and the exception is turned into null, so setupViews
        // simply returns.
        if (json.isNullOrEmpty()) return null
        return try {
            Gson().fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds the placeholder shown while the remote image loads. It is started here so it already
     * spins when displayed.
     */
    private fun getPlaceholder(): CircularProgressDrawable {
        return CircularProgressDrawable(requireContext()).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            strokeWidth = resources.getDimension(
                net.calmelor.android.library.core_common_ui.R.dimen.circular_progress_thin_small,
            )
            centerRadius = resources.getDimension(
                net.calmelor.android.library.core_common_ui.R.dimen.circular_progress_radius,
            )
            colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    net.calmelor.android.library.core_common_ui.R.color.colorBrandBlue,
                ),
                PorterDuff.Mode.SRC_ATOP,
            )
            start()
        }
    }

    companion object {
        private const val ONBOARDING_INFO_TAG = "onboarding_info_tag"

        fun newInstance(onboardingInfo: OnboardingInfo): OnboardingPageFragment {
            return OnboardingPageFragment().apply {
                arguments = Bundle().apply {
                    // The pager adapter copies this Bundle into each fresh page fragment, so all
                    // page data must live in these arguments.
                    putString(ONBOARDING_INFO_TAG, Gson().toJson(onboardingInfo))
                }
            }
        }
    }
}
