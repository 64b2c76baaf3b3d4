/*
 * Non-suspending call mapping a java.util.Date to a list of strings.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import java.util.Date

interface GetTimesIntervalUseCase {
    operator fun invoke(date: Date): List<String>
}
