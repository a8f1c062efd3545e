/*
 * Holds fixed integer tables and positions inside them: int arrays of large id numbers, plus int
 * constants that each give the position of one number within one array. A constant pairs with its
 * array through the three-digit group in its name, so ATTRS_019[ATTRS_019_2130969429] reads
 * ATTRS_019[5], which is 2130969429. The arrays are built once, when the class is initialized, and
 * every reader shares those same instances. An index constant stays right only while its array
 * keeps every element at and before that position unchanged and in order, so an edit to an array
 * and the edits to its constants go together.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed. Every member is static and is read through the class name,
 * and there is no method, so there is no call order to keep.
 */
public final class ResourceIds {

    // Indices into the attribute arrays below; each is named after its array and the attribute id found at that index
    public static final int ATTRS_019_2130969429 = 5;
    /**
     * ATTRS_026 starts with seven smaller numbers at positions 0 to 6 and has 2130968770 at 7.
     * Eleven more numbers come before 2130968786 (771, 774, 775, 778, 779, 780, 782, 783, 784, 785
     * and 770 itself counted from 7), so it lands at 7 + 11 = 18, not at 2130968786 − 2130968770 =
     * 16. The numbers are not consecutive.
     */
    public static final int ATTRS_026_2130968786 = 18;
    /**
     * The same number can sit at different positions in different arrays. 16843191 is at 1 in
     * ATTRS_068, because 16842964 comes first there, but it is at 0 in ATTRS_071. A constant is
     * only meaningful against the array in its own name.
     */
    public static final int ATTRS_068_16843191 = 1;
    /**
     * These are static final ints initialized from literals, so they are compile-time constants,
     * and the Java compiler copies their values into every class that reads them. After a value
     * changes here, each class that uses it has to be recompiled, or it keeps reading the old
     * position.
     */
    public static final int ATTRS_091_2130969193 = 18;
    public static final int ATTRS_106_2130969787 = 13;
    /**
     * ATTRS_117 runs from 2130969681 to 2130969703 with no gaps at positions 0 to 22. 2130969704
     * is absent, so 2130969705 is at 23 and this number is at 24, one less than its distance
     * 2130969706 − 2130969681 = 25.
     */
    public static final int ATTRS_117_2130969706 = 24;
    public static final int ATTRS_120_2130969026 = 33;
    public static final int ATTRS_019_2130969862 = 6;
    public static final int ATTRS_026_2130968787 = 19;
    /**
     * 2130968684 is the first element of both ATTRS_044 and ATTRS_046, so ATTRS_046_2130968684
     * also equals 0. The two constants are still separate, and each has to follow its own array if
     * that array changes.
     */
    public static final int ATTRS_044_2130968684 = 0;
    public static final int ATTRS_068_16843192 = 2;
    /**
     * ATTRS_073 and ATTRS_074 hold the same two numbers in the same order, so their constants have
     * equal values. Each array is still its own object, and an edit to one leaves the other array
     * and its constants unchanged.
     */
    public static final int ATTRS_073_2130968734 = 0;
    public static final int ATTRS_091_2130969196 = 19;
    public static final int ATTRS_106_2130969791 = 14;
    public static final int ATTRS_117_2130969707 = 25;
    public static final int ATTRS_120_2130969027 = 34;
    public static final int ATTRS_026_2130968788 = 20;
    public static final int ATTRS_044_2130968685 = 1;
    public static final int ATTRS_068_16843193 = 3;
    public static final int ATTRS_073_2130969857 = 1;
    public static final int ATTRS_091_2130969366 = 20;
    public static final int ATTRS_106_2130969792 = 15;
    public static final int ATTRS_120_2130969031 = 35;
    /**
     * ATTRS_020 has no constant for position 0, which holds 16843065. Its constants cover
     * positions 1 to 8, and this one is the first of them.
     */
    public static final int ATTRS_020_2130969111 = 1;
    public static final int ATTRS_026_2130968793 = 21;
    public static final int ATTRS_068_16843194 = 4;
    public static final int ATTRS_106_2130969793 = 16;
    /**
     * ATTRS_118 has constants for positions 0 to 10, 12 and 14. Positions 11, 13 and 15, which
     * hold 16844165, 2130969091 and 2130969761, have no constant in this class.
     */
    public static final int ATTRS_118_16842901 = 0;
    public static final int ATTRS_120_2130969107 = 36;
    public static final int ATTRS_020_2130969156 = 2;
    public static final int ATTRS_026_2130968794 = 22;
    public static final int ATTRS_045_16842766 = 0;
    public static final int ATTRS_068_16843237 = 5;
    public static final int ATTRS_074_2130968734 = 0;
    public static final int ATTRS_106_2130969797 = 17;
    public static final int ATTRS_118_16842902 = 1;
    public static final int ATTRS_120_2130969108 = 37;
    public static final int ATTRS_020_2130969374 = 3;
    public static final int ATTRS_026_2130968795 = 23;
    public static final int ATTRS_045_2130968666 = 1;
    public static final int ATTRS_068_2130968666 = 6;
    public static final int ATTRS_074_2130969857 = 1;
    public static final int ATTRS_106_2130969826 = 18;
    public static final int ATTRS_118_16842903 = 2;
    public static final int ATTRS_120_2130969109 = 38;
    public static final int ATTRS_020_2130969593 = 4;
    public static final int ATTRS_026_2130968797 = 24;
    public static final int ATTRS_045_2130968667 = 2;
    public static final int ATTRS_068_2130968667 = 7;
    public static final int ATTRS_106_2130969827 = 19;
    public static final int ATTRS_118_16842904 = 3;
    public static final int ATTRS_120_2130969110 = 39;
    public static final int ATTRS_020_2130969595 = 5;
    public static final int ATTRS_026_2130968823 = 25;
    public static final int ATTRS_045_2130968699 = 3;
    public static final int ATTRS_068_2130968894 = 8;
    /**
     * 2130969586 and 2130969589 form a two-element array of their own here, at 0 and 1. In
     * ATTRS_045, ATTRS_068, ATTRS_072, ATTRS_091, ATTRS_105 and ATTRS_120 the same two numbers sit
     * side by side at positions that have no constant.
     */
    public static final int ATTRS_075_2130969586 = 0;
    public static final int ATTRS_106_2130969828 = 20;
    public static final int ATTRS_118_16842906 = 4;
    public static final int ATTRS_120_2130969116 = 40;
    public static final int ATTRS_020_2130969826 = 6;
    public static final int ATTRS_026_2130968824 = 26;
    /**
     * 2130969001 has a constant in four arrays, each with a different value: 4 here, 9 in
     * ATTRS_068, 3 in ATTRS_091 and 6 in ATTRS_108. Applying this constant to another array gives
     * a different element; for example, ATTRS_068[4] is 16843194.
     */
    public static final int ATTRS_045_2130969001 = 4;
    public static final int ATTRS_068_2130969001 = 9;
    public static final int ATTRS_075_2130969589 = 1;
    public static final int ATTRS_106_2130969830 = 21;
    public static final int ATTRS_118_16842907 = 5;
    public static final int ATTRS_120_2130969117 = 41;
    public static final int ATTRS_020_2130969829 = 7;
    public static final int ATTRS_026_2130968825 = 27;
    public static final int ATTRS_045_2130969017 = 5;
    public static final int ATTRS_068_2130969125 = 10;
    /**
     * A one-element array only has position 0. 2130969348 also has a constant in ATTRS_030, where
     * it sits at 1.
     */
    public static final int ATTRS_097_2130969348 = 0;
    public static final int ATTRS_118_16843105 = 6;
    public static final int ATTRS_120_2130969119 = 42;
    public static final int ATTRS_020_2130969831 = 8;
    public static final int ATTRS_026_2130968826 = 28;
    public static final int ATTRS_045_2130969047 = 6;
    public static final int ATTRS_068_2130969129 = 11;
    /**
     * ATTRS_076 and ATTRS_077 differ only in their first element, so both have 16844159 at 1 and
     * 2130969287 at 2. Adding an element at the front of either array would shift both of that
     * array's later constants by one.
     */
    public static final int ATTRS_076_16843958 = 0;
    public static final int ATTRS_118_16843106 = 7;
    public static final int ATTRS_120_2130969120 = 43;
    public static final int ATTRS_026_2130968827 = 29;
    public static final int ATTRS_045_2130969048 = 7;
    public static final int ATTRS_068_2130969131 = 12;
    public static final int ATTRS_076_16844159 = 1;
    public static final int ATTRS_108_16843039 = 0;
    public static final int ATTRS_118_16843107 = 8;
    public static final int ATTRS_120_2130969456 = 44;
    public static final int ATTRS_026_2130968828 = 30;
    public static final int ATTRS_045_2130969112 = 8;
    public static final int ATTRS_068_2130969132 = 13;
    public static final int ATTRS_076_2130969287 = 2;
    public static final int ATTRS_108_2130968613 = 1;
    public static final int ATTRS_118_16843108 = 9;
    public static final int ATTRS_120_2130969457 = 45;
    public static final int ATTRS_026_2130968829 = 31;
    public static final int ATTRS_045_2130969124 = 9;
    public static final int ATTRS_068_2130969135 = 14;
    public static final int ATTRS_108_2130968636 = 2;
    public static final int ATTRS_118_16843692 = 10;
    public static final int ATTRS_120_2130969458 = 46;
    /**
     * 16843039 is at 0 here and in ATTRS_108, at 4 in ATTRS_026, and at 2 in both ATTRS_091 and
     * ATTRS_120. Each of these arrays has its own constant for it.
     */
    public static final int ATTRS_023_16843039 = 0;
    public static final int ATTRS_026_2130969017 = 32;
    public static final int ATTRS_045_2130969359 = 10;
    public static final int ATTRS_068_2130969136 = 15;
    public static final int ATTRS_077_16842804 = 0;
    public static final int ATTRS_101_2130969167 = 0;
    public static final int ATTRS_108_2130968663 = 3;
    /**
     * The ATTRS_118 constants jump from 10 to 12 because 16844165 at position 11 has none. The gap
     * between 12 and 14 comes from 2130969091 at 13.
     */
    public static final int ATTRS_118_2130969082 = 12;
    public static final int ATTRS_120_2130969459 = 47;
    public static final int ATTRS_023_16843840 = 1;
    public static final int ATTRS_026_2130969112 = 33;
    public static final int ATTRS_045_2130969514 = 11;
    public static final int ATTRS_068_2130969551 = 16;
    public static final int ATTRS_077_16844159 = 1;
    public static final int ATTRS_108_2130968666 = 4;
    public static final int ATTRS_118_2130969720 = 14;
    public static final int ATTRS_120_2130969460 = 48;
    public static final int ATTRS_023_2130968666 = 2;
    public static final int ATTRS_026_2130969128 = 34;
    public static final int ATTRS_045_2130969551 = 12;
    /**
     * Comes straight after 16 among the ATTRS_068 constants. Positions 17 and 18 hold 2130969586
     * and 2130969589, and neither has a constant.
     */
    public static final int ATTRS_068_2130969653 = 19;
    public static final int ATTRS_077_2130969287 = 2;
    public static final int ATTRS_102_2130968691 = 0;
    public static final int ATTRS_108_2130968667 = 5;
    public static final int ATTRS_120_2130969472 = 49;
    public static final int ATTRS_023_2130968686 = 3;
    public static final int ATTRS_026_2130969134 = 35;
    /**
     * The ATTRS_045 constants run from 0 to 12 and then resume at 15. Positions 13 and 14 hold
     * 2130969586 and 2130969589 and have no constant.
     */
    public static final int ATTRS_045_2130969597 = 15;
    public static final int ATTRS_068_2130969654 = 20;
    public static final int ATTRS_108_2130969001 = 6;
    /**
     * Single-element array, so the only valid position is 0.
     */
    public static final int ATTRS_119_2130969758 = 0;
    public static final int ATTRS_120_2130969473 = 50;
    public static final int ATTRS_023_2130968687 = 4;
    public static final int ATTRS_026_2130969551 = 36;
    public static final int ATTRS_045_2130969856 = 16;
    public static final int ATTRS_108_2130969354 = 7;
    public static final int ATTRS_120_2130969474 = 51;
    public static final int ATTRS_023_2130968688 = 5;
    public static final int ATTRS_026_2130969586 = 37;
    /**
     * ATTRS_069 and ATTRS_027 both end with 2130969580 and 2130969609. Here they are at 1 and 2,
     * but in ATTRS_027 they are at 4 and 6, with 2130969607 between them at 5.
     */
    public static final int ATTRS_069_2130968768 = 0;
    public static final int ATTRS_079_2130969418 = 0;
    /**
     * ATTRS_104 covers 2130968889 to 2130968899 but leaves out 2130968894. Positions 0 to 4 equal
     * the number minus 2130968889, and from 5 on each position is one less than that difference;
     * for example, 2130968898 is at 8, not 9.
     */
    public static final int ATTRS_104_2130968889 = 0;
    /**
     * ATTRS_120 has 65 elements, and the constants named after it cover positions 0 to 54 and 57
     * to 64.
     */
    public static final int ATTRS_120_16842766 = 0;
    public static final int ATTRS_120_2130969510 = 52;
    public static final int ATTRS_023_2130968689 = 6;
    public static final int ATTRS_026_2130969597 = 39;
    public static final int ATTRS_046_2130968684 = 0;
    public static final int ATTRS_069_2130969580 = 1;
    public static final int ATTRS_079_2130969661 = 1;
    public static final int ATTRS_104_2130968890 = 1;
    public static final int ATTRS_120_16842906 = 1;
    public static final int ATTRS_120_2130969511 = 53;
    public static final int ATTRS_023_2130968690 = 7;
    public static final int ATTRS_026_2130969755 = 40;
    public static final int ATTRS_069_2130969609 = 2;
    public static final int ATTRS_079_2130969802 = 2;
    public static final int ATTRS_104_2130968891 = 2;
    public static final int ATTRS_120_16843039 = 2;
    public static final int ATTRS_120_2130969512 = 54;
    public static final int ATTRS_023_2130968692 = 8;
    public static final int ATTRS_026_2130969766 = 41;
    public static final int ATTRS_047_2130969189 = 0;
    public static final int ATTRS_104_2130968892 = 3;
    public static final int ATTRS_120_16843071 = 3;
    /**
     * Jumps from 54 to 57. Positions 55 and 56 of ATTRS_120 hold 2130969586 and 2130969589, and
     * neither has a constant.
     */
    public static final int ATTRS_120_2130969639 = 57;
    public static final int ATTRS_023_2130968693 = 9;
    public static final int ATTRS_047_2130969288 = 1;
    /**
     * ATTRS_070 has no constant for position 0, which holds 16843277, or for position 5, which
     * holds 2130969425. Its constants therefore run from 1 to 4 and then from 6 to 9.
     */
    public static final int ATTRS_070_2130968935 = 1;
    public static final int ATTRS_104_2130968893 = 4;
    public static final int ATTRS_120_16843088 = 4;
    public static final int ATTRS_120_2130969640 = 58;
    public static final int ATTRS_023_2130968694 = 10;
    public static final int ATTRS_027_2130968769 = 0;
    public static final int ATTRS_070_2130968936 = 2;
    public static final int ATTRS_104_2130968895 = 5;
    public static final int ATTRS_120_2130968707 = 5;
    public static final int ATTRS_120_2130969641 = 59;
    public static final int ATTRS_023_2130969098 = 11;
    public static final int ATTRS_027_2130968789 = 1;
    public static final int ATTRS_070_2130968937 = 3;
    public static final int ATTRS_104_2130968896 = 6;
    public static final int ATTRS_120_2130968708 = 6;
    public static final int ATTRS_120_2130969642 = 60;
    public static final int ATTRS_023_2130969446 = 12;
    public static final int ATTRS_027_2130968790 = 2;
    public static final int ATTRS_070_2130968938 = 4;
    public static final int ATTRS_104_2130968897 = 7;
    public static final int ATTRS_120_2130968709 = 7;
    public static final int ATTRS_120_2130969643 = 61;
    public static final int ATTRS_023_2130969448 = 13;
    public static final int ATTRS_027_2130968791 = 3;
    /**
     * ATTRS_050 has three elements, and its constants give all three positions, 0, 1 and 2.
     */
    public static final int ATTRS_050_16843017 = 0;
    public static final int ATTRS_070_2130969528 = 6;
    public static final int ATTRS_104_2130968898 = 8;
    public static final int ATTRS_120_2130968710 = 8;
    public static final int ATTRS_120_2130969665 = 62;
    public static final int ATTRS_023_2130969449 = 14;
    public static final int ATTRS_027_2130969580 = 4;
    public static final int ATTRS_050_16843264 = 1;
    public static final int ATTRS_070_2130969888 = 7;
    public static final int ATTRS_104_2130968899 = 9;
    /**
     * This starts an unbroken run. For ATTRS_117 positions 0 to 22, the position equals the number
     * minus 2130969681; for example, 2130969690 − 2130969681 = 9, which matches
     * ATTRS_117_2130969690.
     */
    public static final int ATTRS_117_2130969681 = 0;
    public static final int ATTRS_120_2130968711 = 9;
    public static final int ATTRS_120_2130969666 = 63;
    public static final int ATTRS_023_2130969452 = 15;
    public static final int ATTRS_027_2130969607 = 5;
    public static final int ATTRS_050_2130969094 = 2;
    public static final int ATTRS_070_2130969889 = 8;
    public static final int ATTRS_117_2130969682 = 1;
    public static final int ATTRS_120_2130968712 = 10;
    public static final int ATTRS_120_2130969667 = 64;
    /**
     * Last of the ATTRS_023 constants. The array has 18 elements, and position 17, holding
     * 2130969589, has no constant.
     */
    public static final int ATTRS_023_2130969586 = 16;
    public static final int ATTRS_027_2130969609 = 6;
    public static final int ATTRS_070_2130969890 = 9;
    /**
     * ATTRS_105 begins with 2130968878 to 2130968884 as an unbroken run at positions 0 to 6. Its
     * constants then skip 7 and 8 and resume at 9 for 2130969653.
     */
    public static final int ATTRS_105_2130968878 = 0;
    public static final int ATTRS_117_2130969683 = 2;
    public static final int ATTRS_120_2130968713 = 11;
    public static final int ATTRS_105_2130968879 = 1;
    public static final int ATTRS_117_2130969684 = 3;
    public static final int ATTRS_120_2130968714 = 12;
    /**
     * 16842804 is the first element of ATTRS_121, ATTRS_026, ATTRS_077 and ATTRS_123, so each of
     * those arrays has a constant with value 0 for it.
     */
    public static final int ATTRS_121_16842804 = 0;
    /**
     * ATTRS_071 and ATTRS_068 share the run 16843191 to 16843194. It is at 0 to 3 here and at 1 to
     * 4 in ATTRS_068, offset by the 16842964 that leads ATTRS_068.
     */
    public static final int ATTRS_071_16843191 = 0;
    public static final int ATTRS_105_2130968880 = 2;
    public static final int ATTRS_117_2130969685 = 4;
    public static final int ATTRS_120_2130968715 = 13;
    public static final int ATTRS_121_2130969015 = 1;
    /**
     * The only constant for ATTRS_025, which has 13 elements. Its other twelve positions have no
     * constant here.
     */
    public static final int ATTRS_025_2130968745 = 3;
    public static final int ATTRS_029_2130968819 = 0;
    public static final int ATTRS_071_16843192 = 1;
    public static final int ATTRS_105_2130968881 = 3;
    public static final int ATTRS_117_2130969686 = 5;
    public static final int ATTRS_120_2130968716 = 14;
    public static final int ATTRS_121_2130969016 = 2;
    public static final int ATTRS_029_2130968822 = 1;
    public static final int ATTRS_071_16843193 = 2;
    /**
     * 16842964 also leads ATTRS_068, so ATTRS_068_16842964 is 0 as well.
     */
    public static final int ATTRS_091_16842964 = 0;
    public static final int ATTRS_105_2130968882 = 4;
    public static final int ATTRS_117_2130969687 = 6;
    public static final int ATTRS_120_2130968717 = 15;
    public static final int ATTRS_026_16842804 = 0;
    public static final int ATTRS_071_16843194 = 3;
    public static final int ATTRS_091_16842973 = 1;
    public static final int ATTRS_105_2130968883 = 5;
    public static final int ATTRS_117_2130969688 = 7;
    public static final int ATTRS_120_2130968902 = 16;
    public static final int ATTRS_026_16842901 = 1;
    public static final int ATTRS_030_2130968820 = 0;
    public static final int ATTRS_071_2130969172 = 4;
    public static final int ATTRS_091_16843039 = 2;
    public static final int ATTRS_105_2130968884 = 6;
    public static final int ATTRS_117_2130969689 = 8;
    public static final int ATTRS_120_2130968903 = 17;
    public static final int ATTRS_123_16842804 = 0;
    /**
     * Skips 2, because position 2 of ATTRS_026 holds 16842904 and has no constant.
     */
    public static final int ATTRS_026_16842923 = 3;
    public static final int ATTRS_030_2130969348 = 1;
    public static final int ATTRS_071_2130969182 = 5;
    public static final int ATTRS_091_2130969001 = 3;
    public static final int ATTRS_105_2130969653 = 9;
    public static final int ATTRS_117_2130969690 = 9;
    public static final int ATTRS_120_2130968904 = 18;
    public static final int ATTRS_123_16842965 = 1;
    public static final int ATTRS_026_16843039 = 4;
    public static final int ATTRS_030_2130969581 = 2;
    public static final int ATTRS_071_2130969183 = 6;
    public static final int ATTRS_091_2130969105 = 4;
    public static final int ATTRS_105_2130969654 = 10;
    public static final int ATTRS_117_2130969691 = 10;
    public static final int ATTRS_120_2130968905 = 19;
    public static final int ATTRS_123_16842998 = 2;
    /**
     * ATTRS_013 has two elements, and this constant and the next one for that array cover both
     * positions.
     */
    public static final int ATTRS_013_2130969280 = 0;
    public static final int ATTRS_026_16843087 = 5;
    public static final int ATTRS_071_2130969190 = 7;
    public static final int ATTRS_091_2130969171 = 5;
    public static final int ATTRS_117_2130969692 = 11;
    public static final int ATTRS_120_2130968906 = 20;
    public static final int ATTRS_123_16843071 = 3;
    public static final int ATTRS_013_2130969281 = 1;
    public static final int ATTRS_026_16843237 = 6;
    public static final int ATTRS_071_2130969191 = 8;
    public static final int ATTRS_091_2130969173 = 6;
    public static final int ATTRS_106_16842766 = 0;
    public static final int ATTRS_117_2130969693 = 12;
    public static final int ATTRS_120_2130968907 = 21;
    public static final int ATTRS_123_16843072 = 4;
    public static final int ATTRS_026_2130968770 = 7;
    public static final int ATTRS_071_2130969196 = 9;
    public static final int ATTRS_091_2130969175 = 7;
    /**
     * Skips 1, because position 1 of ATTRS_106 holds 16842788 and has no constant.
     */
    public static final int ATTRS_106_16843078 = 2;
    public static final int ATTRS_117_2130969694 = 13;
    public static final int ATTRS_120_2130969009 = 22;
    public static final int ATTRS_123_16843087 = 5;
    public static final int ATTRS_026_2130968771 = 8;
    public static final int ATTRS_091_2130969176 = 8;
    public static final int ATTRS_106_16843486 = 3;
    public static final int ATTRS_117_2130969695 = 14;
    public static final int ATTRS_120_2130969010 = 23;
    public static final int ATTRS_123_2130968666 = 6;
    public static final int ATTRS_026_2130968774 = 9;
    public static final int ATTRS_063_2130969154 = 0;
    /**
     * 16843237 is at 0 here, at 5 in ATTRS_068 and at 6 in ATTRS_026. Each array keeps its own
     * constant for that number.
     */
    public static final int ATTRS_072_16843237 = 0;
    public static final int ATTRS_091_2130969177 = 9;
    public static final int ATTRS_106_16843487 = 4;
    public static final int ATTRS_117_2130969696 = 15;
    public static final int ATTRS_120_2130969011 = 24;
    public static final int ATTRS_026_2130968775 = 10;
    public static final int ATTRS_063_2130969158 = 1;
    public static final int ATTRS_072_2130968747 = 1;
    public static final int ATTRS_091_2130969178 = 10;
    public static final int ATTRS_106_2130969102 = 5;
    public static final int ATTRS_117_2130969697 = 16;
    public static final int ATTRS_120_2130969012 = 25;
    public static final int ATTRS_026_2130968778 = 11;
    public static final int ATTRS_072_2130968770 = 2;
    public static final int ATTRS_091_2130969182 = 11;
    public static final int ATTRS_106_2130969103 = 6;
    public static final int ATTRS_117_2130969698 = 17;
    public static final int ATTRS_120_2130969013 = 26;
    public static final int ATTRS_026_2130968779 = 12;
    public static final int ATTRS_072_2130968772 = 3;
    public static final int ATTRS_091_2130969183 = 12;
    public static final int ATTRS_106_2130969202 = 7;
    public static final int ATTRS_117_2130969699 = 18;
    public static final int ATTRS_120_2130969014 = 27;
    public static final int ATTRS_019_2130968658 = 0;
    public static final int ATTRS_026_2130968780 = 13;
    public static final int ATTRS_072_2130968773 = 4;
    public static final int ATTRS_091_2130969184 = 13;
    public static final int ATTRS_106_2130969203 = 8;
    public static final int ATTRS_117_2130969700 = 19;
    public static final int ATTRS_120_2130969021 = 28;
    public static final int ATTRS_019_2130968668 = 1;
    public static final int ATTRS_026_2130968782 = 14;
    public static final int ATTRS_072_2130968774 = 5;
    public static final int ATTRS_091_2130969185 = 14;
    public static final int ATTRS_106_2130969783 = 9;
    public static final int ATTRS_117_2130969701 = 20;
    public static final int ATTRS_120_2130969022 = 29;
    public static final int ATTRS_019_2130968670 = 2;
    public static final int ATTRS_026_2130968783 = 15;
    /**
     * ATTRS_067 has one element. 16843296 also appears in ATTRS_103, which has no constants in
     * this class.
     */
    public static final int ATTRS_067_16843296 = 0;
    public static final int ATTRS_072_2130969551 = 6;
    public static final int ATTRS_091_2130969186 = 15;
    public static final int ATTRS_106_2130969784 = 10;
    public static final int ATTRS_117_2130969702 = 21;
    public static final int ATTRS_120_2130969023 = 30;
    public static final int ATTRS_019_2130969123 = 3;
    public static final int ATTRS_026_2130968784 = 16;
    /**
     * The ATTRS_072 constants run 0 to 6 and resume here at 10. Positions 7, 8 and 9 hold
     * 2130969586, 2130969589 and 2130969647, and none of them has a constant.
     */
    public static final int ATTRS_072_2130969653 = 10;
    public static final int ATTRS_091_2130969187 = 16;
    public static final int ATTRS_106_2130969785 = 11;
    public static final int ATTRS_117_2130969703 = 22;
    public static final int ATTRS_120_2130969024 = 31;
    public static final int ATTRS_019_2130969356 = 4;
    public static final int ATTRS_026_2130968785 = 17;
    public static final int ATTRS_068_16842964 = 0;
    public static final int ATTRS_072_2130969654 = 11;
    public static final int ATTRS_091_2130969188 = 17;
    public static final int ATTRS_106_2130969786 = 12;
    public static final int ATTRS_117_2130969705 = 23;
    /**
     * ATTRS_120 positions 28 to 34 hold the run 2130969021 to 2130969027. 2130969028 to 2130969030
     * are not in the array, so 2130969031 is at 35.
     */
    public static final int ATTRS_120_2130969025 = 32;

