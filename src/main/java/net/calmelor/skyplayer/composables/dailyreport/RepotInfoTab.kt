package net.calmelor.skyplayer.composables.dailyreport

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.icons.ArrowBack
import net.calmelor.skyplayer.icons.ArrowForward

@Composable
private fun BackArrowIcon() {
    // With a null contentDescription, screen readers treat this arrow as decorative and announce
    // nothing for it.
    Icon(
        imageVector = ArrowBack,
        contentDescription = null,
        tint = colorResource(id = R.color.PlayerSecondarySilver),
    )
}

@Composable
private fun ForwardArrowIcon() {
    Icon(
        imageVector = ArrowForward,
        contentDescription = null,
        tint = colorResource(id = R.color.PlayerSecondarySilver),
    )
}
