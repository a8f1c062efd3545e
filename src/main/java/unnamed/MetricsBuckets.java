/*
 * Gson model holding seven maps from long keys to long values, each written under a two-letter
 * JSON key set by @SerializedName. The class has setters and no getters, so the fields are filled
 * here and read by Gson through reflection. A map left unset stays null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class MetricsBuckets {
  @SerializedName("te")
  private Map<Long, Long> timeEvents;
  @SerializedName("to")
  private Map<Long, Long> timeOffsets;
  @SerializedName("ms")
  private Map<Long, Long> milestoneTimes;
  @SerializedName("ev")
  private Map<Long, Long> eventCounts;
  @SerializedName("sp")
  private Map<Long, Long> spanDurations;
  @SerializedName("im")
  private Map<Long, Long> impressionCounts;
  @SerializedName("ic")
  private Map<Long, Long> impressionClicks;


  public void setSpanDurations(Map<Long, Long> spanDurations) {
    // The map is stored by reference, so changes the caller makes to it after this call still
    // appear when the object is serialized.
    this.spanDurations = spanDurations;
  }

  public void setImpressionClicks(Map<Long, Long> impressionClicks) {
    this.impressionClicks = impressionClicks;
  }

  public void setImpressionCounts(Map<Long, Long> impressionCounts) {
    this.impressionCounts = impressionCounts;
  }

  public void setMilestoneTimes(Map<Long, Long> milestoneTimes) {
    this.milestoneTimes = milestoneTimes;
  }

  public void setEventCounts(Map<Long, Long> eventCounts) {
    this.eventCounts = eventCounts;
  }

  public void setTimeEvents(Map<Long, Long> timeEvents) {
    this.timeEvents = timeEvents;
  }

  public void setTimeOffsets(Map<Long, Long> timeOffsets) {
    this.timeOffsets = timeOffsets;
  }
}
