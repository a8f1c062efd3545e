/*
 * Turns decoder performance settings into native settings and saved preferences through a single
 * shared instance. Each setter maps its choice to integer or buffer values written through
 * NativeLib.CRD_Set and also records the choice with AppContext, and getVerifierType reads one
 * such preference back. A string setting is copied into a direct ByteBuffer, which stays in a
 * field until the next call of the same kind replaces it. The NativeLib reference is looked up
 * once, when shared is created, and every setter reuses it.
 */
package com.quasavex;

import android.text.TextUtils;

import com.quasavex.utils.AppContext;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * The CDPerformanceFeatures class
 * allows developers to enable performance related features.
 */
@SuppressWarnings("unused")
public class CDPerformanceFeatures {

    /**
     * Static fields initialise in textual order, so this is still null when shared's initialiser
     * below calls getInstance, which then builds the only instance.
     */
    private static CDPerformanceFeatures instance;

    private NativeLib nativeLib;
    /**
     * Each buffer field keeps the last direct buffer given to its native key: 805 strMatchReplace,
     * 806 gs1, 807 udi, 808 iso, 803 for both dl and json, 804 data formatting. The reference is
     * held after CRD_Set returns until the same setter runs again.
     */
    private ByteBuffer strMatchReplaceBuffer;
    private ByteBuffer dlParsingBuffer;
    private ByteBuffer gs1ParsingBuffer;
    private ByteBuffer isoParsingBuffer;
    private ByteBuffer udiParsingBuffer;
    private ByteBuffer jsonParsingBuffer;
    private ByteBuffer dataFormattingBuffer;
    protected int performanceType = 0;

    public enum CDPerformanceType {
        undefined,
        lowContrast,
        multicode,
        dpm,
        dlParsing,
        gs1Parsing,
        udiParsing,
        verifier

    }

    /**
     * Read back by ordinal in getVerifierType, so reordering or inserting constants changes which
     * verifier a saved number stands for.
     */
    public enum CDVerifier {
        /**
         * The default.
         */
        disable,

        /**
         * ISO/IEC 15415 verification.
         */
        iso15415,

        /**
         * AIM DPM verification.
         */
        aimdpm

    }

    /**
     * The int each choice sends to native key 811, and saves under
     * cdsdk_format_output_option_validation, is not its ordinal: disable 0, dlParsing 1,
     * jsonParsing 2, strMatchReplace 4, gs1Parsing 5, udiParsing 6, isoParsing 7. No choice sends
     * 3.
     */
    public enum CDDataParsing {
        // disables data parsing
        disable,
        dlParsing,
        jsonParsing,
        strMatchReplace,
        gs1Parsing,
        udiParsing,
        isoParsing
    }

    /**
     * Saved by name through dpmName, not by ordinal. Each constant other than disable owns one
     * native flag, 359 to 362 in declaration order.
     */
    public enum CDDPM {
        /**
         * The default setting for this property
         */
        disable,
        /**
         * Optimize for a Dot Peen symbol that is dark on light.
         */
        dotPeenDarkOnLight,
        /**
         * Optimize for a Dot Peen symbol that is light on dark
         */
        dotPeenLightOnDark,
        /**
         * Optimize for a Laser Chem-Etch symbol
         */
        laserChemEtch,
        /**
         * Optimize for a symbol with
         * both Dot Peen and Laser Chem-Etch
         */
        dotpeenAndEtch

    }

    public static final CDPerformanceFeatures shared = getInstance();

    /** Performance Related Methods/Properties **/
    private CDPerformanceFeatures() {

        init();

    }

    /**
     * Returns the constant's own name. disable and any constant without a case fall to the default
     * and give "disable". A null dpm throws NullPointerException at the switch.
     */
    private String dpmName(CDDPM dpm) {
        String value;
        switch (dpm) {
            case dotPeenDarkOnLight:
                value = "dotPeenDarkOnLight";
                break;
            case dotPeenLightOnDark:
                value = "dotPeenLightOnDark";
                break;
            case laserChemEtch:
                value = "laserChemEtch";
                break;
            case dotpeenAndEtch:
                value = "dotpeenAndEtch";
                break;
            default:
                value = "disable";
        }
        return value;
    }

    /**
     * Resets the four native DPM mode flags (359-362).
     */
    private void clearDpmFlags() {
        nativeLib.CRD_Set(1, 359, 0);
        nativeLib.CRD_Set(1, 360, 0);
        nativeLib.CRD_Set(1, 361, 0);
        nativeLib.CRD_Set(1, 362, 0);
    }

