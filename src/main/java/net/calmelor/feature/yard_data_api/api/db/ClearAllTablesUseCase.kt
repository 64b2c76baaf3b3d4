/*
 * Declares an operation with no arguments and no result, called as instance().
 */
package net.calmelor.feature.yard_data_api.api.db

interface ClearAllTablesUseCase {

    operator fun invoke()
}
