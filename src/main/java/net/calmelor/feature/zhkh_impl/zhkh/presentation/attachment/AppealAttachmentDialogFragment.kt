package net.calmelor.feature.zhkh_impl.zhkh.presentation.attachment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentZhkhFullScreenViewBinding

/**
 * Фрагмент предпросмотра изображения вложения
 */
class AppealAttachmentDialogFragment: DialogFragment() {

    /**
     * Binding для макета фрагмента
     */
    private val binding by viewBinding(FragmentZhkhFullScreenViewBinding::bind)

    /**
     * Аргументы навигации
     */
    private val args: AppealAttachmentDialogFragmentArgs by navArgs()

    /**
     * Стиль диалогового окна
     */
    override fun getTheme(): Int = net.calmelor.android.library.core_common_ui.R.style.AppealAttachmentDialogTheme

    /**
     * Создание вью для диалогового окна
     *
     * @param inflater инфлейтер для создания вью
     * @param container вью-контейнер
     * @param savedInstanceState бандл с данными
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_zhkh_full_screen_view, container, false)

    /**
     * Настройка вью диалогового окна после создания
     *
     * @param view вью диалогового окна
     * @param savedInstanceState бандл с данными
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is usable only from here on, because it binds to the
        // fragment_zhkh_full_screen_view root returned by onCreateView.
        with(binding) {
            // The image is made visible explicitly, so this screen does not rely on the layout's
            // initial visibility.
            fullScreenImage.setVisible()
            // A null attachment leaves the image view empty instead of failing.
            fullScreenImage.setImageBitmap(args.attachment)
            // Closing only dismisses the dialog, and nothing is sent back to the caller.
            closeFab.setOnClickListener { dismiss() }
        }
    }
}
