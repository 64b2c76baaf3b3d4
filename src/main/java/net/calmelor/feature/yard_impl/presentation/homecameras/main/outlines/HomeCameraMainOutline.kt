/*
 * Supplies a RecyclerView item outline for HomeCamera entries: it claims items by type, inflates
 * the camera item layout and diffs entries by camId for identity and by equals for content. Its
 * inner view holder binds one entry at a time, giving the injected loader a snapshot request,
 * wiring taps to the camera callback and showing a tinted sleep-mode toggle that reports the
 * flipped state with the camera's UID. A null hasAccess counts as access, while an explicit false
 * removes the tap and the toggle and swaps in the entry's no-stream link when one is set.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main.outlines

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.calmelor.extensions.empty
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.setGone
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.HomeCamerasMainItemBinding
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.MediaSnapshot
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader
import net.calmelor.feature.yard_data_api.api.data.loader.YardVideoSnapshotLoaderInfo
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCamera
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

class HomeCameraMainOutline(
    private val loader: YardSnapshotLoader,
    private val cameraAction: (CameraInfo) -> Unit,
    private val sleepModeAction: (Boolean, String) -> Unit
) :
    ItemOutline<HomeCamerasMainItemBinding, HomeCamera> {

    override fun isRelativeItem(item: Item) = item is HomeCamera

    override fun getLayoutId() = R.layout.home_cameras_main_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseViewHolder<HomeCamerasMainItemBinding, HomeCamera> {
        val binding = HomeCamerasMainItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Matching on camId lets a changed entry for the same camera rebind its existing row, while
     * any other field difference still triggers a rebind.
     */
    override fun getDiffUtil() = object : DiffUtil.ItemCallback<HomeCamera>() {
        override fun areItemsTheSame(oldItem: HomeCamera, newItem: HomeCamera) =
            oldItem.camId == newItem.camId

        override fun areContentsTheSame(oldItem: HomeCamera, newItem: HomeCamera) =
            oldItem == newItem
    }

    internal inner class ViewHolder(binding: HomeCamerasMainItemBinding) :
        BaseViewHolder<HomeCamerasMainItemBinding, HomeCamera>(binding) {

        override fun onBind(item: HomeCamera) {
            val binding = this.binding

            // Holders are recycled, so an entry without a camera must clear the listener, image
            // and toggle left by an earlier binding; the loader is not called in that case.
            if (item.camera == null) {
                binding.root.setOnClickListener(null)
                binding.cameraSnapshot.setImageDrawable(null)
                binding.cameraSleepMode.setGone()
            }
            item.camera?.let { camera ->
                val loaderInfo = getLoaderInfo(camera, getNoStreamLink(item), binding.cameraSnapshot)
                loader.loadInto(loaderInfo)

                // Both true and null enable the tap; only false clears it, so a recycled listener
                // cannot open a camera without access.
                if (item.hasAccess != false) {
                    binding.root.setSafeOnClickListener { cameraAction(camera) }
                } else {
                    binding.root.setOnClickListener(null)
                }

                // The sleep mode toggle is hidden for cameras without access
                val sleepModeEnabled = item.sleepMode?.takeIf { item.hasAccess != false }
                // This is also null when sleepMode itself is null, which hides the toggle.
                if (sleepModeEnabled != null) {
                    // Blue marks sleep mode as on, white as off.
                    val iconTint = if (sleepModeEnabled) {
                        net.calmelor.android.library.core_common_ui.R.color.colorBrandBlue
                    } else {
                        net.calmelor.android.library.core_common_ui.R.color.white
                    }
                    val iconTintColor = binding.root.context.getColor(iconTint)
                    val iconTintList = ColorStateList.valueOf(iconTintColor)
                    binding.cameraSleepMode.imageTintList = iconTintList
                    binding.cameraSleepMode.setOnClickListener {
                        // The click sends the inverse of the bound state, so a camera bound as
                        // sleeping (true) sends false.
                        sleepModeAction(!sleepModeEnabled, item.camUid)
                    }
                    binding.cameraSleepMode.setVisible()
                } else {
                    binding.cameraSleepMode.setGone()
                }
            }
            binding.apply {
                // The name is set for every entry, including ones with no camera.
                cameraName.text = item.name
            }
        }

        private fun getLoaderInfo(
            it: CameraInfo,
            noStreamLink: String?,
            view: ImageView
        ): YardVideoSnapshotLoaderInfo {
            // A null or empty path becomes an empty string, and a non-null no-stream link then
            // replaces whichever path was chosen.
            var url = getSnapshotPath(it.camsMedia.snapshot)
            if (url.isNullOrEmpty()) url = String.empty()
            if (noStreamLink != null) url = noStreamLink
            // The final flag is true when the camera lacks live access.
            return YardVideoSnapshotLoaderInfo(url, view, it.camId, 0L, !it.hasLiveAccess)
        }

        private fun getSnapshotPath(snapshot: MediaSnapshot?) =
            snapshot?.live?.lossy?.ifEmpty { snapshot?.live?.main }

        /**
         * Only an explicit false returns the link; true and null both give null, which keeps the
         * snapshot path.
         */
        private fun getNoStreamLink(item: HomeCamera) = when (item.hasAccess == false) {
            true -> item.noStreamLink
            false -> null
        }

    }
}
