// Stand-in for part of JPush's core library (cn.jiguang.collect), which is not served: told when the vendored
// CellInfoCollector has finished a collection.
package cn.jiguang.collect.location.cell;

public interface CellInfoListener {

    void onCollectEnd();
}
