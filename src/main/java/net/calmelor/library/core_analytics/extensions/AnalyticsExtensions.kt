/*
 * Builds a click parameter name: "Tariff" with true gives "_Main_Screen_Service_Tariff_Click",
 * with an underscore before every capital.
 */
package net.calmelor.library.core_analytics.extensions

fun String.getServicesParamName(isMainScreen: Boolean): String =
    if (isMainScreen) {
        "MainScreenService${this}Click".replace(Regex("(?=[A-Z])"), "_")
    } else {
        "ServicesScreenService${this}Click".replace(Regex("(?=[A-Z])"), "_")
    }
