/*
 * Records video with CameraX into the shared MediaStore video collection, then plays the result
 * back in a looping VideoView for confirmation. startCamera binds a preview and a VideoCapture to
 * the fragment's lifecycle once the camera provider is ready. The capture button alternates
 * between startRecording and stopRecording. The Finalize event either stores savedUri and switches
 * to playback or reports the error through the listener. The confirm button hands savedUri to the
 * listener and dismisses. The retake button deletes contentFile and returns to the camera view.
 */
package net.calmelor.cameralib

import android.content.ContentValues
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.showToast
import net.calmelor.cameralib.databinding.FragmentCameraVideoBinding
import java.text.SimpleDateFormat
import java.util.Locale

/** Fragment для видеосъемки */
class CameraVideoFragment : BaseCameraFragment() {

	/**
	 * Stays null until the provider listener in startCamera runs, so a tap before that does
	 * nothing.
	 */
	private var videoCapture: VideoCapture<Recorder>? = null
	/**
	 * Holds the active recording from start until stop or Finalize. A non-null value means the
	 * next tap stops it.
	 */
	private var recording: Recording? = null
	private var isRecording: Boolean = false
	/**
	 * Set only through newInstance. Every success and error report goes through it and is skipped
	 * when it is null.
	 */
	private var cameraListenerResult: CameraListenerResult? = null

	private val binding by viewBinding(FragmentCameraVideoBinding::bind)

	private val cameraCaptureButtonListener = View.OnClickListener {
		//Обработчик нажатия на кнопку видеосъемки
		it.setBackgroundResource(R.drawable.ic_shutter_pressed)
		// isRecording becomes true only on the Start event, so a pending recording also sends a
		// tap down the stop branch.
		if (isRecording || recording != null) {
			stopRecording()
		} else {
			startRecording()
		}
	}

	private val selectPhotoListener = View.OnClickListener {
		//Обработчик нажатия на кнопку сохранения видео
		savedUri?.let {
			cameraListenerResult?.onSuccess(it)
		}
		// Dismisses even when no video was saved, in which case the listener hears nothing.
		dismiss()
	}

