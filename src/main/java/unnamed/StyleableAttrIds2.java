/*
 * Styleable attribute tables: int arrays of attribute ids, plus index constants that name
 * positions in them. Each index constant is written as ARRAY_AT_n with value n. It is only
 * meaningful against the array named in its prefix. The same id can sit at different positions in
 * different arrays. For example, 16842994 is at index 3 of THIRTY_SIX_ATTRS but index 0 of
 * SEVEN_ATTRS and DUPLICATED_FOUR_ATTRS. Every array is in ascending order. Inserting or removing
 * an id shifts every later position, so the matching constants must be renumbered with it.
 */
package unnamed;

public final class StyleableAttrIds2 {
  /**
   * Index constants for different arrays are interleaved here, so look them up by prefix, not by
   * neighbouring lines.
   */
  public static final int FIVE_ATTRS_AT_2 = 2;
  /**
   * Only positions 2 and 3 of FOUR_ATTRS have constants; positions 0 and 1 are not named in this
   * class.
   */
  public static final int FOUR_ATTRS_AT_3 = 3;
  public static final int FIVE_ATTRS_AT_3 = 3;
  public static final int FIVE_ATTRS_AT_4 = 4;
  /**
   * SEVEN_ATTRS constants start at 1; position 0 has no constant here.
   */
  public static final int SEVEN_ATTRS_AT_1 = 1;
  /**
   * BASE_FOUR_ATTRS equals FIVE_ATTRS minus its last id, so its indices 0 to 3 select the same ids
   * as FIVE_ATTRS_AT_0 to _3.
   */
  public static final int BASE_FOUR_ATTRS_AT_0 = 0;
  public static final int SEVEN_ATTRS_AT_2 = 2;
  public static final int BASE_FOUR_ATTRS_AT_1 = 1;
  public static final int SEVEN_ATTRS_AT_3 = 3;
  public static final int BASE_FOUR_ATTRS_AT_2 = 2;
  public static final int SEVEN_ATTRS_AT_4 = 4;
  public static final int BASE_FOUR_ATTRS_AT_3 = 3;
  public static final int SEVEN_ATTRS_AT_5 = 5;
  public static final int SEVEN_ATTRS_AT_6 = 6;
  public static final int THIRTY_SIX_ATTRS_AT_0 = 0;
  public static final int THIRTY_SIX_ATTRS_AT_1 = 1;
  /**
   * TEN_ATTRS holds every id of SIX_ATTRS but at other positions. For example, 2130968959 is at
   * TEN_ATTRS_AT_5 and at SIX_ATTRS_AT_3, so indices from one array cannot stand in for the other.
   */
  public static final int TEN_ATTRS_AT_0 = 0;
  public static final int THIRTY_SIX_ATTRS_AT_2 = 2;
  public static final int TEN_ATTRS_AT_1 = 1;
  public static final int THIRTY_SIX_ATTRS_AT_3 = 3;
  public static final int TEN_ATTRS_AT_2 = 2;
  public static final int THIRTY_SIX_ATTRS_AT_4 = 4;
  public static final int TEN_ATTRS_AT_3 = 3;
  public static final int THIRTY_SIX_ATTRS_AT_5 = 5;
  public static final int TEN_ATTRS_AT_4 = 4;
  public static final int THIRTY_SIX_ATTRS_AT_6 = 6;
  public static final int TEN_ATTRS_AT_5 = 5;
  public static final int THIRTY_SIX_ATTRS_AT_7 = 7;
  public static final int TEN_ATTRS_AT_6 = 6;
  public static final int THIRTY_SIX_ATTRS_AT_8 = 8;
  public static final int TEN_ATTRS_AT_7 = 7;
  public static final int THIRTY_SIX_ATTRS_AT_9 = 9;
  public static final int TEN_ATTRS_AT_8 = 8;
  public static final int THIRTY_SIX_ATTRS_AT_10 = 10;
  public static final int TEN_ATTRS_AT_9 = 9;
  public static final int THIRTY_SIX_ATTRS_AT_11 = 11;
  public static final int THIRTY_SIX_ATTRS_AT_12 = 12;
  /**
   * These index TEN_ATTRS_COPY, whose contents match TEN_ATTRS entry for entry, so each copy index
   * has the same value as its TEN_ATTRS twin.
   */
  public static final int TEN_ATTRS_COPY_AT_0 = 0;
  public static final int THIRTY_SIX_ATTRS_AT_13 = 13;
  public static final int TEN_ATTRS_COPY_AT_1 = 1;
  public static final int THIRTY_SIX_ATTRS_AT_14 = 14;
  public static final int TEN_ATTRS_COPY_AT_2 = 2;
  public static final int THIRTY_SIX_ATTRS_AT_15 = 15;
  public static final int TEN_ATTRS_COPY_AT_3 = 3;
  public static final int THIRTY_SIX_ATTRS_AT_16 = 16;
  public static final int TEN_ATTRS_COPY_AT_4 = 4;
  public static final int THIRTY_SIX_ATTRS_AT_17 = 17;
  public static final int TEN_ATTRS_COPY_AT_5 = 5;
  public static final int THIRTY_SIX_ATTRS_AT_18 = 18;
  public static final int TEN_ATTRS_COPY_AT_6 = 6;
  public static final int SIX_ATTRS_AT_0 = 0;
  public static final int THIRTY_SIX_ATTRS_AT_19 = 19;
  public static final int TEN_ATTRS_COPY_AT_7 = 7;
  public static final int SIX_ATTRS_AT_1 = 1;
  public static final int THIRTY_SIX_ATTRS_AT_20 = 20;
  public static final int TEN_ATTRS_COPY_AT_8 = 8;
  public static final int SIX_ATTRS_AT_2 = 2;
  public static final int THIRTY_SIX_ATTRS_AT_21 = 21;
  public static final int TEN_ATTRS_COPY_AT_9 = 9;
  public static final int SIX_ATTRS_AT_3 = 3;
  public static final int THIRTY_SIX_ATTRS_AT_22 = 22;
  public static final int SIX_ATTRS_AT_4 = 4;
  public static final int THIRTY_SIX_ATTRS_AT_23 = 23;
  public static final int SIX_ATTRS_AT_5 = 5;
  public static final int THIRTY_SIX_ATTRS_AT_24 = 24;
  public static final int THIRTY_SIX_ATTRS_AT_25 = 25;
  public static final int TWELVE_ATTRS_AT_0 = 0;
  public static final int THIRTY_SIX_ATTRS_AT_26 = 26;
  public static final int TWELVE_ATTRS_AT_1 = 1;
  public static final int THIRTY_SIX_ATTRS_AT_27 = 27;
  public static final int TWELVE_ATTRS_AT_2 = 2;
  public static final int THIRTY_SIX_ATTRS_AT_28 = 28;
  public static final int TWELVE_ATTRS_AT_3 = 3;
  public static final int THIRTY_SIX_ATTRS_AT_29 = 29;
  public static final int TWELVE_ATTRS_AT_4 = 4;
  public static final int THIRTY_SIX_ATTRS_AT_30 = 30;
  public static final int TWELVE_ATTRS_AT_5 = 5;
  public static final int THIRTY_SIX_ATTRS_AT_31 = 31;
  public static final int TWELVE_ATTRS_AT_6 = 6;
  public static final int THIRTY_SIX_ATTRS_AT_32 = 32;
  public static final int TWELVE_ATTRS_AT_7 = 7;
  public static final int THIRTY_SIX_ATTRS_AT_33 = 33;
  public static final int TWELVE_ATTRS_AT_8 = 8;
  public static final int THIRTY_SIX_ATTRS_AT_34 = 34;
  public static final int TWELVE_ATTRS_AT_9 = 9;
  public static final int THIRTY_SIX_ATTRS_AT_35 = 35;
  public static final int TWELVE_ATTRS_AT_10 = 10;
  public static final int TWELVE_ATTRS_AT_11 = 11;
  /**
   * ONE_ATTR holds a single id, the same one stored at FIVE_ATTRS_AT_4.
   */
  public static final int ONE_ATTR_AT_0 = 0;
  /**
   * THREE_ATTRS has constants for positions 1 and 2 only.
   */
  public static final int THREE_ATTRS_AT_1 = 1;
  public static final int THREE_ATTRS_AT_2 = 2;
  public static final int FIVE_ATTRS_AT_0 = 0;
  public static final int FIVE_ATTRS_AT_1 = 1;
  public static final int FOUR_ATTRS_AT_2 = 2;
  /**
   * TWO_ATTRS, DUPLICATED_FOUR_ATTRS and SEVENTEEN_ATTRS have no index constants in this class, so
   * their positions are read by literal index.
   */
  public static final int[] TWO_ATTRS = {16843534, 2130969576};
  public static final int[] SIX_ATTRS = {16843247, 16843248, 16843249, 2130968959, 2130969670, 2130969671};
  public static final int[] TWELVE_ATTRS = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968952, 2130968953, 2130968954, 2130968958, 2130969422, 2130969499};
  public static final int[] ONE_ATTR = {2130969858};
  public static final int[] FIVE_ATTRS = {16842930, 16843256, 2130969019, 2130969020, 2130969858};
  public static final int[] BASE_FOUR_ATTRS = {16842930, 16843256, 2130969019, 2130969020};
  public static final int[] THIRTY_SIX_ATTRS = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968624, 2130968626, 2130968944, 2130968947, 2130969006, 2130969008, 2130969095, 2130969125, 2130969133, 2130969170, 2130969197, 2130969211, 2130969438, 2130969468, 2130969575, 2130969592, 2130969608, 2130969669, 2130969801, 2130969877};
  /**
   * DUPLICATED_FOUR_ATTRS and its copy are separate array objects with equal contents. Writing
   * into one does not change the other.
   */
  public static final int[] DUPLICATED_FOUR_ATTRS = {16842994, 16843049, 16843050, 2130968625};
  public static final int[] DUPLICATED_FOUR_ATTRS_COPY = {16842994, 16843049, 16843050, 2130968625};
  public static final int[] THREE_ATTRS = {16843239, 2130969164, 2130969439};
  public static final int[] FOUR_ATTRS = {16843039, 16843040, 2130969358, 2130969363};
  public static final int[] SEVENTEEN_ATTRS = {2130968763, 2130968955, 2130968992, 2130968998, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969573, 2130969675, 2130969676};
  /**
   * Index 0 here is 16842994, the same id as THIRTY_SIX_ATTRS_AT_3.
   */
  public static final int[] SEVEN_ATTRS = {16842994, 16843062, 2130968619, 2130969372, 2130969572, 2130969599, 2130969854};
  public static final int[] TEN_ATTRS = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968959, 2130969670, 2130969671, 2130969679, 2130969680};
  /**
   * Public static final arrays can still have their elements changed by any caller, which would
   * shift what every index constant selects.
   */
  public static final int[] TEN_ATTRS_COPY = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968959, 2130969670, 2130969671, 2130969679, 2130969680};
}
