/*
 * Turns a stream quality code into a label from string resources. The MTS variant matches
 * substrings, ignoring case, in a fixed order and keeps the piece after the first underscore. The
 * SaaS variant needs an exact code and falls back to the OD label.
 */
package com.c114.c114__android.videoui;

import android.content.Context;
import android.text.TextUtils;

import com.c114.c114__android.R;

/**
 * 清晰度 变名字
 */

public class QualityLanguage {

    /**
     * 获取多媒体模板名字
     */
    public static String getMtsLanguage(Context context, String quality) {
        // A null or empty code yields null.
        if (TextUtils.isEmpty(quality)) {
            return null;
        }

        // XLD is tested before LD because "XLD" also contains "LD". For example, "XLD_2" yields
        // the XLD label followed by "_2".
        if (quality.toUpperCase().contains("XLD")) {
            String name = context.getString(R.string.alivc_mts_xld_definition);
            if (quality.contains("_")) {
                // Only the second piece is kept, so "LD_a_b" gives the label plus "_a". A code
                // such as "LD_" has no second piece, and array[1] throws
                // ArrayIndexOutOfBoundsException.
                String[] array = quality.split("_");
                return name + "_" + array[1];
            } else {
                return name;
            }
        } else if (quality.toUpperCase().contains("LD")) {
            String name = context.getString(R.string.alivc_mts_ld_definition);
            if (quality.contains("_")) {
                String[] array = quality.split("_");
                return name + "_" + array[1];
            } else {
                return name;
            }
        } else if (quality.toUpperCase().contains("SD")) {
            String name = context.getString(R.string.alivc_mts_sd_definition);
            if (quality.contains("_")) {
                String[] array = quality.split("_");
                return name + "_" + array[1];
            } else {
                return name;
            }

        } else if (quality.toUpperCase().contains("FHD")) {
            String name = context.getString(R.string.alivc_mts_fhd_definition);
            if (quality.contains("_")) {
                String[] array = quality.split("_");
                return name + "_" + array[1];
            } else {
                return name;
            }

        } else if (quality.toUpperCase().contains("HD")) {
            String name = context.getString(R.string.alivc_mts_hd_definition);
            if (quality.contains("_")) {
                String[] array = quality.split("_");
                return name + "_" + array[1];
            } else {
                return name;
            }
        }

        // A code matching none of the five markers, such as "OD", yields null.
        return null;
    }

    /**
     * 获取saas模板名字
     */
    public static String getSaasLanguage(Context context, String quality) {
        // Comparisons are exact and case-sensitive, with the constant first, so a null code falls
        // through to the default without throwing.
        if ("FD".equals(quality)) {
            return context.getString(R.string.alivc_fd_definition);
        } else if ("LD".equals(quality)) {
            return context.getString(R.string.alivc_ld_definition);
        } else if ("SD".equals(quality)) {
            return context.getString(R.string.alivc_sd_definition);
        } else if ("HD".equals(quality)) {
            return context.getString(R.string.alivc_hd_definition);
        } else if ("2K".equals(quality)) {
            return context.getString(R.string.alivc_k2_definition);
        } else if ("4K".equals(quality)) {
            return context.getString(R.string.alivc_k4_definition);
        } else if ("SQ".equals(quality)) {
            return context.getString(R.string.alivc_sq_definition);
        } else if ("HQ".equals(quality)) {
            return context.getString(R.string.alivc_hq_definition);
        } else if ("OD".equals(quality)) {
            return context.getString(R.string.alivc_od_definition);
        }

        // Unknown codes, null included, get the same label as "OD".
        return context.getString(R.string.alivc_od_definition);
    }
}
