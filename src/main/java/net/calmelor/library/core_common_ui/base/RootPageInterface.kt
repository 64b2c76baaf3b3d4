/*
 * Navigation actions on the hosting screen: back, page by position, and named sections.
 */
package net.calmelor.library.core_common_ui.base

interface RootPageInterface {
    fun backPage()
    fun toPage(position: Int, pageSource: String? = null)
    fun openYard()
    fun openServices()
    fun openProfile()
    fun openHomeCameras(pageSource: String)
    fun openSupport(pageSource: String)
}
