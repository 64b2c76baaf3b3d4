/*
 * The two tabs a report screen can show: info and settings.
 */
package net.calmelor.skyplayer.models

enum class ReportTab {
    INFO,
    SETTINGS
}
