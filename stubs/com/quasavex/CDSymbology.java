// Stand-in for the symbology settings of the com.quasavex barcode decoder SDK (on no registry): CDSymbology.
// Each nested class keeps one symbology's enabled flag (the SDK's own letters are kept); the types name
// what a result was decoded as.
package com.quasavex;

public class CDSymbology {

    /** What a barcode was decoded as. */
    public enum CDSymbologyType {
        QRCode, qrConfigurationCode
    }

    /** The readable name of a symbology type. */
    public static String symbologyName(CDSymbologyType type) {
        return type == null ? "" : type.name();
    }

    public static class j {
        public static boolean enabled;

        public static void i(boolean enable) {
            enabled = enable;
        }
    }

    public static class k {
        public static boolean enabled;

        public static void k(boolean enable) {
            enabled = enable;
        }
    }

    public static class w {
        public static boolean enabled;

        public static void t(boolean enable) {
            enabled = enable;
        }
    }

    public static class QRCode {
        public static boolean enabled;

        public static void m(boolean enable) {
            enabled = enable;
        }
    }

    public static class d {
        public static boolean enabled;

        public static void e(boolean enable) {
            enabled = enable;
        }
    }
}
