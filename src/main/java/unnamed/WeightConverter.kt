package unnamed

object WeightConverter {

    // 0.454 is the number of kilograms in one pound
    fun toKilograms(weight: Double?, measureUnit: String?): Double {
        return when {
            "lb".equals(measureUnit, ignoreCase = true) -> {
                weight.toDoubleOrZero().times(0.454)
            }
            "gr".equals(measureUnit, ignoreCase = true) -> {
                // Grams are divided by 1000, so 500 gr becomes 0.5 kg.
                weight.toDoubleOrZero().div(1000)
            }
            else -> {
                weight.toDoubleOrZero()
            }
        }
    }

    fun toPounds(weight: Double?, measureUnit: String?): Double {
        return when {
            "kg".equals(measureUnit, ignoreCase = true) -> {
                // Pounds are kilograms divided by 0.454, so 2 kg gives about 4.41 lb.
                weight.toDoubleOrZero().div(0.454)
            }
            "gr".equals(measureUnit, ignoreCase = true) -> {
                // Grams are converted to kilograms first and then to pounds: 908 gr gives 0.908 kg
                // and then 2.0 lb.
                weight.toDoubleOrZero().div(1000).div(0.454)
            }
            else -> {
                weight.toDoubleOrZero()
            }
        }
    }

    fun toGrams(weight: Double?, measureUnit: String?): Double {
        // Results from lb and kg are scaled by the trailing times(1000), so 1 lb becomes 0.454 ×
        // 1000 = 454 g.
        return when {
            "lb".equals(measureUnit, ignoreCase = true) -> {
                weight.toDoubleOrZero().times(0.454)
            }
            "kg".equals(measureUnit, ignoreCase = true) -> {
                weight.toDoubleOrZero()
            }
            else -> {
                // any other unit is taken as grams already
                return weight.toDoubleOrZero()
            }
        }.times(1000)
    }

}
