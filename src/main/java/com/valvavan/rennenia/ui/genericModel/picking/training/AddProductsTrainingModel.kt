package com.valvavan.rennenia.ui.genericModel.picking.training

import com.valvavan.shopper.R

import unnamed.TutorialPage

enum class AddProductsTrainingModel(
        override val title: Int,
        override val description: Int,
        override val topImage: Int,
        override val bottomImage: Int? = null
) : TutorialPage {
    /**
     * The only page; bottomImage keeps its null default because no value is passed here.
     */
    PAGE_ONE(
            title = R.string.tutorial_add_products_training_page_one_title,
            description = R.string.tutorial_add_products_training_page_one_description,
            topImage = R.drawable.add_product_tutorial
    )
}
