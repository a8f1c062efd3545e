package unnamed;

/**
 * Key strings must stay distinct. "t" is visible and "st" is started.
 */
public class ToggleState {
  @SerializedKey("s")
  private boolean selected;
  @SerializedKey("e")
  private boolean enabled;
  /**
   * The key is "t", not "v", for visible.
   */
  @SerializedKey("t")
  private boolean visible;
  @SerializedKey("a")
  private boolean animating;
  @SerializedKey("st")
  private boolean started;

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
