/*
 * Defines the three pages of a replacement tutorial as TutorialPage enum constants, each holding
 * resource ids for a title, a description and a top image that the getters return unchanged.
 */
package com.valvavan.rennenia.flows.training.uimodels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valvavan.shopper.R
import unnamed.TutorialPage

enum class ReplacementTrainingModel(
    @StringRes private val title: Int,
    @StringRes private val description: Int,
    @DrawableRes private val topImage: Int,
    @DrawableRes private val bottomImage: Int? = null
) : TutorialPage {

    /**
     * None of the pages passes a fourth argument, so bottomImage stays at its null default for all
     * three.
     */
    PAGE_ONE(
            R.string.tutorial_replacement_training_page_one_title,
            R.string.tutorial_replacement_training_page_one_description,
            R.drawable.ic_replacement_page_one
    ),

    PAGE_TWO(
            R.string.tutorial_replacement_training_page_two_title,
            R.string.tutorial_replacement_training_page_two_description,
            R.drawable.ic_replacement_page_two
    ),

    PAGE_THREE(
            R.string.tutorial_replacement_training_page_three_title,
            R.string.tutorial_replacement_training_page_three_description,
            R.drawable.ic_replacement_page_three
    );



    override fun getDescription(): Int {
        return description
    }

    override fun getTitle(): Int {
        return title
    }

    /**
     * Declared nullable by TutorialPage, but never null here because topImage is a required
     * constructor value.
     */
    override fun getTopImage(): Int? {
        return topImage
    }

    override fun getBottomImage(): Int? {
        return bottomImage
    }
}
