/*
 * Gson model of five boolean flags, each serialized under a one- or two-letter key. Unset flags
 * keep Java's default of false. Note that visible is written under "t".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ToggleState {
  @SerializedName("s")
  private boolean selected;
  @SerializedName("e")
  private boolean enabled;
  @SerializedName("t")
  private boolean visible;
  @SerializedName("a")
  private boolean animating;
  @SerializedName("st")
  private boolean started;

  /**
   * Each setter only assigns its field; the flags do not depend on one another.
   */
  public void setAnimating(boolean animating) {
    this.animating = animating;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setStarted(boolean started) {
    this.started = started;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }
}
