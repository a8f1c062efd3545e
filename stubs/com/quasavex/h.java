// Stand-in for a settings class of the com.quasavex barcode decoder SDK (on no registry), under the SDK's own
// letter h: its nested g keeps one on/off setting, switched by l.
package com.quasavex;

public class h {

    public static class g {
        public static boolean enabled;

        public static void l(boolean enable) {
            enabled = enable;
        }
    }
}
