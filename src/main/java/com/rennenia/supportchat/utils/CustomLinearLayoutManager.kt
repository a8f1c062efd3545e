/*
 * A LinearLayoutManager that reports it does not support predictive item animations.
 */
package com.rennenia.supportchat.utils

import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