	private val newPhotoListener = View.OnClickListener {
		//Обработчик нажатия на кнопку продолжения видеосъемки
		//Удаляем текущее видео, если оно есть
		contentFile?.delete()
		// Shows the camera group and hides the playback controls. The capture button hidden on
		// Finalize is not re-shown here.
		changeShowMode(true)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = FragmentCameraVideoBinding.inflate(inflater).root

	override fun setupView() {
		//Фиксируем портретную ориентацию экрана
		requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
		//Устанавливаем режим видео (16/9/4/3)
		binding.camera.run {
			setVideoRatio(R.id.view_finder, cameraLayout)
		}
		binding.run {
			setVideoRatio(R.id.video, videoLayout)
		}
		//Устанавливаем обработчики нажатий
		binding.run {
			camera.cameraCaptureButton.setOnClickListener(cameraCaptureButtonListener)
			camera.close.setOnClickListener { dismiss() }
			cameraControllers.selectPhoto.setOnClickListener(selectPhotoListener)
			cameraControllers.newPhoto.setOnClickListener(newPhotoListener)
		}
	}

	private fun startRecording() {
		// Returns silently if the camera is not bound yet.
		val videoCapture = this.videoCapture ?: return
		//Формируем имя файла для видео
		val name = createFileName()
		//Создаем конфигурацию записи
		val contentValues = ContentValues().apply {
			put(MediaStore.MediaColumns.DISPLAY_NAME, name)
			put(MediaStore.MediaColumns.MIME_TYPE, FILE_MIME_TYPE)
			// Only from Android Q (API 29) on is RELATIVE_PATH written, so older devices save to
			// the collection's default location. Newer ones save under DIRECTORY_VIDEO followed by
			// applicationName.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
				put(MediaStore.Video.Media.RELATIVE_PATH, "$DIRECTORY_VIDEO${applicationName}")
			}
		}
		val mediaStoreOutputOptions = MediaStoreOutputOptions
			.Builder(requireContext().contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
			.setContentValues(contentValues)
			.build()
		//Подготавливаем запись видео
		recording = videoCapture.output
			.prepareRecording(requireContext(), mediaStoreOutputOptions)
			.start(ContextCompat.getMainExecutor(requireContext())) { recordEvent ->
				when (recordEvent) {
					is VideoRecordEvent.Start -> {
						//Запись началась
						isRecording = true
						binding.camera.cameraCaptureButton.setImageResource(R.drawable.ic_stop_circle)
					}
					is VideoRecordEvent.Finalize -> {
						//Запись завершена
						isRecording = false
						recording = null
						// Finalize can arrive after the view is destroyed. This guard avoids
						// touching the binding then, while the state fields are still reset.
						if (view != null) binding.camera.cameraCaptureButton.isVisible = false
						if (!recordEvent.hasError()) {
							savedUri = recordEvent.outputResults.outputUri
							showPreview(savedUri)
						} else {
							cameraListenerResult?.onError(recordEvent.cause)
						}
					}
				}
			}
	}

	/**
	 * Clears the flags at once instead of waiting for Finalize, so a quick second tap cannot call
	 * stop on the same recording again.
	 */
	private fun stopRecording() {
		isRecording = false
		recording?.stop()
		recording = null
	}

	private fun showPreview(uri: Uri?) {
		// Finalize may arrive after the fragment is detached. requireContext would then throw, so
		// nothing is shown.
		if (!isAdded || uri == null) return
		//Добавляем контроллер, для просмотра видео
		val mediaController = MediaController(requireContext())
		binding.video.run {
			setMediaController(mediaController)
			setOnErrorListener { _, _, _ ->
				showToast(getString(R.string.camera_x_parse_video_error_message))
				// Returning true marks the error as handled, so VideoView shows only this toast
				// and not its own error dialog.
				true
			}
			setOnPreparedListener { mp -> mp.isLooping = true }
			setVideoURI(uri)
			requestFocus()
			start()
		}
		//Устанавливаем необходимый режим отображения
		changeShowMode(false)
		//Отключаем индикатор загрузки
		binding.cameraControllers.progressBar.isVisible = false
	}

	override fun changeShowMode(isShowCamera: Boolean) {
		//Режим отображения камеры/созданного видео
		binding.run {
			camera.cameraGroup.isVisible = isShowCamera
			cameraControllers.contentGroup.isVisible = isShowCamera.not()
		}
	}

	/**
	 * Формируем имя создоваемого видео файла
	 * @return имя видео в формате yyyy-MM-dd-HH-mm-ss-SSS
	 **/
	private fun createFileName(): String =
		SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.forLanguageTag("ru")).format(System.currentTimeMillis()) + FILE_VIDEO_TYPE

	override fun startCamera() {
		val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
		// Runs on the main thread once the future completes, so get() returns without blocking.
		cameraProviderFuture.addListener({
			val cameraProvider = cameraProviderFuture.get()
			//Настраиваем preview вывод
			val preview = Preview.Builder().build().also {
				it.setSurfaceProvider(binding.camera.viewFinder.surfaceProvider)
			}
			//Настраиваем запись видео
			val recorder = Recorder.Builder()
				.setQualitySelector(Recorder.DEFAULT_QUALITY_SELECTOR)
				.build()
			// Assigned before binding, which lets startRecording use it as soon as this listener
			// has run.
			videoCapture = VideoCapture.withOutput(recorder)
			// Выбираем основную(заднюю) камеру
			val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
			try {
				//Начинаем работу настроек камеры
				cameraProvider.unbindAll()
				cameraProvider.bindToLifecycle(
					this,
					cameraSelector,
					preview,
					videoCapture
				)
			} catch (exc: Exception) {
				// The exception itself is passed on.
				cameraListenerResult?.onError(exc)
			}
		}, ContextCompat.getMainExecutor(requireContext()))
	}

	companion object {
		private const val DIRECTORY_VIDEO = "Movies/"
		private const val FILE_VIDEO_TYPE = ".mp4"
		private const val FILE_MIME_TYPE = "video/mp4"

		/**
		 * Listener, type and ratio are set as plain fields on the new instance, not as fragment
		 * arguments.
		 */
		fun newInstance(
			cameraListenerResult: CameraListenerResult?,
			cameraType: ContentType,
			ratio: RatioFile
		) = CameraVideoFragment().apply {
			this.cameraListenerResult = cameraListenerResult
			this.cameraType = cameraType
			this.ratio = ratio
		}
	}
}
