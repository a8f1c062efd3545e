/*
 * Entry whose data and weight both return the constructor weight; type stays 0.
 */
package unnamed

class WeightedItem(private val weight: Int) : WeightedCategory<Int> {
    private var type = 0

    override fun getType(): Int {
        return type
    }

    override fun getData(): Int = getWeight()

    override fun getWeight() = weight
}
