/*
 * Kinds of history events, each tied to a string resource for its title. Titles are shared:
 * OPEN_EXTERNAL and OPEN_INTERNAL use one string, as do HANDSET_CALL and SIP_CALL, so a title
 * resource does not identify a single type.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.utils

import androidx.annotation.StringRes

import net.calmelor.android.library.core_common_ui.R

enum class HistoryType(@StringRes val titleRes: Int) {
    OPEN_HANDSET(R.string.yard_intercom_history_handset),
    OPEN_CODE(R.string.yard_intercom_history_code),
    OPEN_SIP(R.string.yard_intercom_history_sip),
    OPEN_EXTERNAL(R.string.yard_intercom_history_key),
    OPEN_INTERNAL(R.string.yard_intercom_history_key),
    HANDSET_CALL(R.string.yard_intercom_history_call),
    SIP_CALL(R.string.yard_intercom_history_call),
    OPEN_API(R.string.yard_intercom_history_api),
    OPEN_FACE_API(R.string.yard_intercom_history_face_id),
    OPEN_YANDEX(R.string.yard_intercom_history_yandex),
    UNKNOWN(R.string.yard_intercom_history_unknown)
}
