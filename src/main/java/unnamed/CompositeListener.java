/*
 * Joins UpdateListener, StateListener and ResultListener into one type to implement.
 */
package unnamed;

public interface CompositeListener extends UpdateListener, StateListener, ResultListener {

}
