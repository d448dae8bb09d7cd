/*
 * Draws a course screen's option rows, icon buttons and promotion cards. Each one reads the
 * Compose LocalContext as a ClickCallback and reports a tap as onClick(0, compRef), so the screen
 * tells the items apart by compRef alone. BuyAddOnsCourse, UnlockEntireCourse and JoinStudyGroups
 * are each a PromotionCard with a string resource and a fixed compRef equal to the function's
 * name.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.Course.ClickCallback
import com.valmerix.R

/**
 * One course option: its icon and text in a row; a tap reports compRef to the screen it is drawn
 * in, which hears the clicks of the course's Compose parts.
 */
@Composable
fun OptionSingle(text: String, compRef: String, icon: Painter) {
    // The safe cast gives null when the context is not a ClickCallback. A tap then does nothing
    // and no exception is thrown.
    val host = LocalContext.current as? ClickCallback
    Row(
        modifier = Modifier
            .clickable { host?.onClick(0, compRef) }
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(icon, text, modifier = Modifier.size(24.dp))
        // Padding on an empty Spacer acts as its width, which gives a 16dp gap between the icon
        // and the text.
        Spacer(modifier = Modifier.padding(start = 16.dp))
        Text(
            text = text,
            color = colorResource(R.color.almost_black),
            fontSize = 15.sp,
            fontFamily = fontMedium
        )
    }
}

/**
 * A button with an icon; while not enabled it is faded and a tap does nothing.
 */
@Composable
fun ButtonWithImageWithFont(text: String, compRef: String, enable: Boolean, icon: Painter) {
    val host = LocalContext.current as? ClickCallback
    // The outer 8dp padding stays outside the rounded background, and the inner 12dp padding sits
    // inside it.
    var modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp, bottom = 8.dp)
        .background(colorResource(R.color.background_color_1), RoundedCornerShape(6.dp))
        .padding(12.dp)
    // When disabled, no clickable is added at all and alpha 0.5 fades the row. When enabled,
    // clickable comes after both paddings, so taps register only on the content area.
    modifier = if (enable) modifier.clickable { host?.onClick(0, compRef) } else modifier.alpha(0.5f)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(icon, text, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.padding(start = 16.dp))
        Text(
            text = text,
            color = colorResource(R.color.almost_black),
            fontSize = 15.sp,
            fontFamily = fontBold
        )
    }
}

/**
 * A promotion card with one line of text; a tap reports compRef to the screen.
 */
@Composable
private fun PromotionCard(text: String, compRef: String) {
    val host = LocalContext.current as? ClickCallback
    Card(
        modifier = Modifier
            .clickable { host?.onClick(0, compRef) }
            .padding(top = sectionSpacing),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.banner_ad_course_bg)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            Box(modifier = Modifier.padding(cardPadding)) {
                Text(
                    text = text,
                    color = colorResource(R.color.banner_ad_course_text_color),
                    fontSize = 15.sp,
                    fontFamily = fontBold
                )
            }
        }
    }
}

@Composable
fun BuyAddOnsCourse() {
    // The compRef "BuyAddOnsCourse" is how the screen's onClick recognises this card.
    PromotionCard(stringResource(R.string.buy_add_ons), "BuyAddOnsCourse")
}

@Composable
fun UnlockEntireCourse() {
    // The screen recognises this card by the compRef "UnlockEntireCourse".
    PromotionCard(stringResource(R.string.unlock_entire_course), "UnlockEntireCourse")
}

@Composable
fun JoinStudyGroups() {
    // The screen recognises this card by the compRef "JoinStudyGroups".
    PromotionCard(stringResource(R.string.join_study_groups), "JoinStudyGroups")
}
