// Stand-in for part of JPush's core library (cn.jiguang.collect), which is not served: receives the cells the vendored
// CellInfoCollector found.
package cn.jiguang.collect.location.cell;

import org.json.JSONArray;

public interface CellInfoCallback {

    void onCellInfo(JSONArray cells);

    void onFinished();
}
