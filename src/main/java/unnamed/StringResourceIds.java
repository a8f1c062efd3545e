/*
 * Holds one fixed int constant, resourceId, for other code to reference.
 */
package unnamed;

public final class StringResourceIds {
    public static final int resourceId = 2131034112;
}
