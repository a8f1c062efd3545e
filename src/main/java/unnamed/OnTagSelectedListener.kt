package unnamed

import com.valvavan.rennenia.network.models.generic.TagsModel

/**
 * Told which tags of a TagsView are selected after each tap, in the order the tags were given.
 */
fun interface OnTagSelectedListener {
    fun onTagsSelected(tags: List<TagsModel>)
}
