/*
 * Shows a missed-call photo with its date and optional address, and opens a zoomable full-screen
 * copy on tap. Analytics is injected in onAttach from a lazily built call component. onViewCreated
 * reads the bitmap into mPhoto and reports events, onResume fills the views each time the screen
 * returns, and the full-screen dialog reuses the same bitmap.
 */
package net.calmelor.feature.call_impl.presenter.missed

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.empty
import com.ortiz.touchview.TouchImageView
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch
import net.calmelor.android.feature.call_impl.R
import net.calmelor.android.feature.call_impl.databinding.FragmentPhotoBinding
import net.calmelor.android.library.core_common_ui.R as CommonR
import net.calmelor.feature.call_impl.di.CallComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.voiplib.utils.IntercomUtils

class PhotoFragment : Fragment(R.layout.fragment_photo) {

    companion object {

        @JvmStatic
        internal fun newInstance() = PhotoFragment()
    }

    @Inject
    lateinit var analytics: AnalyticsApi

    /**
     * Set in onViewCreated, then read by showData and showThumbnail; it may stay null.
     */
    private var mPhoto: Bitmap? = null

    private val binding by viewBinding(FragmentPhotoBinding::bind)

    /**
     * initAndGet must run before component is read. requireActivity only works once the fragment is
     * attached.
     */
    private val component by lazy {
        CallComponentProvider.initAndGet(requireActivity().application)
        CallComponentProvider.component
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so analytics is ready for every later callback;
        // this first read of component also runs initAndGet.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPhoto = IntercomUtils.getBitmapFromInternal(requireContext())
        lifecycleScope.launch {
            analytics.trackApi().trackScreen(ScreenEvent.PHOTO)
        }

        analytics.trackApi().trackEvent(AnalyticsEvent.CALL_MISSED_OPEN)

        val photo = mPhoto
        // Only a non-null bitmap that the helper accepts gets the tap handler and a success event;
        // otherwise the image is center-cropped and a failure event is sent.
        if (photo != null && IntercomUtils.isPhotoLoaded(requireContext(), photo)) {
            binding.photoImage.setOnClickListener { showThumbnail() }
            analytics.trackApi().trackEvent(AnalyticsEvent.CALL_MISSED_PHOTO_OK)
        } else {
            binding.photoImage.scaleType = ImageView.ScaleType.CENTER_CROP
            analytics.trackApi().trackEvent(AnalyticsEvent.CALL_MISSED_PHOTO_FAIL)
        }

    }

    override fun onResume() {
        super.onResume()
        showData()
    }

    private fun showData() {
        // The stored time is split on dashes, so 'a-b' gives date[0]='a' and date[1]='b'; a
        // missing value becomes an empty string, which splits into one element.
        val date = (IntercomUtils.getTimeFromSharedPreferences(requireActivity()) ?: String.empty())
            .split("-".toRegex())
        var title: String
        try {
            title = getString(CommonR.string.photo_titles, date[0], date[1])
        } catch (e: IndexOutOfBoundsException) {
            title = getString(CommonR.string.error_date_photo)
        }

        binding.photoDate.text = title
        binding.photoImage.setImageBitmap(mPhoto)

        // A null or empty extra hides the address view.
        val address = activity?.intent?.getStringExtra("data1")
        if (!address.isNullOrEmpty()) {
            binding.photoAddress.text = address
        } else {
            binding.photoAddress.visibility = View.GONE
        }
    }

    private fun showThumbnail() {
        // The dialog fills the screen on a black background and shows mPhoto in a TouchImageView
        // for zooming.
        val dialog = Dialog(requireContext(), android.R.style.Theme_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.intercom_photo_thumbnail)
        dialog.window?.setBackgroundDrawableResource(CommonR.color.black)

        val thumbnailPhoto = dialog.findViewById<TouchImageView>(R.id.photoThumbnailImage)
        thumbnailPhoto.setImageBitmap(mPhoto)
        dialog.show()
        analytics.trackApi().trackEvent(AnalyticsEvent.CALL_MISSED_FULLSCREEN)
    }
}
