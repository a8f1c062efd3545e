package unnamed

import com.valvavan.components.list.items.GenericItem

/**
 * A list item that WeightedCategoryAdapter keeps in ascending weight order: its data and its weight.
 */
class GenericWeightItem<T>(override val data: T, val weight: Int, override val viewType: Int = 0) : GenericItem<T>
