package net.calmelor.skyplayer.views

/**
 * Команды двухкнопочного управления: PLUS/MINUS и STOP.
 */
enum class DualButtonCommand { PLUS, MINUS, STOP }
