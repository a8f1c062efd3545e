/*
 * Holds an empty static hook: calling init() performs no work.
 */
package unnamed;

public final class AppInitializer2 {
   public static void init() {
   }
}
