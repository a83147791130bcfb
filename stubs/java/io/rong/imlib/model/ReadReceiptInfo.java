// Stand-in for RongCloud IMLib's ReadReceiptInfo (not served on Maven Central): whether a message asked
// for a read receipt and whether it was answered. The in-process stand-in sends no receipts.
package io.rong.imlib.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadReceiptInfo {

    private boolean isReadReceiptMessage;
    private boolean hasRespond;

    /**
     * Both flags always stay false in this stub, unlike IMLib, which sets them.
     */
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("isReadReceiptMessage", isReadReceiptMessage);
            json.put("hasRespond", hasRespond);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
