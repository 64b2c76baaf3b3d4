/*
 * Controls that a hosting screen exposes for its action bar, themes and bottom bar.
 */
package net.calmelor.library.core_common_ui.base

interface RootInteractorInterface {
    fun showActionBar(): Unit?
    fun hideActionBar(): Unit?
    fun setActionBarTitle(title: String)
    fun setActionBarTheme()
    fun setNoActionBarTheme()
    fun hideBottomBar()
    fun showBottomBar()
}
