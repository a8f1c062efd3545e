/*
 * Attribute id arrays for a view tag, with and without an id attribute, plus index constants into
 * them.
 */
package unnamed;

public final class NamedViewAttrIds {
  public static final int[] NAMED_VIEW_ATTRS_WITH_ID =
      new int[] {android.R.attr.name, android.R.attr.id, android.R.attr.tag};

  public static final int[] NAMED_VIEW_ATTRS_WITHOUT_ID =
      new int[] {android.R.attr.name, android.R.attr.tag};

  public static final int NAMED_VIEW_ATTR_NAME_INDEX = 0;
  public static final int NAMED_VIEW_ATTR_ID_INDEX = 1;
  public static final int NAMED_VIEW_ATTR_TAG_INDEX = 2;
  /**
   * The _ALT indices belong to NAMED_VIEW_ATTRS_WITHOUT_ID. With no id slot there, tag moves from
   * 2 to 1.
   */
  public static final int NAMED_VIEW_ATTR_NAME_INDEX_ALT = 0;
  public static final int NAMED_VIEW_ATTR_TAG_INDEX_ALT = 1;
}
