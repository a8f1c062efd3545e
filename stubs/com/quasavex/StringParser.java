// Stand-in for a part of the com.quasavex barcode decoder SDK (on no registry), named StringParser here: the
// automatic gain control's counters, shared by the decoder: frames seen since the last ISO and exposure
// change, and the gain passes run.
package com.quasavex;

public class StringParser {
    private static final StringParser instance = new StringParser();

    public int isoCount;
    public int exposureCount;
    public int passCount;

    public static StringParser getInstance() {
        return instance;
    }
}
