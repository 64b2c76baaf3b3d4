/*
 * Compile-time constants for the garbage presentation code: screen ids, open and close status ids,
 * appeal type ids, a company type, an expand key and STANDARD_SPN.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation

const val GARBAGE_MAP_SCREEN_ID = 85456
const val ADD_NEW_GARBAGE_ID = 85457

const val STATUS_ID_OPEN = 1
const val STATUS_ID_CLOSE = 3

const val ILLEGAL_DUMP_ID = 10864
const val NOT_REMOVED_GARBAGE_ID = 10867
const val TKO_OTHER_ID = 10868

const val GARBAGE_COMPANY_TYPE = 5
const val GARBAGE_EXPAND = "geoLoc"

const val STANDARD_SPN = 0.05
