/*
 * Shows a tappable card with device, app version, user, profile and company details from an
 * AppInfo, and copies the same details as plain text to the clipboard when tapped. Private helpers
 * build each text block from a localized resource label plus the matching AppInfo value. The card
 * remembers these blocks per appInfo, while the click handler rebuilds the full text through
 * getInfo. String extensions at the end tidy the multi-line results by dropping blank lines,
 * trimming indentation, spacing digit runs and swapping straight double quotes for guillemets.
 */
package net.calmelor.library.ui_kit.components.app_info_card

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import com.calmelor.extensions.empty
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common.app_info.AppInfo
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles.withColorTertiary
import net.calmelor.library.core_common_ui.icons.IconCopy

@Composable
fun AppInfoCard(
    appInfo: AppInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // Each remember is keyed on appInfo, so the strings are rebuilt only when a different AppInfo
    // is passed.
    val deviceInfo = remember(appInfo) {
        getDeviceInfo(appInfo, context)
    }
    // A null profile becomes an empty line that removeEmptyLines drops. Only this displayed text
    // goes through chunkDigits; the clipboard text from getInfo keeps ids unspaced. For example,
    // "User 1234567" is shown as "User 123 456 7".
    val userInfoCleaned = remember(appInfo) {
        val userInfo = getUserInfo(appInfo, context)
        val profileInfo = getProfileInfo(appInfo, context)
        """
            $userInfo
            ${profileInfo ?: String.empty()}
        """.trimIndent().removeEmptyLines().chunkDigits()
    }
    val companyInfo = remember(appInfo) {
        getCompanyInfo(appInfo, context)
    }
    // The clipboard is written before the caller's onClick runs, so the copy has happened by the
    // time the callback fires.
    Card(
        onClick = {
            clipboardManager.setText(buildAnnotatedString { append(getInfo(appInfo, context)) })
            onClick()
        },
        modifier = modifier
            .animateContentSize()
            .wrapContentSize(),
        colors = CardDefaults.cardColors(containerColor = Colors.colorBackgroundSecondary),
    ) {
        Row(modifier = Modifier.padding(Dimensions.spacing_l)) {
            // Weight 1f lets the text column take the remaining width, which keeps the copy icon
            // at the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                DeviceInfo(deviceInfo)
                Divider()
                UserInfo(userInfoCleaned)
                CompanyInfo(companyInfo)
            }
            // The icon has no click handler of its own; any tap on the card does the copying.
            CopyImageButton()
        }
    }
}

@Composable
private fun DeviceInfo(deviceInfo: String) {
    Text(
        text = deviceInfo,
        fontSize = Dimensions.font_size_xs,
        lineHeight = Dimensions.font_size_m,
        style = TextStyles.captionSmallTight.copy(color = colorResource(id = R.color.colorDarkPrimary)),
    )
}

@Composable
private fun Divider() {
    HorizontalDivider(
        modifier = Modifier.padding(vertical = Dimensions.spacing_m),
        color = colorResource(id = R.color.colorBackgroundSmoke),
    )
}

@Composable
private fun UserInfo(userInfoCleaned: String) {
    Text(
        text = userInfoCleaned,
        fontSize = Dimensions.font_size_m,
        lineHeight = 20.sp,
        style = TextStyles.titleH3Medium.copy(color = colorResource(id = R.color.colorTextBasicGray)),
    )
}

@Composable
private fun CompanyInfo(companyInfo: String?) = companyInfo?.let {
    Text(
        text = it,
        fontSize = Dimensions.font_size_xs,
        lineHeight = Dimensions.font_size_m,
        style = TextStyles.captionSmallTight.withColorTertiary(),
        modifier = Modifier.padding(top = Dimensions.spacing_m),
    )
}

@Composable
private fun CopyImageButton() {
    Icon(imageVector = IconCopy, contentDescription = null, tint = Colors.colorIconsPrimary)
}

/**
 * The raw string is not trimIndent-ed. removeEmptyLines drops the blank first and last lines and
 * any missing optional lines, and trimEachLine then strips the leading indentation from each
 * remaining line.
 */
private fun getInfo(appInfo: AppInfo, context: Context): String {
    return """
        ${getDeviceInfo(appInfo, context)}
        ${getUserInfo(appInfo, context)}
        ${getProfileInfo(appInfo, context) ?: String.empty()}
        ${getCompanyInfo(appInfo, context) ?: String.empty()}
    """
        .removeEmptyLines()
        .trimEachLine()
}

/**
 * trimIndent removes the surrounding blank lines and the shared indent, which leaves exactly three
 * lines.
 */
private fun getDeviceInfo(appInfo: AppInfo, context: Context): String {
    return """
        ${appInfo.deviceModel}
        ${appInfo.osVersion}
        ${getAppVersion(appInfo, context)}
    """.trimIndent()
}

/**
 * With versionName "1.0" and versionCode "1", the result is the label followed by " 1.0 (1)".
 */
private fun getAppVersion(appInfo: AppInfo, context: Context): String {
    return context.resources.getString(R.string.app_info_version) + " " +
            appInfo.versionName + " (" + appInfo.versionCode + ")"
}

private fun getUserInfo(appInfo: AppInfo, context: Context): String {
    return context.resources.getString(R.string.app_info_user_id) + " " + appInfo.userId
}

private fun getProfileInfo(appInfo: AppInfo, context: Context): String? {
    val profileId = appInfo.profileId
    return if (profileId != null) {
        context.resources.getString(R.string.app_info_profile_id) + " " + profileId
    } else {
        null
    }
}

private fun getCompanyInfo(appInfo: AppInfo, context: Context): String? {
    val companyName = appInfo.companyName
    return if (companyName != null) {
        val company =
            context.resources.getString(R.string.app_info_firm) + " " +
                    companyName
        // A name such as `"North"` is shown as «North» after the label.
        company.prettifyQuotes()
    } else {
        null
    }
}

// Splits at digit/non-digit boundaries and groups each run of digits by three.
private fun String.chunkDigits(): String {
    // The lookarounds match zero-width positions between a digit and a non-digit, so the split
    // loses no characters. Joining with an empty string restores the original text apart from the
    // added spaces.
    return split(Regex("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)"))
        .joinToString(String.empty()) { part ->
            if (part.matches(Regex("\\D+"))) {
                part
            } else {
                // chunked works from the left, so a leftover group of one or two digits ends up at
                // the end.
                part.chunked(3).joinToString(" ")
            }
        }
}

private fun String.prettifyQuotes(): String {
    // Each pair of quotes is replaced in turn, and [^"]* stops each match at the next quote. A
    // final unpaired quote stays as it is.
    return replace(Regex("\"([^\"]*)\""), "«$1»")
}

private fun String.removeEmptyLines(): String {
    // lines() splits on \n, \r\n and \r. Lines that hold only whitespace are removed as well, and
    // the result is rejoined with the platform line separator.
    return lines()
        .filter { line -> line.isNotBlank() }
        .joinToString(System.lineSeparator())
}

private fun String.trimEachLine(): String {
    return lines()
        .joinToString(System.lineSeparator()) { line -> line.trim() }
}

/**
 * companyName is null here, so the preview renders without the company line.
 */
@PreviewComponent
@Composable
private fun AppInfoCardPreview() {
    App {
        AppInfoCard(
            appInfo = AppInfo(
                versionName = "1.0",
                versionCode = "1",
                deviceModel = "Device",
                osVersion = "Android 0.0",
                userId = "test",
                profileId = "test",
                companyName = null,
            ),
            onClick = {},
        )
    }
}
