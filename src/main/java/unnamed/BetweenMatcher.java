/*
 * Matches a value when it falls inside an inclusive range of longs. When the data type is
 * DATETIME, both the bounds and the tested value are converted to date-hour-minute form, so they
 * are compared in the same units.
 */
package unnamed;

import io.split.android.client.Evaluator;
import io.split.android.client.dtos.DataType;
import io.split.android.engine.matchers.Matcher;
import io.split.android.engine.matchers.Transformers;

import java.util.Map;

public class BetweenMatcher implements Matcher {

    private final long rawLower;
    private final long rawUpper;
    private final DataType dataType;
    private final long lowerBound;
    private final long upperBound;

    public BetweenMatcher(long lower, long upper, DataType dataType) {
        this.rawLower = lower;
        this.rawUpper = upper;
        this.dataType = dataType;
        if (dataType == DataType.DATETIME) {
            this.lowerBound = Transformers.asDateHourMinute(lower);
            this.upperBound = Transformers.asDateHourMinute(upper);
        } else {
            this.lowerBound = lower;
            this.upperBound = upper;
        }
    }

    @Override
    public boolean match(Object matchValue, String bucketingKey, Map<String, Object> attributes, Evaluator evaluator) {
        Long doubleNumber;

        if (dataType == DataType.DATETIME) {
            doubleNumber = Transformers.asDateHourMinute(matchValue);
        } else {
            doubleNumber = Transformers.asLong(matchValue);
        }

        // A value that cannot be converted never matches, rather than failing the evaluation.
        if (doubleNumber == null) {
            return false;
        }

        // Both ends are inclusive: with bounds 10 and 20, the values 10 and 20 match and 21 does
        // not.
        return doubleNumber >= this.lowerBound && doubleNumber <= this.upperBound;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) return false;
        if (this == other) return true;
        if (!(other instanceof BetweenMatcher)) return false;
        BetweenMatcher otherMatcher = (BetweenMatcher) other;
        // Equality and hashCode use only the raw bounds, so two matchers with the same numbers but
        // different data types compare equal.
        return this.rawLower == otherMatcher.rawLower && this.rawUpper == otherMatcher.rawUpper;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Folds each 64-bit bound into an int by xoring its high and low halves.
        result = 31 * result + (int) (this.rawLower ^ (this.rawLower >>> 32));
        result = 31 * result + (int) (this.rawUpper ^ (this.rawUpper >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "between " + this.rawLower + " and " + this.rawUpper;
    }
}
