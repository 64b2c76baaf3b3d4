/*
 * Shows one file in a pager page: a video plays in a looping ExoPlayer, and anything else is
 * loaded as an image with Coil. The file comes from the fragment arguments first and falls back to
 * the hosting activity's intent extras under the same key. The player is built in onViewCreated,
 * stopped in onPause, prepared and played again in onResume, and released in onDestroy.
 */
package net.calmelor.component.fullscreen_file_impl.presentation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import by.kirich1409.viewbindingdelegate.viewBinding

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible

import net.calmelor.android.component.fullscreen_file_impl.R
import net.calmelor.android.component.fullscreen_file_impl.databinding.FileViewForViewpagerBinding
import net.calmelor.component.fullscreen_file_api.FILE_EXTRAS
import net.calmelor.component.fullscreen_file_api.FullScreenFile
import net.calmelor.library.core_common.utils.isVideo

class FileFragment : Fragment(R.layout.file_view_for_viewpager) {

    private val binding by viewBinding(FileViewForViewpagerBinding::bind)

    /**
     * Stays null on image pages, so the player calls in the lifecycle methods do nothing there.
     */
    private var playerField: ExoPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 added the typed getSerializable; older versions use the untyped call with an as?
        // cast, which gives null for a wrong type.
        val fullScreenFileForSingleViewMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(FILE_EXTRAS, FullScreenFile::class.java)
        } else {
            arguments?.getSerializable(FILE_EXTRAS) as? FullScreenFile
        }
        val fullScreenFileForFullScreenMode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().intent.extras?.getSerializable(FILE_EXTRAS, FullScreenFile::class.java)
            } else {
                requireActivity().intent.extras?.getSerializable(FILE_EXTRAS) as? FullScreenFile
            }

        // Arguments win over the intent; if both are missing or the URI is null, the page stays
        // empty.
        val file = fullScreenFileForSingleViewMode ?: fullScreenFileForFullScreenMode

        file?.uri?.let { fileUrl ->
            if (isVideo(fileUrl)) {
                val uri = fileUrl.toUri()
                setupVideoView(uri)
            } else {
                setupPhotoView(fileUrl)
            }
        }
    }

    private fun setupPhotoView(uri: String) {
        binding.fullScreenImage.setVisible()
        SingletonImageLoader.get(binding.fullScreenImage.context).enqueue(
            ImageRequest.Builder(binding.fullScreenImage.context)
                .data(uri)
                .target(binding.fullScreenImage)
                .build()
        )

    }

    private fun setupVideoView(uri: Uri) {
        playerField = ExoPlayer.Builder(requireContext())
            .build()
        val mediaItem = MediaItem.fromUri(uri)
        with(binding.fullScreenVideo) {
            setVisible()
            player = playerField
            player?.setMediaItem(mediaItem)
            // Loops the single media item endlessly.
            player?.repeatMode = Player.REPEAT_MODE_ALL
            player?.prepare()
            player?.play()
        }
        binding.fullScreenImage.setInvisible()
    }

    override fun onPause() {
        super.onPause()
        // Resets the image scale to DEFAULT_SCALE, which is 1, every time the page pauses.
        binding.fullScreenImage.scale = DEFAULT_SCALE
        // stop keeps the player and its media item but idles it, so onResume must call prepare
        // again before play.
        playerField?.stop()
    }

    override fun onResume() {
        super.onResume()
        playerField?.prepare()
        playerField?.play()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources; playerField is not cleared afterwards.
        playerField?.release()
    }

    companion object {
        private const val DEFAULT_SCALE = 1f
    }
}
