/*
 * Builder-style contract: each setter returns the factory so calls chain, and create turns raw
 * programs into UI program items.
 */
package net.calmelor.feature.tv_impl.domain

import net.calmelor.feature.tv_impl.data.TvProgram
import net.calmelor.feature.tv_impl.data.UiTvProgram

interface UiTvProgramFactory {
    fun setExtended(): UiTvProgramFactory

    fun setChannelCanEther(canEther: Boolean?): UiTvProgramFactory

    fun setChannelArchive(hasArchive: Boolean): UiTvProgramFactory

    fun create(tvPrograms: List<TvProgram>): List<UiTvProgram>
}
