/*
 * Opens the camera as soon as the screen is created and tries to read a QR code from the first
 * preview frame it is handed. Every frame ends the screen, whether or not a code is found:
 * answer() packs the outcome into the result Intent and finishes. onDestroy then detaches the
 * callback and releases the camera. If opening or starting the camera throws, the screen goes
 * straight to answer() with the failed type.
 */
package cn.renvara.hmb.base.view.business;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * QR code scanner started for a result by WebActivity: decodes the first camera preview frame. The
 * answer carries "result_type" (1 decoded, 2 failed) and, when decoded, "result_string".
 */
public class ScanCodeActivity extends Activity implements Camera.PreviewCallback {

    private static final int RESULT_TYPE_DECODED = 1;
    private static final int RESULT_TYPE_FAILED = 2;

    private Camera mCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Camera.open() returns null when there is no back camera, and the NullPointerException on
        // the next line is a RuntimeException, so that case also ends in the failed answer.
        try {
            mCamera = Camera.open();
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (RuntimeException e) {
            answer(RESULT_TYPE_FAILED, null);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The crop rectangle covers the whole frame, and the source reads only the leading
        // width×height bytes, which are the luminance plane of the preview data.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                size.width, size.height, false);
        try {
            answer(RESULT_TYPE_DECODED, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        } catch (ReaderException e) {
            answer(RESULT_TYPE_FAILED, null);
        }
    }

    private void answer(int type, String text) {
        Intent result = new Intent();
        result.putExtra("result_type", type);
        // On failure text is null, so result_string is present but null. RESULT_OK is sent in both
        // cases, so the caller tells the outcomes apart by result_type alone.
        result.putExtra("result_string", text);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
        super.onDestroy();
    }
}
