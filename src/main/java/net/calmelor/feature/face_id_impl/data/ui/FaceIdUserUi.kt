/*
 * Immutable value holder for a user's id, full name and short name.
 */
package net.calmelor.feature.face_id_impl.data.ui

data class FaceIdUserUi(val id: Int, val name: String, val shortName: String)
