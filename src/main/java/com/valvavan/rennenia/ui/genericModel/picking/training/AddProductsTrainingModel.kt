/*
 * Supplies resource ids for a one-page tutorial: each enum constant holds string and drawable ids
 * and hands them out through the TutorialPage getters, with the bottom image null unless a
 * constant sets one.
 */
package com.valvavan.rennenia.ui.genericModel.picking.training

import com.valvavan.shopper.R

import unnamed.TutorialPage

enum class AddProductsTrainingModel(
        private val title: Int,
        private val description: Int,
        private val topImage: Int,
        private val bottomImage: Int? = null
) : TutorialPage {
    /**
     * The only page; it sets no bottomImage, so getBottomImage returns null for it.
     */
    PAGE_ONE(
            title = R.string.tutorial_add_products_training_page_one_title,
            description = R.string.tutorial_add_products_training_page_one_description,
            topImage = R.drawable.add_product_tutorial
    );

    override fun getTitle(): Int = title

    override fun getDescription(): Int = description

    override fun getTopImage(): Int? = topImage

    override fun getBottomImage(): Int? = bottomImage
}
