/*
 * Turns a list of domain TvProgram items into UiTvProgram display items. Callers first configure
 * the factory through chainable setters, which store flags in mutable fields, and then call
 * create. Nothing resets those flags, so they carry over into later create calls on the same
 * instance. create first finds the program running now by comparing start times with the clock. It
 * then maps every program, handing icon, category and state to the injected builder and use cases,
 * and picking text colour and time width from resources.
 */
package net.calmelor.feature.tv_impl.data

import androidx.annotation.ColorInt
import androidx.annotation.Dimension

import com.calmelor.extensions.empty
import com.calmelor.extensions.parseToDate
import com.calmelor.extensions.stringDate

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tv_impl.domain.TvProgramIconSelector
import net.calmelor.feature.tv_impl.domain.UiTvProgramFactory
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramCategoryUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramStateUseCase
import net.calmelor.feature.tv_impl.presentation.getChannelLogoUrl

class UiTvProgramFactoryImpl @Inject constructor(
    private val tvProgramIconBuilder: TvProgramIconBuilder,
    private val getProgramCategoryUseCase: GetProgramCategoryUseCase,
    private val getProgramStateUseCase: GetProgramStateUseCase,
    private val getIconSelector: TvProgramIconSelector,
    private val resourceProvider: ResourceProvider.Extension,
) : UiTvProgramFactory {

    /**
     * Read on every create call; setExtended can only turn it on, never off again.
     */
    private var extended = false
    private var channelHasArchive = false
    private var channelCanEther = false

    /**
     * Only programs equal to the one findLive returns are marked live; if findLive returns null,
     * no program is live.
     */
    override fun create(tvPrograms: List<TvProgram>): List<UiTvProgram> {
        val liveProgram = findLive(tvPrograms)
        return tvPrograms.map { program ->
            val isLive = (program == liveProgram)

            UiTvProgram(
                id = program.id,
                channelId = program.channelId.toInt(),
                name = program.name,
                time = getTime(program),
                startTime = program.time,
                icon = getIcon(program, isLive, channelHasArchive),
                category = getCategory(program),
                description = getDescription(program),
                image = getImage(program),
                stream = program.stream,
                isExtended = extended,
                timeViewSize = timeViewSize(),
                isLive = isLive,
                channelLogo = getChannelLogo(program),
                state = getProgramState(program, isLive, channelHasArchive, channelCanEther),
                textColor = getTextColor(program, isLive, channelHasArchive),
            )
        }

    }

    override fun setExtended(): UiTvProgramFactory {
        // apply returns this same instance, so the setters can be chained before create.
        return apply { extended = true }
    }

    override fun setChannelArchive(hasArchive: Boolean): UiTvProgramFactory {
        return apply { channelHasArchive = hasArchive }
    }

    override fun setChannelCanEther(canEther: Boolean?): UiTvProgramFactory {
        // A null value counts as false.
        return apply { channelCanEther = (canEther == true) }
    }

    private fun getCategory(tvProgram: TvProgram): TvProgramCategory {
        return getProgramCategoryUseCase.getCategory(tvProgram.categories)
    }

    //ищет активную передачу
    private fun findLive(data: List<TvProgram>): TvProgram? {
        //проверка на наличие передач
        var previous = data.firstOrNull() ?: return null

        val currentTime = Calendar.getInstance().timeInMillis

        // Each step checks whether now lies strictly between the previous program's start and this
        // program's start. On the first pass previous is the same item, so the check cannot hold.
        // For starts at 10:00, 11:00 and 12:00 with now at 11:30, the third pass finds 11:00 <
        // 11:30 < 12:00 and returns the 11:00 program. The last program is never returned, because
        // no later start follows it.
        data.forEach { program ->
            val nextTime =
                program.time.parseToDate("yyyy-MM-dd HH:mm:ss").time
            val previousTime =
                previous.time.parseToDate("yyyy-MM-dd HH:mm:ss").time

            //текущее время между началом предыдущей и следующей передачи
            if (currentTime < nextTime && currentTime > previousTime) {
                return previous
            } else {
                previous = program
            }
        }

        return null
    }

    private fun getIcon(
        tvProgram: TvProgram,
        isLive: Boolean,
        channelHasArchive: Boolean,
    ): Int {
        // All three setters run before every build, so each icon reflects that program's own live
        // flag and the current archive flag.
        return tvProgramIconBuilder.setLive(isLive)
            .setChannelArchive(channelHasArchive)
            .setProgram(tvProgram)
            .build()
    }

    @ColorInt
    private fun getTextColor(
        tvProgram: TvProgram,
        isLive: Boolean,
        channelHasArchive: Boolean,
    ): Int {
        // Calls the state use case a second time for the same inputs that create passes, so the
        // colour agrees with the state field.
        val state = getProgramState(tvProgram, isLive, channelHasArchive, channelCanEther)

        // FUTURE and EMPTY share the same grey; only LIVE and ARCHIVE get distinct colours.
        return when (state) {
            TvProgramState.LIVE -> resourceProvider.color(R.color.primary)
            TvProgramState.ARCHIVE -> resourceProvider.color(R.color.black)
            TvProgramState.FUTURE -> resourceProvider.color(R.color.gray_add_1)
            TvProgramState.EMPTY -> resourceProvider.color(R.color.gray_add_1)
        }
    }

    private fun getProgramState(
        tvProgram: TvProgram,
        isLive: Boolean,
        channelHasArchive: Boolean,
        channelCanEther: Boolean,
    ): TvProgramState {
        return getProgramStateUseCase.invoke(
            tvProgram,
            isLive,
            channelHasArchive,
            channelCanEther,
        )
    }

    private fun getTime(tvProgram: TvProgram): String {
        // Uses the same date pattern as findLive, parsed with the device's default locale.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            .parse(tvProgram.time)
            ?: return String.empty()

        val calendar = Calendar.getInstance()
        calendar.time = date

        // A program starting at 9:05 shows "09:05"; in extended mode date.stringDate is put in
        // front, separated by a space.
        return when (extended) {
            true -> {
                val stringDate = date.stringDate
                val format = "%02d:%02d".format(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE)
                )
                "$stringDate $format"
            }
            else -> "%02d:%02d".format(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)
            )
        }
    }

    private fun getImage(tvProgram: TvProgram): String {
        // Uses only the first image URL, or an empty string when the list is null or empty.
        return tvProgram.image?.firstOrNull() ?: String.empty()
    }

    private fun getDescription(tvProgram: TvProgram): String {
        return tvProgram.description ?: String.empty()
    }

    private fun getChannelLogo(tvProgram: TvProgram): String {
        // The logo is built from the channel id alone, not from any field of the program.
        return getChannelLogoUrl(tvProgram.channelId.toInt())
    }

    @Dimension
    private fun timeViewSize(): Int {
        // Extended mode picks the larger time dimension resource to make room for the date prefix
        // added in getTime. The result is converted with toInt.
        return resourceProvider.dimension(
            when (extended) {
                true -> R.dimen.tv_program_extended_time_size
                else -> R.dimen.tv_program_default_time_size
            }
        ).toInt()
    }
}
