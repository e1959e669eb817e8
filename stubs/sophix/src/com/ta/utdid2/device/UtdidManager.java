// Stand-in for the device-id SDK's UtdidManager (a random id made once per install and kept in preferences):
// only the members this app calls.
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class UtdidManager {
    private static final UtdidManager INSTANCE = new UtdidManager();

    public static UtdidManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getUtdid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("utdid", Context.MODE_PRIVATE);
        String id = prefs.getString("utdid", null);
        if (id == null) {
            byte[] bytes = new byte[12];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) hex.append(String.format("%02x", b));
            id = hex.toString();
            prefs.edit().putString("utdid", id).apply();
        }
        return id;
    }
}