    private void init() {
        getNativeLib();
    }

    private NativeLib getNativeLib() {
        if (nativeLib == null) {
            nativeLib = NativeLib.shared;
        }
        return nativeLib;
    }

    private synchronized static CDPerformanceFeatures getInstance() {
        if (instance == null) {
            instance = new CDPerformanceFeatures();
        }
        return instance;
    }

    /**
     * Uses the saved ordinal, or disable's ordinal 0 when nothing is stored, as an index into
     * values(). A stored number outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    public CDVerifier getVerifierType() {
        final int index = AppContext.getInt("CDSDK_PERF_VERIFICATION_TYPE_INT", CDVerifier.disable.ordinal());
        return CDVerifier.values()[index];
    }

    /**
     * Tell CDSDK how to optimize the processing of the image
     */
    public void setDpmMode(CDDPM mode) {

        String value = dpmName(mode);

        // The name is saved before any native call, so the preference is already written if a
        // later CRD_Set throws.
        AppContext.putString("CDSDK_PERF_DPM", value);

        // Clearing all four flags first leaves at most one set afterwards. For example, switching
        // from laserChemEtch to dotPeenDarkOnLight zeroes 361 here and then sets 359 to 1.
        clearDpmFlags();

        switch (mode) {
            case disable:
                clearDpmFlags();
                break;
            case dotPeenDarkOnLight:
                nativeLib.CRD_Set(1, 359, 1);
                break;
            case dotPeenLightOnDark:
                nativeLib.CRD_Set(1, 360, 1);
                break;
            case laserChemEtch:
                nativeLib.CRD_Set(1, 361, 1);
                break;
            case dotpeenAndEtch:
                nativeLib.CRD_Set(1, 362, 1);
                break;
            default:
                clearDpmFlags();
                break;
        }

    }

    /**
     * Sets the formatting options being used by the decoder.
     *
     * @param option refers to formatting string enable or disable
     * @param dataFormattingValue string
     */
    public void setDataFormatting(boolean option, String dataFormattingValue) {
        // Enabling needs option true and a value whose trimmed length is at least 2. For example,
        // " a " trims to "a" (length 1) and takes the disable branch, and a null value also
        // disables. The untrimmed value is what gets saved and sent.
        if (option && dataFormattingValue != null && !dataFormattingValue.trim().equals("") && dataFormattingValue.trim().length() > 1) {
            // save data format string in shared user preferences
            AppContext.putInt("CDSDK_PERF_DataFormatting_Enable", 1);
            AppContext.putString("CDSDK_PERF_DataFormatting_String", dataFormattingValue);
            // enable the data formatting feature
            nativeLib.CRD_Set(1, 810, 1);
            ByteBuffer buffer;

            buffer = CodecUtils.toByteBuffer(dataFormattingValue.toCharArray());
            // The direct buffer's capacity equals the source's capacity, which its remaining bytes
            // cannot exceed, so put cannot overflow. flip then sets the limit to the copied length
            // and the position to 0 for the native read.
            dataFormattingBuffer = ByteBuffer.allocateDirect(buffer.capacity());
            dataFormattingBuffer.put(buffer);
            ((Buffer) dataFormattingBuffer).flip();
            nativeLib.CRD_Set(1, 804, dataFormattingBuffer);

            ((Buffer) dataFormattingBuffer).clear();
        } else {
            // clear data format string in shared user preferences
            AppContext.putInt("CDSDK_PERF_DataFormatting_Enable", 0);
            AppContext.putString("CDSDK_PERF_DataFormatting_String", "");
            // disable the data formatting feature
            nativeLib.CRD_Set(1, 810, 0);
        }
    }

