// Stand-in for the Qiniu Android SDK (com.qiniu.android), not used because the real one looks its upload hosts up on
// Qiniu's cloud: asked while sending whether the upload is to stop.
package com.qiniu.android.storage;

public interface UpCancellationSignal {

    boolean isCancelled();
}
