/*
 * Lists the three pages of a weight-by-unit tutorial as TutorialPage enum constants, each carrying
 * string and drawable resource ids that its getters return as stored.
 */
package com.valvavan.rennenia.flows.training.uimodels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valvavan.shopper.R
import unnamed.TutorialPage

enum class  WeightByUnitTrainingModel (
    @StringRes private val title: Int,
    @StringRes private val description: Int,
    @DrawableRes private val topImage: Int,
    @DrawableRes private val bottomImage: Int? = null
) : TutorialPage {

    /**
     * Pages keep declaration order in values() and ordinal; each passes three ids, so bottomImage
     * falls back to null for all of them.
     */
    PAGE_ONE(
            R.string.tutorial_weight_by_unit_page_one_title,
            R.string.tutorial_weight_by_unit_page_one_description,
            R.drawable.weight_tutorial_1
    ),

    PAGE_TWO(
            R.string.tutorial_weight_by_unit_page_two_title,
            R.string.tutorial_weight_by_unit_page_two_description,
            R.drawable.weight_tutorial_2
    ),

    PAGE_THREE(
            R.string.tutorial_weight_by_unit_page_three_title,
            R.string.tutorial_weight_by_unit_page_three_description,
            R.drawable.weight_tutorial_3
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

    /**
     * Always null for this enum, since no constant supplies a bottom image.
     */
    override fun getBottomImage(): Int? {
        return bottomImage
    }
}