    /**
     * Tell CDSDK to perform only the requested type of data parsing on the symbol.
     *
     * @param type         parsing type
     * @param databaseName parsing string passed to the decoder
     */
    public void setDataParsing(CDDataParsing type, String databaseName) {
        String dbName = databaseName;
        // TextUtils.isEmpty covers both null and "", so dbName is never null below.
        if (TextUtils.isEmpty(dbName)) {
            dbName = "";
        }
        // put moves dbNameBuffer's position to its limit, so this buffer serves only the single
        // copy made by whichever branch runs.
        ByteBuffer dbNameBuffer = CodecUtils.toByteBuffer(dbName.toCharArray());

        switch (type) {
            case disable:
                AppContext.putInt("cdsdk_format_output_option_validation", 0);
                nativeLib.CRD_Set(1, 811, 0);
                break;
            // Each parsing branch follows the same order: save the option code and string, copy
            // the string into a new direct buffer, set key 811 to the code, pass the buffer to the
            // branch's key, then clear the buffer's position and limit while the field keeps it.
            case dlParsing:
                AppContext.putInt("cdsdk_format_output_option_validation", 1);
                AppContext.putString("CDSDK_PERF_DataParsing_DLParsing_String", dbName);

                dlParsingBuffer = ByteBuffer.allocateDirect(dbNameBuffer.capacity());
                dlParsingBuffer.put(dbNameBuffer);
                ((Buffer) dlParsingBuffer).flip();

                nativeLib.CRD_Set(1, 811, 1);
                nativeLib.CRD_Set(1, 803, dlParsingBuffer);
                ((Buffer) dlParsingBuffer).clear();
                break;
            case jsonParsing:
                AppContext.putInt("cdsdk_format_output_option_validation", 2);
                AppContext.putString("CDSDK_PERF_DataParsing_DLParsing_String", dbName);
                jsonParsingBuffer = ByteBuffer.allocateDirect(dbNameBuffer.capacity());
                jsonParsingBuffer.put(dbNameBuffer);
                ((Buffer) jsonParsingBuffer).flip();
                nativeLib.CRD_Set(1, 811, 2);
                // JSON parsing uses the same native key (803) and preference key as DL parsing.
                nativeLib.CRD_Set(1, 803, jsonParsingBuffer);
                ((Buffer) jsonParsingBuffer).clear();
                break;

            case strMatchReplace:
                AppContext.putInt("cdsdk_format_output_option_validation", 4);
                AppContext.putString("CDSDK_PERF_StrMatchReplace_String", dbName);
                strMatchReplaceBuffer = ByteBuffer.allocateDirect(dbNameBuffer.capacity());
                strMatchReplaceBuffer.put(dbNameBuffer);
                ((Buffer) strMatchReplaceBuffer).flip();
                nativeLib.CRD_Set(1, 811, 4);
                nativeLib.CRD_Set(1, 805, strMatchReplaceBuffer);
                ((Buffer) strMatchReplaceBuffer).clear();
                break;

            case gs1Parsing:
                AppContext.putInt("cdsdk_format_output_option_validation", 5);
                AppContext.putString("CDSDK_PERF_GS1Parsing_String", dbName);
                gs1ParsingBuffer = ByteBuffer.allocateDirect(dbNameBuffer.capacity());
                gs1ParsingBuffer.put(dbNameBuffer);
                ((Buffer) gs1ParsingBuffer).flip();
                nativeLib.CRD_Set(1, 811, 5);
                nativeLib.CRD_Set(1, 806, gs1ParsingBuffer);
                ((Buffer) gs1ParsingBuffer).clear();
                break;

            case udiParsing:
                AppContext.putInt("cdsdk_format_output_option_validation", 6);
                AppContext.putString("CDSDK_PERF_UDIParsing_String", dbName);
                udiParsingBuffer = ByteBuffer.allocateDirect(dbNameBuffer.capacity());
                udiParsingBuffer.put(dbNameBuffer);
                ((Buffer) udiParsingBuffer).flip();
                nativeLib.CRD_Set(1, 811, 6);
                nativeLib.CRD_Set(1, 807, udiParsingBuffer);
                ((Buffer) udiParsingBuffer).clear();
                break;
            case isoParsing:
                AppContext.putInt("cdsdk_format_output_option_validation", 7);
                AppContext.putString("CDSDK_PERF_ISOParsing_String", dbName);
                isoParsingBuffer = ByteBuffer.allocateDirect(dbNameBuffer.capacity());
                isoParsingBuffer.put(dbNameBuffer);
                ((Buffer) isoParsingBuffer).flip();
                nativeLib.CRD_Set(1, 811, 7);
                nativeLib.CRD_Set(1, 808, isoParsingBuffer);
                ((Buffer) isoParsingBuffer).clear();
                break;
            // Reached only by a constant that has no case above, and it behaves like disable. A
            // null type throws NullPointerException at the switch instead.
            default:
                AppContext.putInt("cdsdk_format_output_option_validation", 0);
                nativeLib.CRD_Set(1, 811, 0);
                break;
        }

    }

}
