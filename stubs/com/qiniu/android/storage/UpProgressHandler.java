// Stand-in for the Qiniu Android SDK (com.qiniu.android), not used because the real one looks its upload hosts up on
// Qiniu's cloud: told on the main looper how much of the file is sent, from 0 to 1.
package com.qiniu.android.storage;

public interface UpProgressHandler {

    void progress(String key, double percent);
}
