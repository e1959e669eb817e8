package com.c114.c114__android.untils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The mail password the server sends locked in URL-safe Base64, made readable for the mail login. */
public class Base64Encoder {

    public static String encode_url(String locked) {
        if (locked == null) return "";
        return new String(Base64.decode(locked, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
