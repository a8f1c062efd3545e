/*
 * Reads a TextProperties from a Lottie JSON object. The outer parse looks for key a and passes its
 * value to parseGroupItems, which fills color, stroke, strokeWidth and trim from keys fc, sc, sw
 * and t via ValueParser.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeGroupParser {

  private static JsonReader.a NAME_KEY = JsonReader.a.a("a");

  public static TextProperties parse(JsonReader reader, Composition composition)
      throws IOException {
    reader.c();
    TextProperties anchorPoint = null;
    while (reader.l()) {
      // Case 0 is key a, the only name in NAME_KEY, and every other result goes to the default
      // branch.
      switch (reader.l0(NAME_KEY)) {
        case 0:
          anchorPoint = parseGroupItems(reader, composition);
          break;
        default:
          reader.n0();
          reader.u0();
      }
    }
    reader.k();
    if (anchorPoint != null) {
      return anchorPoint;
    } else {
      // With no a entry, the method returns a TextProperties with all four values null, never null
      // itself.
      return new TextProperties(null, null, null, null);
    }
  }

  private static JsonReader.a KEY_NAMES = JsonReader.a.a("fc", "sc", "sw", "t");

  private static TextProperties parseGroupItems(JsonReader reader, Composition composition)
      throws IOException {
    reader.c();
    ColorValue color = null;
    ColorValue stroke = null;
    FloatValue strokeWidth = null;
    FloatValue trim = null;
    while (reader.l()) {
      // Cases follow the order of KEY_NAMES, and a key that appears twice keeps its last value.
      // Example: an object with only fc and sw gives color and strokeWidth, with stroke and trim
      // null.
      switch (reader.l0(KEY_NAMES)) {
        case 0:
          color = ValueParser.parseColorValue(reader, composition);
          break;
        case 1:
          stroke = ValueParser.parseColorValue(reader, composition);
          break;
        case 2:
          strokeWidth = ValueParser.parseFloatValue(reader, composition);
          break;
        case 3:
          trim = ValueParser.parseFloatValue(reader, composition);
          break;
        default:
          reader.n0();
          reader.u0();
      }
    }
    reader.k();
    return new TextProperties(color, stroke, strokeWidth, trim);
  }

}
