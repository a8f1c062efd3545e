/*
 * Holds three int resource ids as compile-time constants.
 */
package unnamed;

public final class ResourceIds2 {

    public final static int firstResId = 2130968628;

    public final static int secondResId = 2130969201;
    
    public final static int thirdResId = 2130969424;

}
