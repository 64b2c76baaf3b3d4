/*
 * Empty abstract base that ChatStateRepository extends; it adds no state or behavior.
 */
package net.calmelor.feature.chat_impl.data.repository

abstract class BaseRepository {
}
