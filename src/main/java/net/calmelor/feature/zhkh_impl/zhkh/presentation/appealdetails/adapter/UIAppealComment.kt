/*
 * Turns a stored AppealComment into the strings a comment row shows. build copies the user text
 * and the comment text. It also reparses the date using the full date-time pattern and prints it
 * again without seconds. Both formatters use the device's default locale.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter

import com.calmelor.extensions.empty

import java.text.SimpleDateFormat
import java.util.Locale

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.base.UiBuilder

class UIAppealComment : UiBuilder<AppealComment, UIAppealComment> {

  var userText: String? = null
  var comment: String = String.empty()
  var date: String = String.empty()
  var time: String = String.empty()

  /**
   * This changes the object's own fields and returns the object itself. A second call overwrites
   * the first result, and time is never set here.
   */
  override fun build(data: AppealComment): UIAppealComment {
    userText = data.userText
    comment = data.text
    date = formatDate(data.date)

    return this
  }

  private fun formatDate(dateStr: String): String {
    val format = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
    // If parse returns null, the date shows as empty. Text that does not match the pattern makes
    // parse throw ParseException, and that exception leaves build.
    val dateTime = format.parse(dateStr) ?: return String.empty()
    val sdf = SimpleDateFormat(DATE_TIME_CUT_FORMAT, Locale.getDefault())
    // The output keeps the same day.month.year order and ends at minutes, so only the trailing
    // seconds are removed.
    return sdf.format(dateTime).orEmpty()
  }

  companion object {

    private const val DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm:ss"
    private const val DATE_TIME_CUT_FORMAT = "dd.MM.yyyy HH:mm"
  }
}
