package cn.renvara.hmb.base.view.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * QR code scanner started for a result by WebActivity. The answer carries "result_type" (1 decoded,
 * 2 failed) and, when decoded, "result_string". The camera is a device this build has no decoder
 * for, so every scan answers the failure, which the caller reports to the user.
 */
public class ScanCodeActivity extends Activity {

    private static final int RESULT_TYPE_FAILED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("result_type", RESULT_TYPE_FAILED);
        setResult(RESULT_CANCELED, result);
        finish();
    }
}
