/*
 * Describes a two-page review-changes tutorial as TutorialPage enum constants whose getters hand
 * back the resource ids fixed at declaration.
 */
package com.valvavan.rennenia.flows.training.uimodels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valvavan.shopper.R
import unnamed.TutorialPage

enum class ReviewChangesTrainingModel(
    @StringRes private val title: Int,
    @StringRes private val description: Int,
    @DrawableRes private val topImage: Int,
    @DrawableRes private val bottomImage: Int? = null
) : TutorialPage {

    /**
     * Neither page passes a bottom image, so getBottomImage returns null for both, while
     * getTopImage always returns the drawable given here.
     */
    PAGE_ONE(
            R.string.tutorial_review_changes_page_one_title,
            R.string.tutorial_review_changes_page_one_description,
            R.drawable.review_changes_1
    ),

    /**
     * Reordering these constants changes their ordinals and their order in values().
     */
    PAGE_TWO(
            R.string.tutorial_review_changes_page_two_title,
            R.string.tutorial_review_changes_page_two_description,
            R.drawable.review_changes_2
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
