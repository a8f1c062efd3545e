/*
 * Maps a Tags value to a TagsModel, copying its fields and converting each sub-tag recursively;
 * null sub-tags stay null.
 */
package com.valvavan.rennenia.network.models.generic

import com.valvavan.rennenia.network.models.Tags

fun Tags.toTagsModel(): TagsModel {
    val subTags: List<TagsModel>? = subTags?.map { tags ->
        tags.toTagsModel()
    }
    return TagsModel(
        id = id,
        description = description,
        type = type,
        subTags = subTags
    )
}
