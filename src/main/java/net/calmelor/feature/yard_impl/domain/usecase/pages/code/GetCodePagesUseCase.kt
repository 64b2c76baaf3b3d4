/*
 * Contract for a use case that streams the page fragments shown for the code section.
 */
package net.calmelor.feature.yard_impl.domain.usecase.pages.code

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPageFragment

interface GetCodePagesUseCase {
    operator fun invoke(): Flow<List<YardPageFragment>>
}
