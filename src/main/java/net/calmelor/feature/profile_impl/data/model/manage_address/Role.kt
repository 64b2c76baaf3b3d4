/*
 * Each role maps to a fixed numeric id, from 1 to 3.
 */
package net.calmelor.feature.profile_impl.data.model.manage_address

enum class Role(val id: Int) {
    OWNER(1),
    TRUSTED(2),
    LIMITED(3)
}
