package unnamed;

/**
 * Interface that contains the information of padding or margin to be applied to all or each
 * side of a widget
 */

public interface EdgeInsets {

  /**
   * @return The padding (distance between the border and its content inside) on top of the widget
   */
  float getTop();

  /**
   * @return The padding (distance between the border and its content inside) on right of the widget
   */
  float getRight();

  /**
   * @return The padding (distance between the border and its content inside) on bottom of the widget
   */
  float getBottom();

  /**
   * @return The padding (distance between the border and its content inside) on left of the widget
   */
  float getLeft();

}
