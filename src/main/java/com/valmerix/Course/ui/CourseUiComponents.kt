/*
 * Renders parts of the course detail screen in Jetpack Compose: a header, a list of course
 * options, a section heading and a promotional banner card. Each piece reads its data from a
 * CourseViewModeln passed in by the caller. Taps on the header tag, the "view more" row and the
 * banner are reported to a ClickCallback as an index of 0 plus a string tag, and the caller
 * decides what each tag does. CourseOptions reads purchase, payment, completion and expansion
 * state to decide which rows appear. The spacing values at the top of the file are shared by the
 * composables below.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valmerix.Course.ClickCallback
import com.valmerix.Course.CourseViewModeln
import com.valmerix.R
import android.text.TextUtils

val cardPadding = 15.dp
/**
 * Used as the bottom padding of SectionHeading and the top padding of InfinityAdBanner, so one
 * change here moves both gaps together.
 */
val sectionSpacing = 20.dp


/**
 * Builds the header UI component of the course detail screen.
 *
 * This Header includes:
 * - Course thumbnail + course type label (Purchased / Infinity / Partner)
 * - Course title and the number of students learning this week
 *
 * @param viewModel Contains course data, icons, and student stats
 * @param studentsEnrolledThisWeek Number of students learning this week; hidden when not positive
 * @param clickCallback Callback to handle click actions inside this component
 */
