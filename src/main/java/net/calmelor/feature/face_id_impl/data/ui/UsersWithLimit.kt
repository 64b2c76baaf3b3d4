/*
 * Pairs a nullable list of API users with a nullable limit.
 */
package net.calmelor.feature.face_id_impl.data.ui

import net.calmelor.feature.face_id_impl.data.api.FaceIdUser

class UsersWithLimit(val users: List<FaceIdUser>?, val limit: Int?)
