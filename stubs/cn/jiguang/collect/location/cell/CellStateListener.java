// Stand-in for part of JPush's core library (cn.jiguang.collect), which is not served: the signal-strength listener
// the vendored CellInfoCollector registers when the cell list must be read the old way. On the first reading it keeps
// the strength, stops listening and reports the serving and neighbouring cells.
package cn.jiguang.collect.location.cell;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import org.json.JSONArray;

class CellStateListener extends PhoneStateListener {

    private final CellInfoCollector mCollector;

    CellStateListener(CellInfoCollector collector) {
        mCollector = collector;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        // GSM signal strength in ASU converted to dBm, as for the neighbouring cells.
        mCollector.defaultSignalStrength = signalStrength.getGsmSignalStrength() * 2 - 113;
        mCollector.stopListening();
        CellInfoCollector.appendCurrentCells(mCollector, new JSONArray());
    }
}
