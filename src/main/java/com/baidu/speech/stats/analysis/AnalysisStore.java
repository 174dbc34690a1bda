/*
 * Collects AnalysisInfo records in a static in-memory list and, on flush, appends them as JSON
 * objects to an array stored under one key in a private preferences file. Both methods synchronize
 * on the class, so records saved from several threads land in one queue and flush iterates over a
 * list nobody else is changing.
 */
package com.baidu.speech.stats.analysis;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps recognition statistics in memory until flush appends them to a private preferences file.
 */
public class AnalysisStore {

    private static final String PREFS = "asr_analysis";
    private static final String KEY = "records";
    /**
     * Shared by every caller in the process; only flush empties it.
     */
    private static final List<AnalysisInfo> pending = new ArrayList<>();

    public static synchronized void save(Context context, AnalysisInfo info) {
        // Null records are skipped.
        if (info != null) {
            pending.add(info);
        }
    }

    public static synchronized void flush(Context context) {
        // Nothing queued means preferences are not opened at all.
        if (pending.isEmpty()) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            // The stored array is read first so records accumulate across flushes; "[]" when
            // nothing is stored yet.
            JSONArray records = new JSONArray(prefs.getString(KEY, "[]"));
            for (AnalysisInfo info : pending) {
                records.put(new JSONObject()
                        .put("pid", info.pid)
                        .put("decoder", info.decoder)
                        .put("error_code", info.error_code)
                        .put("appId", info.appId)
                        .put("pkg", info.pkg)
                        .put("type", info.type)
                        .put("time", info.time));
            }
            // apply updates memory at once and writes the file asynchronously.
            prefs.edit().putString(KEY, records.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the catch too, so the queue is emptied whether or not the write happened.
        pending.clear();
    }

    public static class AnalysisInfo {
        public int pid;
        public int decoder;
        public int error_code;
        public int appId;
        public String pkg;
        public String type;
        public long time;
    }
}
