package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class HintedReaderFactory implements ReaderFactory {

  /**
   * List of decode formats for which decode hints are specified
   */
  private Collection<BarcodeFormat> possibleFormats;

  /**
   * Map of hints
   */
  private Map<DecodeHintType, ?> hints;

  /**
   * Character set to use for decoding, or null
   */
  private String characterSet;

  /**
   * Type of reader to use for scanning
   */
  private int decoderMode;

  public HintedReaderFactory() {}

  public HintedReaderFactory(
      final Collection<BarcodeFormat> possibleFormats,
      final Map<DecodeHintType, ?> hints,
      final String characterSet,
      final int decoderMode
  ) {
    this.possibleFormats = possibleFormats;
    this.hints = hints;
    this.characterSet = characterSet;
    this.decoderMode = decoderMode;
  }


  @Override
  public Reader createReader(final Map<DecodeHintType, ?> optionalHints) {

    // Merge optional hints with enforced hints from this factory
    Map<DecodeHintType, Object> mergedHints = new EnumMap<>(DecodeHintType.class);
    mergedHints.putAll(optionalHints);

    if ( this.hints != null) {
      // Entries from this factory are put after the optional hints, so they win on duplicate keys.
      mergedHints.putAll(this.hints);
    }
    // When set, the formats and character set override the same keys from either map.
    if (possibleFormats != null) {
      mergedHints.put(DecodeHintType.POSSIBLE_FORMATS, possibleFormats);
    }
    if (characterSet != null) {
      mergedHints.put(DecodeHintType.CHARACTER_SET, characterSet);
    }
    final DecodeHints hints = new DecodeHints();
    hints.parseHints(mergedHints);
    // Modes 1 and 2 pick other reader types; 0 and any unknown value fall back to the plain
    // Reader.
    switch (decoderMode) {
      case 1:
        return new PrimaryReader(hints);

      case 2:
        return new SecondaryReader(hints);

      case 0:
      default:
        // assume normal mode
        return new Reader(hints);
    }
  }
}
