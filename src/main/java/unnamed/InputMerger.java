package unnamed;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Logger;

import java.util.List;

/**
 * Merges a list of {@link Data} inputs into a single {@link Data}.
 */
public abstract class InputMerger {

    private static final String TAG = Logger.tagWithPrefix("InputMerger");

    /**
     * Computes the output {@link Data} from the given inputs.
     *
     * @param inputs The inputs to merge
     * @return The merged {@link Data}
     */
    public abstract @NonNull Data merge(@NonNull List<Data> inputs);

    /**
     * Creates an instance of {@link InputMerger} given the {@code className}.
     *
     * @param className The name of the {@link InputMerger}, which must be an instance of
     *                  {@link InputMerger}
     * @return An instance of the {@link InputMerger} if it was found; {@code null} otherwise
     */
    public static InputMerger createInstance(String className) {
        try {
            // className must name an InputMerger with a public no-argument constructor. A missing
            // class, a wrong type or a throwing constructor is logged and gives null.
            Class<?> clazz = Class.forName(className);
            return (InputMerger) clazz.newInstance();
        } catch (Exception e) {
            Logger.get().error(TAG, "Trouble instantiating + " + className, e);
        }
        return null;
    }
}
