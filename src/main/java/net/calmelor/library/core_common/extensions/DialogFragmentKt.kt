package net.calmelor.library.core_common.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Показывает диалог, даже если состояние [fragmentManager] уже сохранено (тогда показ может
 * потеряться при восстановлении). Без [fragmentManager] ничего не делает.
 */
fun DialogFragment.showAllowingStateLoss(fragmentManager: FragmentManager?, tag: String?) {
    fragmentManager ?: return
    fragmentManager.commitAllowingStateLoss { add(this@showAllowingStateLoss, tag) }
}

/**
 * Показывает диалог, только если диалога того же класса в [fragmentManager] ещё нет; тегом служит
 * имя класса.
 */
fun DialogFragment.showOnce(fragmentManager: FragmentManager) {
    val tag = this::class.java.name
    if (fragmentManager.findFragmentByTag(tag) != null) return
    showAllowingStateLoss(fragmentManager, tag)
}