    // Attribute arrays
    public static final int[] ATTRS_001 = new int[]{2130968657, 2130968664, 2130968665, 2130968872, 2130968873,
            2130968874, 2130968875, 2130968876, 2130968877, 2130968918, 2130968960, 2130968961, 2130969001, 2130969106,
            2130969113, 2130969121, 2130969122, 2130969125, 2130969155, 2130969179, 2130969306, 2130969419, 2130969496,
            2130969518, 2130969519, 2130969660, 2130969664, 2130969801, 2130969813};
    /**
     * No index constant in this class names ATTRS_002, so its single element is only reachable at
     * position 0. final here fixes only the array reference, not its elements. Every reader gets
     * the one shared instance made when the class is initialized.
     */
    public static final int[] ATTRS_002 = new int[]{16842931};
    public static final int[] ATTRS_003 = new int[]{16843071};
    /**
     * Length 0, so reading any position, including 0, throws ArrayIndexOutOfBoundsException. No
     * constant in this class names this array.
     */
    public static final int[] ATTRS_004 = new int[]{};
    /**
     * Five of its six numbers also appear in ATTRS_001, at other positions; for example,
     * 2130969106 is at 3 here and at 13 in ATTRS_001. 2130968830 is the one number not in
     * ATTRS_001. No constant names either array.
     */
    public static final int[] ATTRS_005 = new int[]{2130968657, 2130968664, 2130968830, 2130969106, 2130969664,
            2130969813};
    public static final int[] ATTRS_006 = new int[]{2130969029, 2130969163};
    public static final int[] ATTRS_007 = new int[]{16842994, 2130968729, 2130968730, 2130969294, 2130969295,
            2130969414, 2130969601, 2130969606};
    /**
     * Holds the same six numbers in the same order as ATTRS_111. Each new int[] creates its own
     * array, so == between the two is false while java.util.Arrays.equals returns true.
     */
    public static final int[] ATTRS_008 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_009 = new int[]{16842960, 16843161};
    public static final int[] ATTRS_010 = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] ATTRS_011 = new int[]{16842964, 16843919, 16844096, 2130969001, 2130969030, 2130969284,
            2130969285, 2130969651};
    public static final int[] ATTRS_012 = new int[]{2130969645, 2130969646, 2130969648, 2130969649};
    /**
     * Both positions have constants: 2130969280 at 0 and 2130969281 at 1.
     */
    public static final int[] ATTRS_013 = new int[]{2130969280, 2130969281};
    public static final int[] ATTRS_014 = new int[]{16843033, 2130969635, 2130969799, 2130969800};
    public static final int[] ATTRS_015 = new int[]{16843074, 2130969794, 2130969795, 2130969796};
    public static final int[] ATTRS_016 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
    public static final int[] ATTRS_017 = new int[]{16842804, 2130968651, 2130968652, 2130968653, 2130968654,
            2130968655, 2130968971, 2130968973, 2130968975, 2130968978, 2130968982, 2130968983, 2130968985, 2130968986,
            2130969004, 2130969057, 2130969082, 2130969091, 2130969205, 2130969287, 2130969720, 2130969761};
    /**
     * No index constant names ATTRS_018. Its elements start with two smaller numbers and then rise
     * in value through the rest of the list.
     */
    public static final int[] ATTRS_018 = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
            2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968617, 2130968620, 2130968621, 2130968622, 2130968623, 2130968648, 2130968701,
            2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968732, 2130968733, 2130968767, 2130968776,
            2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968851, 2130968852,
            2130968859, 2130968887, 2130968951, 2130968956, 2130968957, 2130968962, 2130968964, 2130968990, 2130968991,
            2130968994, 2130968995, 2130968999, 2130969121, 2130969143, 2130969290, 2130969291, 2130969292, 2130969293,
            2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
            2130969453, 2130969454, 2130969455, 2130969495, 2130969497, 2130969527, 2130969535, 2130969536, 2130969537,
            2130969567, 2130969574, 2130969576, 2130969577, 2130969623, 2130969624, 2130969677, 2130969731, 2130969733,
            2130969734, 2130969735, 2130969737, 2130969738, 2130969739, 2130969740, 2130969749, 2130969751, 2130969815,
            2130969816, 2130969817, 2130969818, 2130969863, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882,
            2130969883, 2130969884, 2130969885, 2130969886, 2130969887};
    /**
     * All seven positions have constants, 0 to 6. An added element would move every constant after
     * the insertion point.
     */
    public static final int[] ATTRS_019 = new int[]{2130968658, 2130968668, 2130968670, 2130969123, 2130969356,
            2130969429, 2130969862};
    /**
     * Nine elements. Constants cover positions 1 to 8, and position 0 has none.
     */
    public static final int[] ATTRS_020 = new int[]{16843065, 2130969111, 2130969156, 2130969374, 2130969593,
            2130969595, 2130969826, 2130969829, 2130969831};
    public static final int[] ATTRS_021 = new int[]{2130968666, 2130969001, 2130969042, 2130969043, 2130969044,
            2130969045, 2130969046, 2130969114, 2130969446, 2130969448, 2130969449};
    public static final int[] ATTRS_022 = new int[]{2130969174};
    /**
     * Eighteen elements. Constants cover positions 0 to 16, and 2130969589 at 17 has none.
     */
    public static final int[] ATTRS_023 = new int[]{16843039, 16843840, 2130968666, 2130968686, 2130968687,
            2130968688, 2130968689, 2130968690, 2130968692, 2130968693, 2130968694, 2130969098, 2130969446, 2130969448,
            2130969449, 2130969452, 2130969586, 2130969589};
    public static final int[] ATTRS_024 = new int[]{2130968627};
    public static final int[] ATTRS_025 = new int[]{16843071, 16843072, 2130968744, 2130968745, 2130968746,
            2130968748, 2130968749, 2130968750, 2130968878, 2130968879, 2130968881, 2130968882, 2130968884};
    /**
     * Forty-two elements. Constants exist for every position except 2, which holds 16842904, and
     * 38, which holds 2130969589.
     */
    public static final int[] ATTRS_026 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130968770, 2130968771, 2130968774, 2130968775, 2130968778, 2130968779, 2130968780, 2130968782,
            2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968793, 2130968794, 2130968795,
            2130968797, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130969017,
            2130969112, 2130969128, 2130969134, 2130969551, 2130969586, 2130969589, 2130969597, 2130969755,
            2130969766};
    public static final int[] ATTRS_027 = new int[]{2130968769, 2130968789, 2130968790, 2130968791, 2130969580,
            2130969607, 2130969609};
    public static final int[] ATTRS_028 = new int[]{2130969157, 2130969160, 2130969162};
    public static final int[] ATTRS_029 = new int[]{2130968819, 2130968822};
    public static final int[] ATTRS_030 = new int[]{2130968820, 2130969348, 2130969581};
    public static final int[] ATTRS_031 = new int[]{2130968834, 2130968835, 2130968885, 2130969032, 2130969033,
            2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969041, 2130969093, 2130969361, 2130969562,
            2130969564, 2130969652, 2130969801, 2130969803, 2130969804, 2130969814};
    public static final int[] ATTRS_032 = new int[]{2130969218, 2130969219};
    public static final int[] ATTRS_033 = new int[]{16843173, 16843551, 16844359, 2130968628, 2130969201};
    public static final int[] ATTRS_034 = new int[]{16843015, 2130968727, 2130968734, 2130968735};
    /**
     * No constant names ATTRS_035, ATTRS_036 or ATTRS_038, though the three arrays share many
     * numbers. Shared numbers do not keep the same position: 16843039 is at 9 here and in
     * ATTRS_038, but at 14 in ATTRS_036.
     */
    public static final int[] ATTRS_035 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968633, 2130968634, 2130968681, 2130968682, 2130968683, 2130968762, 2130968867, 2130968868,
            2130968969, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
            2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969075, 2130969076, 2130969077, 2130969078,
            2130969079, 2130969101, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
            2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
            2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
            2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
            2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
            2130969273, 2130969274, 2130969275, 2130969278, 2130969282, 2130969408, 2130969409, 2130969461, 2130969470,
            2130969476, 2130969520, 2130969521, 2130969522, 2130969834, 2130969836, 2130969838, 2130969868};
    /**
     * Differs from ATTRS_035 from position 1 on, where 16842965 to 16842969 come in. Its later
     * shared numbers therefore sit further along than in ATTRS_035.
     */
    public static final int[] ATTRS_036 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968681,
            2130968682, 2130968683, 2130968762, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968864,
            2130968867, 2130968868, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067,
            2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969075, 2130969076, 2130969077,
            2130969078, 2130969079, 2130969101, 2130969212, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
            2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
            2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242,
            2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
            2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969267, 2130969268, 2130969269, 2130969270,
            2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969278, 2130969279, 2130969282};
    public static final int[] ATTRS_037 = new int[]{2130968870, 2130969475};
    /**
     * Matches ATTRS_035 for its first thirteen elements, up to 16843072, and then goes its own way
     * with 16843189 and 16843190.
     */
    public static final int[] ATTRS_038 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130968633, 2130968634, 2130968681, 2130968682, 2130968683, 2130968762,
            2130968863, 2130968867, 2130968868, 2130968948, 2130968969, 2130969061, 2130969062, 2130969063, 2130969064,
            2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
            2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969101, 2130969220, 2130969221, 2130969222,
            2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
            2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969239, 2130969240, 2130969241,
            2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
            2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 2130969267, 2130969268, 2130969269, 2130969270,
            2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969278, 2130969282, 2130969408, 2130969409,
            2130969461, 2130969470, 2130969476, 2130969522, 2130969836, 2130969838};
    public static final int[] ATTRS_039 = new int[]{2130969200, 2130969650};
    public static final int[] ATTRS_040 = new int[]{16842931, 2130969215, 2130969216, 2130969217, 2130969266,
            2130969276, 2130969277};
    public static final int[] ATTRS_041 = new int[]{2130968646, 2130968912, 2130968913, 2130968914, 2130968915,
            2130968916, 2130968917, 2130968919, 2130968920, 2130968921, 2130969369};
    public static final int[] ATTRS_042 = new int[]{2130968644, 2130968645, 2130968680, 2130968837, 2130968979,
            2130969097, 2130969622, 2130969782};
    public static final int[] ATTRS_043 = new int[]{2130968833, 2130969001, 2130969039, 2130969112, 2130969597,
            2130969605};
    /**
     * Both elements have constants. The first element, 2130968684, is also the whole of ATTRS_046.
     */
    public static final int[] ATTRS_044 = new int[]{2130968684, 2130968685};
    /**
     * Seventeen elements. Constants cover every position except 13 and 14.
     */
    public static final int[] ATTRS_045 = new int[]{16842766, 2130968666, 2130968667, 2130968699, 2130969001,
            2130969017, 2130969047, 2130969048, 2130969112, 2130969124, 2130969359, 2130969514, 2130969551, 2130969586,
            2130969589, 2130969597, 2130969856};
    public static final int[] ATTRS_046 = new int[]{2130968684};
    public static final int[] ATTRS_047 = new int[]{2130969189, 2130969288};
    public static final int[] ATTRS_048 = new int[]{2130969083, 2130969084, 2130969085, 2130969086, 2130969087,
            2130969088, 2130969089};
    public static final int[] ATTRS_049 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969081,
            2130969090, 2130969091, 2130969092, 2130969843};
    public static final int[] ATTRS_050 = new int[]{16843017, 16843264, 2130969094};
    public static final int[] ATTRS_051 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_052 = new int[]{16843173, 16844052};
    public static final int[] ATTRS_053 = new int[]{2130968630, 2130968696, 2130968720, 2130968886, 2130968909,
            2130969145, 2130969146, 2130969147, 2130969148, 2130969442, 2130969554, 2130969555, 2130969557,
            2130969870};
    public static final int[] ATTRS_054 = new int[]{2130969446, 2130969448, 2130969449, 2130969452};
    public static final int[] ATTRS_055 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968911, 2130969096, 2130969408, 2130969410,
            2130969834, 2130969836, 2130969838};
    public static final int[] ATTRS_056 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968911, 2130969096, 2130969408, 2130969410, 2130969836,
            2130969838, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876};
    public static final int[] ATTRS_057 = new int[]{2130968911, 2130968969, 2130969096, 2130969198, 2130969410,
            2130969461, 2130969463, 2130969464, 2130969465, 2130969466, 2130969610, 2130969836};
    public static final int[] ATTRS_058 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968911, 2130969096, 2130969408, 2130969410, 2130969836,
            2130969838, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875};
    public static final int[] ATTRS_059 = new int[]{2130969096, 2130969410, 2130969411, 2130969412, 2130969431,
            2130969433, 2130969434, 2130969840, 2130969841, 2130969842, 2130969865, 2130969866, 2130969867};
    public static final int[] ATTRS_060 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702, 2130968681, 2130968682, 2130968683, 2130968762, 2130968867, 2130968868,
            2130969101, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
            2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
            2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
            2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
            2130969275, 2130969278, 2130969282, 2130969358, 2130969363, 2130969373, 2130969377};
    public static final int[] ATTRS_061 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968961,
            2130968963, 2130969365, 2130969596};
    public static final int[] ATTRS_062 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_063 = new int[]{2130969154, 2130969158};
    public static final int[] ATTRS_064 = new int[]{16843436, 16843437};
    public static final int[] ATTRS_065 = new int[]{2130968659, 2130968660, 2130968661, 2130968662};
    public static final int[] ATTRS_066 = new int[]{2130969325, 2130969326, 2130969327, 2130969328, 2130969329};
    public static final int[] ATTRS_067 = new int[]{16843296};
    /**
     * Twenty-one elements. Constants cover positions 0 to 16, 19 and 20.
     */
    public static final int[] ATTRS_068 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968666, 2130968667, 2130968894, 2130969001, 2130969125, 2130969129, 2130969131, 2130969132, 2130969135,
            2130969136, 2130969551, 2130969586, 2130969589, 2130969653, 2130969654};
    public static final int[] ATTRS_069 = new int[]{2130968768, 2130969580, 2130969609};
    /**
     * Ten elements. Constants cover every position except 0 and 5.
     */
    public static final int[] ATTRS_070 = new int[]{16843277, 2130968935, 2130968936, 2130968937, 2130968938,
            2130969425, 2130969528, 2130969888, 2130969889, 2130969890};
    /**
     * Ten elements, and every position has a constant, 0 to 9.
     */
    public static final int[] ATTRS_071 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969172, 2130969182,
            2130969183, 2130969190, 2130969191, 2130969196};
    /**
     * Twelve elements. Constants cover 0 to 6, 10 and 11, and positions 7, 8 and 9 have none.
     */
    public static final int[] ATTRS_072 = new int[]{16843237, 2130968747, 2130968770, 2130968772, 2130968773,
            2130968774, 2130969551, 2130969586, 2130969589, 2130969647, 2130969653, 2130969654};
    /**
     * Same contents as ATTRS_074, which is a separate object with its own pair of constants.
     */
    public static final int[] ATTRS_073 = new int[]{2130968734, 2130969857};
    public static final int[] ATTRS_074 = new int[]{2130968734, 2130969857};
    /**
     * Both elements have constants, 0 and 1.
     */
    public static final int[] ATTRS_075 = new int[]{2130969586, 2130969589};
    /**
     * Three elements with constants at 0, 1 and 2. Only the first element differs from ATTRS_077.
     */
    public static final int[] ATTRS_076 = new int[]{16843958, 16844159, 2130969287};
    public static final int[] ATTRS_077 = new int[]{16842804, 16844159, 2130969287};
    public static final int[] ATTRS_078 = new int[]{2130968821, 2130969199};
    public static final int[] ATTRS_079 = new int[]{2130969418, 2130969661, 2130969802};
    public static final int[] ATTRS_080 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_081 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614,
            2130968629, 2130968871, 2130969135, 2130969136, 2130969430, 2130969594, 2130969820};
    public static final int[] ATTRS_082 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969513, 2130969658};
    public static final int[] ATTRS_083 = new int[]{2130969379, 2130969380, 2130969381, 2130969382, 2130969383,
            2130969384};
    public static final int[] ATTRS_084 = new int[]{2130968633, 2130968634, 2130968969, 2130969407, 2130969409,
            2130969461, 2130969520, 2130969521, 2130969522, 2130969836};
    public static final int[] ATTRS_085 = new int[]{2130969432, 2130969435};
    public static final int[] ATTRS_086 = new int[]{2130968640, 2130968910, 2130969212, 2130969385, 2130969408,
            2130969598};
    public static final int[] ATTRS_087 = new int[]{2130968940, 2130969213};
    public static final int[] ATTRS_088 = new int[]{2130969715, 2130969716, 2130969717};
    public static final int[] ATTRS_089 = new int[]{2130968666, 2130969001, 2130969171, 2130969176, 2130969177,
            2130969180, 2130969194, 2130969195, 2130969196, 2130969204, 2130969366};
    public static final int[] ATTRS_090 = new int[]{2130969105, 2130969367};
    /**
     * Twenty-three elements. Constants cover 0 to 20, and the last two positions have none.
     */
    public static final int[] ATTRS_091 = new int[]{16842964, 16842973, 16843039, 2130969001, 2130969105,
            2130969171, 2130969173, 2130969175, 2130969176, 2130969177, 2130969178, 2130969182, 2130969183, 2130969184,
            2130969185, 2130969186, 2130969187, 2130969188, 2130969193, 2130969196, 2130969366, 2130969586,
            2130969589};
    public static final int[] ATTRS_092 = new int[]{2130968817, 2130969713};
    public static final int[] ATTRS_093 = new int[]{2130968647, 2130968965, 2130968966, 2130968967, 2130969286,
            2130969353, 2130969362, 2130969413, 2130969423, 2130969437, 2130969553, 2130969630, 2130969631, 2130969632,
            2130969633, 2130969634, 2130969822, 2130969823, 2130969824};
    public static final int[] ATTRS_094 = new int[]{16843126, 16843465, 2130969441};
    public static final int[] ATTRS_095 = new int[]{2130969644};
    public static final int[] ATTRS_096 = new int[]{16842972, 16843551, 2130969254, 2130969408, 2130969868};
    public static final int[] ATTRS_097 = new int[]{2130969348};
    public static final int[] ATTRS_098 = new int[]{2130969375, 2130969861};
    public static final int[] ATTRS_099 = new int[]{2130969445, 2130969451};
    public static final int[] ATTRS_100 = new int[]{16842948, 16842987, 16842993, 2130969049, 2130969050,
            2130969051, 2130969052, 2130969053, 2130969214, 2130969549, 2130969621, 2130969636};
    public static final int[] ATTRS_101 = new int[]{2130969167};
    public static final int[] ATTRS_102 = new int[]{2130968691};
    public static final int[] ATTRS_103 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968823, 2130968861,
            2130968942, 2130969099, 2130969138, 2130969211, 2130969524, 2130969525, 2130969565, 2130969566, 2130969659,
            2130969668, 2130969869};
    /**
     * Ten elements, and every position has a constant. 2130968894 is absent, which is why
     * positions from 5 on lag the number by one.
     */
    public static final int[] ATTRS_104 = new int[]{2130968889, 2130968890, 2130968891, 2130968892, 2130968893,
            2130968895, 2130968896, 2130968897, 2130968898, 2130968899};
    public static final int[] ATTRS_105 = new int[]{2130968878, 2130968879, 2130968880, 2130968881, 2130968882,
            2130968883, 2130968884, 2130969586, 2130969589, 2130969653, 2130969654};
    /**
     * Twenty-two elements. Constants cover every position except 1.
     */
    public static final int[] ATTRS_106 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969102,
            2130969103, 2130969202, 2130969203, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969791,
            2130969792, 2130969793, 2130969797, 2130969826, 2130969827, 2130969828, 2130969830};
    public static final int[] ATTRS_107 = new int[]{2130969618, 2130969619, 2130969620};
    /**
     * Eight elements, and every position has a constant, 0 to 7.
     */
    public static final int[] ATTRS_108 = new int[]{16843039, 2130968613, 2130968636, 2130968663, 2130968666,
            2130968667, 2130969001, 2130969354};
    public static final int[] ATTRS_109 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969496};
    public static final int[] ATTRS_110 = new int[]{16842960, 2130968869};
    /**
     * Same contents as ATTRS_008, but it is a distinct array object.
     */
    public static final int[] ATTRS_111 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_112 = new int[]{16843161};
    public static final int[] ATTRS_113 = new int[]{2130968943};
    public static final int[] ATTRS_114 = new int[]{16843044, 16843045, 16843074, 2130969600, 2130969629,
            2130969673, 2130969674, 2130969678, 2130969788, 2130969789, 2130969790, 2130969825, 2130969832,
            2130969833};
    public static final int[] ATTRS_115 = new int[]{2130969857};
    public static final int[] ATTRS_116 = new int[]{16842754, 16842994, 16843087};
    /**
     * Twenty-six elements, and every position has a constant. 2130969704 is absent, so the last
     * three positions lag their numbers by one.
     */
    public static final int[] ATTRS_117 = new int[]{2130969681, 2130969682, 2130969683, 2130969684, 2130969685,
            2130969686, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694,
            2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703,
            2130969705, 2130969706, 2130969707};
    /**
     * Sixteen elements. Constants cover 0 to 10, 12 and 14.
     */
    public static final int[] ATTRS_118 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969082, 2130969091, 2130969720,
            2130969761};
    public static final int[] ATTRS_119 = new int[]{2130969758};
    /**
     * Sixty-five elements, the longest of the arrays that have constants. Positions 55 and 56 have
     * no constant.
     */
    public static final int[] ATTRS_120 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968707,
            2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716,
            2130968717, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130969009, 2130969010,
            2130969011, 2130969012, 2130969013, 2130969014, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025,
            2130969026, 2130969027, 2130969031, 2130969107, 2130969108, 2130969109, 2130969110, 2130969116, 2130969117,
            2130969119, 2130969120, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969472, 2130969473,
            2130969474, 2130969510, 2130969511, 2130969512, 2130969586, 2130969589, 2130969639, 2130969640, 2130969641,
            2130969642, 2130969643, 2130969665, 2130969666, 2130969667};
    /**
     * Three elements, and every position has a constant, 0 to 2.
     */
    public static final int[] ATTRS_121 = new int[]{16842804, 2130969015, 2130969016};
    public static final int[] ATTRS_122 = new int[]{16842927, 16843072, 2130968728, 2130968831, 2130968832,
            2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130969306, 2130969307, 2130969355,
            2130969366, 2130969416, 2130969417, 2130969496, 2130969660, 2130969662, 2130969663, 2130969801, 2130969805,
            2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812};
    /**
     * Seven elements, and every position has a constant, 0 to 6.
     */
    public static final int[] ATTRS_123 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968666};
    /**
     * Its twelve numbers also appear in ATTRS_055, starting one position later there, because
     * ATTRS_055 begins with 16843551. No constant names ATTRS_124.
     */
    public static final int[] ATTRS_124 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969834};
    public static final int[] ATTRS_125 = new int[]{16842960, 2130968656, 2130968865, 2130968866, 2130968993,
            2130969213, 2130969405, 2130969461, 2130969637, 2130969835, 2130969837};
    public static final int[] ATTRS_126 = new int[]{2130968869, 2130969544, 2130969545, 2130969546, 2130969547};
    public static final int[] ATTRS_127 = new int[]{16842752, 16842970, 2130969447, 2130969450, 2130969780};
    public static final int[] ATTRS_128 = new int[]{16842964, 2130968666, 2130968667};
    public static final int[] ATTRS_129 = new int[]{16842948};
    /**
     * Like every array numbered above 123, it has no index constant in this class. Its three
     * positions are fixed only by the order written here.
     */
    public static final int[] ATTRS_130 = new int[]{16842960, 16842994, 16842995};
}
