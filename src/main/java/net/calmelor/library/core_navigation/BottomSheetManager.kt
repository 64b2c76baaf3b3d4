package net.calmelor.library.core_navigation

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.calmelor.library.core_common.extensions.showOnce
import net.calmelor.library.core_navigation.presenter.GetBottomSheetUseCase
import net.calmelor.library.core_navigation.section.bottom_sheet.BottomSheetSection
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Класс, который позволяет из любого класса открыть bottom sheet dialog
 * не создавая его вручную
 */
object BottomSheetManager : KoinComponent {

    /**
     * Use case, который возвращает готовый bs dialog
     */
    private val getBottomSheetUseCase: GetBottomSheetUseCase by inject()

    /**
     * Собирает bottom sheet из данных и параметров
     */
    private fun getBottomSheet(
        bottomSheetSection: BottomSheetSection,
        params: Map<String, String>
    ): BottomSheetDialogFragment {
        // The use case is resolved lazily through Koin on first use, so Koin must be started
        // before any bottom sheet is opened.
        return getBottomSheetUseCase.getBottomSheet(
            bottomSheetSection,
            params
        )
    }

    /**
     * Открывает bottom sheet dialog
     */
    fun openBottomSheet(
        activity: Activity,
        bottomSheetSection: BottomSheetSection,
        params: Map<String, String>
    ) {
        (activity as? AppCompatActivity)
            ?.supportFragmentManager
            ?.let {
                // An activity that is not an AppCompatActivity has no supportFragmentManager, so
                // the call then does nothing and no sheet is built.
                getBottomSheet(
                    bottomSheetSection,
                    params
                ).showOnce(it)
            }
    }
}
