/*
 * Connection kinds, each carrying its own name as a string value.
 */
package net.calmelor.library.core_common.network.connect_type

enum class ConnectTypeModel(val value: String) {
  WIFI(value = "WIFI"),
  MOBILE_HIGH(value = "MOBILE_HIGH"),
}
