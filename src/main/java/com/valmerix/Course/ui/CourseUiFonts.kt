package com.valmerix.Course.ui

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.valmerix.R

/**
 * The weights of the course screen's text.
 */
val fontRegular = FontFamily(Font(R.font.roboto_regular))
val fontMedium = FontFamily(Font(R.font.roboto_medium))
val fontBold = FontFamily(Font(R.font.roboto_bold))
