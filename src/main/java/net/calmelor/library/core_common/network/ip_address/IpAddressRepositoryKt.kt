package net.calmelor.library.core_common.network.ip_address

/**
 * Для примитивной проверки IP-адреса IPv4
 */
internal fun String.isLikelyIpv4(): Boolean {
  return when {
    count { it == '.' } == 3 -> all { it.isDigit() || it == '.' }
    else -> false
  }
}
