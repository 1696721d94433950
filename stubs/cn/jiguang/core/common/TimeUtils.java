// Stand-in for JPush's core library (cn.jiguang.core), which is not served: the clock the vendored CellInfoCollector
// reads.
package cn.jiguang.core.common;

public class TimeUtils {

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
