/*
 * Pairs each address level with its lowercase string value.
 */
package net.calmelor.component.address_api.data

enum class AddressType(val value: String) {
    BUILDING("building"),
    FLAT("flat"),
    ACC_NUM("accNum");
}
