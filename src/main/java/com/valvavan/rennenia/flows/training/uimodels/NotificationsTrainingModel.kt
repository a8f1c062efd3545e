/*
 * Supplies the title, description and one or two images for each page of a notifications tutorial,
 * as fixed TutorialPage values that a caller reads through the four getters.
 */
package com.valvavan.rennenia.flows.training.uimodels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valvavan.shopper.R
import unnamed.TutorialPage

/**
 * Declaration order fixes each page's ordinal and its place in values(); bottomImage defaults to
 * null when a page passes only three resources.
 */
enum class NotificationsTrainingModel(
    @StringRes private val title: Int,
    @StringRes private val description: Int,
    @DrawableRes private val topImage: Int,
    @DrawableRes private val bottomImage: Int? = null
) : TutorialPage {

    PAGE_ONE(
        R.string.tutorial_notifications_training_page_one_title,
        R.string.tutorial_notifications_training_page_one_description,
        R.drawable.notifications_tutorial_1
    ),

    /**
     * Only PAGE_TWO and PAGE_THREE pass a fourth argument, so they alone return a bottom image.
     */
    PAGE_TWO(
        R.string.tutorial_notifications_training_page_two_title_one,
        R.string.tutorial_notifications_training_page_two_title_three,
        R.drawable.notifications_tutorial_2,
        R.drawable.notifications_tutorial_3
    ),

    PAGE_THREE(
        R.string.tutorial_notifications_training_page_two_title_one,
        R.string.tutorial_notifications_training_page_two_title_three,
        R.drawable.notifications_tutorial_4,
        R.drawable.notifications_tutorial_5
    );

    override fun getDescription(): Int {
        return description
    }

    override fun getTitle(): Int {
        return title
    }

    override fun getTopImage(): Int? {
        return topImage
    }

    override fun getBottomImage(): Int? {
        return bottomImage
    }
}
