// Stand-in for ML Kit's BarcodeScanner (ML Kit's native detector cannot load on the JVM): finds barcodes in an InputImage, here through ZXing.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface BarcodeScanner extends Closeable {

    /** Every barcode found in the image; an empty list when there is none. */
    Task<List<Barcode>> process(InputImage image);

    @Override
    void close();
}
