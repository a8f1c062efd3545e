/*
 * Holds a single fixed int constant, resourceId, for other code to reference.
 */
package unnamed;

public final class DrawableResourceIds {
    public static final int resourceId = 2131165340;
}
