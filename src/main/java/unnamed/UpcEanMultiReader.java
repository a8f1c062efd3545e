/*
 * Reads one row of a 1D barcode image as any of the UPC/EAN formats by trying several sub-readers
 * in turn. The constructor picks the sub-readers from the POSSIBLE_FORMATS hint and falls back to
 * EAN-13, EAN-8 and UPC-E. decodeRow finds the start guard once, hands it to each reader in turn
 * and returns the first success. It reports an EAN-13 result with a leading zero as UPC-A when
 * that format is allowed.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * <p>Encapsulates functionality and implementation that is common to UPC and EAN product barcodes, and
 * performs scanning in order to recognize multiple UPC and/or EAN barcodes in turn.</p>
 *
 */
public final class UpcEanMultiReader extends OneDReader {

  /**
   * The zero-length array is passed to toArray only to fix the element type.
   */
  private static final UpcEanReader[] EMPTY_READERS = new UpcEanReader[0];

  private final UpcEanReader[] readers;

  public UpcEanMultiReader(Map<DecodeHintType,?> hints) {
    Collection<BarcodeFormat> possibleFormats = hints == null ? null :
        (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
    Collection<UpcEanReader> readers = new ArrayList<>();
    if (possibleFormats != null) {

      // The EAN-13 reader also covers UPC-A (see decodeRow), so UPC-A gets its own reader only
      // when EAN-13 was not requested.
      if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
        readers.add(new EAN13Reader());
      } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
        readers.add(new UPCAReader());
      }
      if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
        readers.add(new EAN8Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
        readers.add(new UPCEReader());
      }
    }
    // Reached when there is no hint, or when the hint names none of these four formats, for
    // example only QR_CODE; three readers are then tried.
    if (readers.isEmpty()) {
      readers.add(new EAN13Reader());
      readers.add(new EAN8Reader());
      readers.add(new UPCEReader());
    }
    this.readers = readers.toArray(EMPTY_READERS);
  }

  @Override
  public BarcodeResult decodeRow(int rowNumber, BitRow row, Map<DecodeHintType,?> hints)
      throws NotFoundException {

    // Found once and shared, so every reader decodes from the same start position.
    int[] startGuardPattern = UpcEanReader.getStartGuardPattern(row);
    for (UpcEanReader reader : readers) {
      BarcodeResult result;
      try {
        result =
            reader.decodeRowWithGuard(rowNumber, row, startGuardPattern, hints);
      } catch (ReaderException re) {
        // A failing reader just hands over to the next one; the method throws NotFoundException
        // only after every reader has failed.
        continue;
      }
      // Special case: a 12-digit code encoded in UPC-A is identified as an EAN-13,
      // but we want to hide this fact from the caller by returning UPC-A
      boolean ean13MayBeUPCA =
          result.getBarcodeFormat() == BarcodeFormat.EAN_13 &&
          result.getText().charAt(0) == '0';

      Collection<BarcodeFormat> possibleFormats =
          hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
      boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);

      // Example: the EAN-13 text "0012345678905" becomes the UPC-A text "012345678905" by dropping
      // the first digit, while a result whose first digit is not 0 stays EAN-13.
      if (ean13MayBeUPCA && canReturnUPCA) {
        // Transfer the metadata across
        BarcodeResult resultUPCA = new BarcodeResult(result.getText().substring(1),
                                               result.getRawBytes(),
                                               result.getResultPoints(),
                                               BarcodeFormat.UPC_A);
        // The EAN-13 result's metadata is copied so the UPC-A result keeps it.
        resultUPCA.putAllMetadata(result.getResultMetadata());
        return resultUPCA;
      }

      return result;
    }

    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  public void reset() {
    for (UpcEanReader reader : readers) {
      reader.reset();
    }
  }

}
