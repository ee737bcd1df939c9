// Stand-in for Play Services Vision's Barcode, which is not served here. A run builds one and sets displayValue.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int ALL_FORMATS = 0;

    /**
     * Only displayValue is kept, unlike the library's Barcode, which also has rawValue and format.
     */
    public String displayValue;
}
