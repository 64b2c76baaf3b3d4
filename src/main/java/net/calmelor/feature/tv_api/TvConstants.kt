package net.calmelor.feature.tv_api

/**
 * Values 0 and 1 pick one of the two search fragments; keep them distinct.
 */
internal const val SEARCH_CHANNELS : Int = 0 // фрагмент с поиском каналов
internal const val SEARCH_PROGRAMS : Int = 1 // фрагмент с поиском программ по каналам

internal const val STARTED_PROGRAM_NAME = "startedProgramName"
/**
 * Same key string as TvFeatureApi.OPEN_CHANNEL_PARAM; change both together.
 */
internal const val STARTED_PROGRAM_CHANNEL = "channelIdAsString"
internal const val STARTED_PROGRAM_CHANNEL_NAME = "startedProgramChannelName"
internal const val STARTED_PROGRAM_ID = "programId"
internal const val STARTED_PROGRAM_END_TIME = "programEndTime"

//строка в формате часы:минуты
internal const val PROGRAM_SHORT_TIME = "%02d:%02d"
//дата в формате гггг-мм-дд чч:мм:сс
const val SHORT_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

internal const val NO_INTERNET = "Отсутствует интернет соедиение"

internal const val KEY_PLAYER_URI = "stream_uri"
internal const val KEY_PLAYER_SHOW_CONTROLS = "show_controls"
const val KEY_PLAYER_SOURCE = "player_source"
internal const val PLAYER_TV = "TV"
/**
 * This is a fully qualified class name, so renaming or moving that activity breaks it.
 */
internal const val PATH_TO_PLAYER = "com.calmelor.lk.exoPlayer.ExoPlayerActivity"
