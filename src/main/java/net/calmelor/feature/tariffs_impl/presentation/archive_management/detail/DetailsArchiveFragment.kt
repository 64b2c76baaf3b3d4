package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail

/**
 * These must equal the argument keys used in DetailsArchiveFragmentArgs.
 */
const val TYPE_ID_PARAM = "typeId"

const val CAM_ID_PARAM = "cameraId"

const val IS_MORE_CONNECTED = "isMoreConnected"
