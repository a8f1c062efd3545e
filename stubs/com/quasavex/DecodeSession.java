// Stand-in for a part of the com.quasavex barcode decoder SDK (on no registry), named DecodeSession here: it keeps
// the mode the decoder set for the decode under way.
package com.quasavex;

public class DecodeSession {
    public static final DecodeSession instance = new DecodeSession();

    private int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
