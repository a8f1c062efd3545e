package com.valvavan.rennenia.flows.training.ui

/**
 * The tutorials the training screen shows; one travels to it as its name (toString()).
 */
enum class TutorialType {
    NOTIFICATIONS,
    ADD_PRODUCTS,
    REVIEW_CHANGES,
    WEIGHT,
    REPLACEMENT,
    BAGS,
    DELIVERY_PHOTO
}