@Composable
fun CourseHeader(
    viewModel: CourseViewModeln,
    studentsEnrolledThisWeek: Long,
    clickCallback: ClickCallback,
) {
    // This is null when courseDetails has no value or its course or image is null.
    // TextUtils.isEmpty returns true for both null and "", so either case selects the compact icon
    // layout below.
    val courseImg = viewModel.courseDetails.value?.course?.courseImage
    val isEmpty: Boolean = TextUtils.isEmpty(courseImg)

    // Formats the weekly student count before it goes into the sentence under the title.
    val indianFormat = viewModel.numberFormat
    // Both holders are read through .value and compared with == true below. A null value therefore
    // counts the same as false.
    val isPurchased = viewModel._isPurchased
    val isUnlocked = viewModel._isUnlocked

    // The choice between the two layouts depends only on whether courseImage has text. The tag,
    // title and student line are built the same way in both branches apart from small sizing and
    // casing differences.
    if (isEmpty) {
        // No course image: small icon next to the course details
        Row(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth()
        ) {
            Spacer(modifier = Modifier.padding(start = 22.dp))
            val context = LocalContext.current
            // The course image is empty in this branch, so the small 104dp tile loads the view
            // model's courseIcon instead.
            val imgUrl = viewModel.courseIcon
            AsyncImage(
                model = ImageRequest.Builder(context).data(imgUrl).crossfade(true).build(),
                contentDescription = "course icon",
                modifier = Modifier
                    .clip(RoundedCornerShape(7.dp))
                    .size(104.dp)
            )
            Spacer(modifier = Modifier.padding(9.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Tapping the type tag reports (0, "tvCourseTypeTag"). The clickable modifier
                // comes first, so the whole tag, including its background, takes the tap.
                Box(
                    modifier = Modifier
                        .clickable { clickCallback.onClick(0, "tvCourseTypeTag") }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(
                            colorResource(R.color.background_color_1),
                            shape = RoundedCornerShape(4.dp)
                        )
                ) {
                    // Purchased takes priority over unlocked. If _isPurchased and _isUnlocked are
                    // both true, the tag reads "PURCHASED". If _isPurchased is null or false and
                    // _isUnlocked is true, it shows the infinity label. In every other case it
                    // shows the partner label.
                    if (isPurchased.value == true) {
                        // In this compact layout every tag text is upper-cased with the current
                        // locale. The banner layout shows the same strings without changing their
                        // case.
                        Text(
                            text = "Purchased".toUpperCase(Locale.current),
                            modifier = Modifier.padding(4.dp),
                            color = colorResource(R.color.dark_dark_grey),
                            fontSize = 10.sp,
                            fontFamily = fontMedium,
                            textAlign = TextAlign.Center,
                            maxLines = 2
                        )
                    } else {
                        if (isUnlocked.value == true) {
                            Text(
                                text = stringResource(R.string.infinity_course).toUpperCase(Locale.current),
                                modifier = Modifier.padding(4.dp),
                                color = colorResource(R.color.golden_banner),
                                fontSize = 10.sp,
                                fontFamily = fontMedium,
                                textAlign = TextAlign.Center,
                                maxLines = 2
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.partner_course).toUpperCase(Locale.current),
                                modifier = Modifier.padding(4.dp),
                                color = colorResource(R.color.colorPrimaryOnly),
                                fontSize = 10.sp,
                                fontFamily = fontMedium,
                                textAlign = TextAlign.Center,
                                maxLines = 2
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.padding(4.dp))
                // The title may wrap to three lines here, with a fixed 22sp line height. The
                // banner layout limits it to two lines.
                Text(
                    text = viewModel.courseSubtitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.almost_black),
                    fontSize = 20.sp,
                    fontFamily = fontBold,
                    letterSpacing = 0.01.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                    maxLines = 3
                )
                // A count of zero or less hides this line completely. For example, 1200 is first
                // passed through numberFormat and then placed into "%s students learning this
                // week".
                if (studentsEnrolledThisWeek > 0) {
                    val txtNoOfStudentLearning = String.format(
                        "%s students learning this week",
                        indianFormat.format(studentsEnrolledThisWeek)
                    )
                    Text(
                        text = txtNoOfStudentLearning,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = colorResource(R.color.almost_black),
                        fontSize = 13.sp,
                        fontFamily = fontRegular,
                        letterSpacing = 0.01.em,
                        textAlign = TextAlign.Start,
                        maxLines = 2
                    )
                }
            }
        }
    } else {
        // Course image available: full-width banner above the course details
        Column(
            modifier = Modifier
                .padding(top = 30.dp)
        ) {
            val context = LocalContext.current
            // This reads the same path as courseImg above. In this branch it is known to be
            // non-empty, so the full image is loaded.
            val imgUrl = viewModel.courseDetails.value?.course?.courseImage
            // The banner stretches to the full width at a fixed 214dp height, and its corners are
            // clipped to 5dp.
            AsyncImage(
                model = ImageRequest.Builder(context).data(imgUrl).crossfade(true).build(),
                contentDescription = "course icon",
                modifier = Modifier
                    .clip(RoundedCornerShape(5.dp))
                    .fillMaxWidth()
                    .height(214.dp)
            )

            Spacer(modifier = Modifier.padding(9.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Box(
                    modifier = Modifier
                        .clickable { clickCallback.onClick(0, "tvCourseTypeTag") }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(
                            colorResource(R.color.background_color_1),
                            shape = RoundedCornerShape(4.dp)
                        )
                ) {
                    // This uses the same order as the compact layout: purchased first, then
                    // unlocked, then partner.
                    if (isPurchased.value == true) {
                        Text(
                            text = "Purchased",
                            modifier = Modifier.padding(4.dp),
                            color = colorResource(R.color.dark_dark_grey),
                            fontSize = 10.sp,
                            fontFamily = fontMedium,
                            textAlign = TextAlign.Center,
                            maxLines = 2
                        )
                    } else {
                        if (isUnlocked.value == true) {
                            Text(
                                text = stringResource(R.string.infinity_course),
                                modifier = Modifier.padding(4.dp),
                                color = colorResource(R.color.golden_banner),
                                fontSize = 10.sp,
                                fontFamily = fontMedium,
                                textAlign = TextAlign.Center,
                                maxLines = 2
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.partner_course),
                                modifier = Modifier.padding(4.dp),
                                color = colorResource(R.color.colorPrimaryOnly),
                                fontSize = 10.sp,
                                fontFamily = fontMedium,
                                textAlign = TextAlign.Center,
                                maxLines = 2
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.padding(5.dp))
                Text(
                    viewModel.courseSubtitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.almost_black),
                    fontSize = 20.sp,
                    fontFamily = fontBold,
                    textAlign = TextAlign.Start,
                    maxLines = 2
                )
                // As in the compact layout, the count is shown only when it is positive. Here the
                // text only takes the width it needs instead of filling the row.
                if (studentsEnrolledThisWeek > 0) {
                    Text(
                        String.format(
                            "%s students learning this week",
                            indianFormat.format(studentsEnrolledThisWeek)
                        ),
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        color = colorResource(R.color.almost_black),
                        fontSize = 13.sp,
                        fontFamily = fontRegular,
                        textAlign = TextAlign.Start,
                        maxLines = 2
                    )
                }
            }
        }
    }
}

/**
 * Builds the "Course Options" section of the course detail screen.
 *
 * This includes actions like:
 * - Pricing plans (if not purchased)
 * - View analysis
 * - Raise demand
 * - Share course
 * - Course reminder
 * - Course search
 * - Download / get certificate (if the course offers one)
 * - About this course
 * - View more (while the list is collapsed)
 * - Create your own test, study group, leave course (if paid) and a promotion (while expanded)
 *
 * @param viewModel Contains course state like purchase, certificate and expansion data
 * @param isUnlocked Selects the promotion shown for a course without a price (1, 2 or 3)
 * @param clickCallback Calls back the parent layer for UI click actions
 */
@Composable
fun CourseOptions(
    viewModel: CourseViewModeln,
    isUnlocked: Int,
    clickCallback: ClickCallback,
) {
    // observeAsState subscribes to the LiveData, so a change recomposes this section. Wrapping the
    // result in rememberUpdatedState produces a State of a State, which is why the code reads
    // .value.value. Each inner value is null until the LiveData first emits.
    val isPaid = rememberUpdatedState(viewModel._isPaid.observeAsState())
    // collectAsState starts from the flow's current value, so isEnded.value.value is a plain
    // Boolean that can be checked directly.
    val isEnded = rememberUpdatedState(viewModel.courseCompleted.collectAsState())
    val isExpanded = rememberUpdatedState(viewModel._isExpanded.observeAsState())
    Column {
        SectionHeading(heading = stringResource(R.string.course_options))

        // The row appears only when _isPurchased is explicitly false. A null value hides the
        // pricing plans row as well.
        if (viewModel._isPurchased.value == false) {
            OptionSingle(
                text = "Course pricing plans",
                compRef = "pricingPlan",
                icon = painterResource(id = R.drawable.ic_pricing_plans)
            )
        }

        OptionSingle(
            text = stringResource(R.string.view_analysis),
            compRef = "tvAnalysis",
            icon = painterResource(id = R.drawable.ic_view_analysis_new)
        )
        OptionSingle(
            text = stringResource(R.string.raise_a_demand),
            compRef = "tvRaisedemand",
            icon = painterResource(id = R.drawable.ic_raise_demand_new)
        )
        OptionSingle(
            text = stringResource(R.string.share_course_with_friends),
            compRef = "tvShareCourse",
            icon = painterResource(id = R.drawable.ic_share_with_background_new)
        )
        OptionSingle(
            text = stringResource(R.string.course_reminder),
            compRef = "tvCourseReminder",
            icon = painterResource(id = R.drawable.ic_schedule)
        )
        OptionSingle(
            text = stringResource(R.string.search_this_course),
            compRef = "tvSearchCourse",
            icon = painterResource(id = R.drawable.ic_search_black_new)
        )

        // The certificate row appears only when the course sets isCertificateEnabled to true. If
        // the flag or the course is missing, no certificate row is shown.
        val store = viewModel.courseDetails.value?.course?.isCertificateEnabled
        if (store == true) {
            // A completed course offers a download. Otherwise the get-certificate button is shown,
            // and it is enabled only when _isPurchased is true. A null purchase state leaves it
            // disabled.
            if (isEnded.value.value) {
                OptionSingle(
                    text = "Download certificate",
                    compRef = "tvDownloadCertificat",
                    icon = painterResource(id = R.drawable.mmmm)
                )
            } else {
                val isEnabled = viewModel._isPurchased.value ?: false
                ButtonWithImageWithFont(
                    text = stringResource(R.string.get_certificate),
                    compRef = "tvGetCertificat",
                    enable = isEnabled,
                    icon = painterResource(id = R.drawable.mmmm),
                )
            }
        }


        OptionSingle(
            text = "About this course",
            compRef = "tvAbtTheCourse",
            icon = painterResource(id = R.drawable.ic_info_book_small)
        )


        // This block and the expanded block below each compare with an explicit Boolean. If
        // _isExpanded has not emitted yet, neither the "view more" row nor any of the expanded
        // rows is drawn.
        if (isExpanded.value.value == false) {
            // "View more" is offered only when the course is paid or has at least one test. A
            // missing testCount counts as 0, so an unpaid course with no tests gets no way to
            // expand the list.
            if (isPaid.value.value == true || (viewModel.courseDetails.value?.course?.testCount ?: 0) > 0) {
                // Tapping anywhere on the full-width row reports (0, "tvViewMore"). It is centred
                // within the Column.
                Row(
                    modifier = Modifier
                        .clickable { clickCallback.onClick(0, "tvViewMore") }
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.CenterHorizontally)
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.view_more),
                        color = colorResource(id = R.color.almost_black_blue),
                        fontSize = 14.sp,
                        fontFamily = fontBold,
                        letterSpacing = 0.sp,
                        textAlign = TextAlign.Center
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_keyboard_arrow_down_black),
                        contentDescription = "arr",
                        modifier = Modifier
                            .padding(5.dp)
                            .wrapContentSize()
                            .wrapContentWidth()
                    )
                }
            }
        }

        if (isExpanded.value.value == true) {
            // Creating a test is offered only when testCount is above 0. A null course or count
            // hides this row.
            if ((viewModel.courseDetails.value?.course?.testCount
                    ?: 0) > 0
            ) OptionSingle(
                text = "Create your own test",
                compRef = "tvCreateDynamic",
                icon = painterResource(id = R.drawable.ic_create_test_new)
            )

            // The label puts CourseFolderEnable in front of "study group" through string
            // interpolation.
            OptionSingle(
                text = "${viewModel.CourseFolderEnable} study group",
                compRef = "tvrelatedForum",
                icon = painterResource(id = R.drawable.ic_discuss_this_topic_new)
            )

            val is_paid = isPaid.value.value
            // The leave option appears only when _isPaid is explicitly true.
            if (is_paid == true) {
                OptionSingle(
                    text = stringResource(R.string.leave_course),
                    compRef = "tvLeaveCourse",
                    icon = painterResource(id = R.drawable.ic_leave_course_new)
                )
            }

            // A course with a price above 0 shows no promotion at all. A missing price counts as
            // 0F, so it goes to the promotion choice instead.
            if ((viewModel.courseDetails.value?.course?.price ?: 0F) > 0) {

            } else {
                // The isUnlocked parameter, not the view model's _isUnlocked, picks the promotion.
                // For example, a free course with isUnlocked = 2 shows UnlockEntireCourse, while 0
                // or 4 shows nothing.
                when (isUnlocked) {
                    1 -> {
                        BuyAddOnsCourse()
                    }

                    2 -> {
                        UnlockEntireCourse()
                    }

                    3 -> {
                        JoinStudyGroups()
                    }

                    else -> {

                    }
                }
            }


        }

    }
}

@Composable
fun SectionHeading(heading: String) {
    // The gap above the heading is a fixed 20dp. The gap below it comes from sectionSpacing.
    Text(
        text = heading,
        modifier = Modifier
            .padding(top = 20.dp, bottom = sectionSpacing)
            .fillMaxWidth()
            .wrapContentHeight(),
        color = colorResource(id = R.color.almost_black),
        fontSize = 21.sp,
        fontFamily = fontBold,
        letterSpacing = 0.sp
    )
}

/**
 * Draws a clickable card that promotes unlocking the course. Its background color, heading color
 * and icon switch on _isUnlocked, where a null value counts as false. The whole card reports (0,
 * "InfinityAd") when tapped. The second line of text and the "Unlock all" pill keep fixed colors
 * whatever the unlock state. The icon is faded to 38% opacity and fills the rest of the row,
 * aligned to the end.
 */
@Composable
fun InfinityAdBanner(
    viewModel: CourseViewModeln,
    clickCallback: ClickCallback,
) {
    // Each of these three values reads _isUnlocked separately with the same null-as-false rule, so
    // they always describe the same state.
    val color = if (viewModel._isUnlocked.value ?: false) {
        colorResource(R.color.banner_ad_color_1)
    } else {
        colorResource(R.color.banner_ad_course_bg)
    }

    val textColor = if (viewModel._isUnlocked.value ?: false) {
        colorResource(R.color.banner_ad_text_color_1)
    } else {
        colorResource(R.color.banner_ad_course_text_color)
    }

    val icon = if (viewModel._isUnlocked.value ?: false) {
        painterResource(R.drawable.ic_banner_access_paas)
    } else {
        painterResource(R.drawable.ic_unlock_all_common)
    }

    // Setting the indication to null removes the visual press feedback. Because clickable comes
    // before padding in the card's chain, taps inside the outer padding also count as taps on the
    // banner.
    val box = Modifier
        .clickable(
            interactionSource = MutableInteractionSource(),
            indication = null
        ) { clickCallback.onClick(0, "InfinityAd") }
    val horizontalPadding = 10.dp
    Card(
        modifier = box
            .padding(
                start = horizontalPadding,
                top = sectionSpacing,
                end = horizontalPadding,
                bottom = 20.dp
            ),
        colors = CardDefaults.cardColors(containerColor = color),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Row(
            modifier = Modifier.padding(23.dp)
        ) {
            Column {

                Text(
                    text = "Unlock this Course",
                    color = textColor,
                    fontSize = 13.sp,
                    fontFamily = fontMedium,
                    lineHeight = 22.sp
                )

                // The "\n" forces a break after "Notes". Together with maxLines = 2, this means a
                // long CourseFolderEnable value gets cut off on the second line.
                Text(
                    text = ("Tests, Videos and Notes\nfor ${viewModel.CourseFolderEnable}"),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .wrapContentWidth()
                        .wrapContentSize(),
                    color = colorResource(R.color.pure_black_only),
                    fontSize = 15.sp,
                    fontFamily = fontBold,
                    lineHeight = 22.sp,
                    maxLines = 2
                )

                // The "Unlock all" pill is only drawn. It has no click handler of its own, so taps
                // on it are handled by the card's clickable.
                Box(
                    modifier = Modifier
                        .padding(top = 18.dp)
                        .background(
                            colorResource(R.color.pure_black_only),
                            RoundedCornerShape(5.dp)
                        )
                        .height(36.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Unlock all",
                        modifier = Modifier
                            .padding(start = 26.dp, end = 26.dp),
                        color = colorResource(R.color.white_white),
                        fontSize = 14.sp,
                        fontFamily = fontMedium,
                        textAlign = TextAlign.Center
                    )
                }

            }

            // The icon is added after the text column and fills the remaining width. CenterEnd
            // alignment pushes it to the card's right edge, and the low alpha keeps it behind the
            // text visually.
            Image(
                icon,
                "Ad",
                modifier = Modifier
                    .alpha(0.38f)
                    .fillMaxWidth(),
                alignment = Alignment.CenterEnd
            )
        }
    }
}
