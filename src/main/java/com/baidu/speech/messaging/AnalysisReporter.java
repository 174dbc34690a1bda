/*
 * Collects one usage-statistics record per recognition session and one per wake-up start, and
 * persists them through AnalysisStore. dispatch on asr.start creates the shared analysisInfo
 * record. onMessageWithFlag then fills pid and decoder on asr.ready and the error on asr.finish,
 * and saves and flushes the record on asr.exit. So asr.start must be dispatched first, or
 * analysisInfo is null and the resulting exception is caught. Wake-up records are built, saved and
 * flushed at once inside dispatch. Exceptions from parsing or storage are caught and printed, not
 * thrown.
 */
package com.baidu.speech.messaging;

import android.content.Context;
import android.util.Log;

import com.baidu.speech.EventDispatcher;
import com.baidu.speech.EventListener;
import com.baidu.speech.stats.analysis.AnalysisStore;

import org.json.JSONObject;

public class AnalysisReporter implements MessageCallback, EventDispatcher {

    private static final String TAG = "Analysis";

    /**
     * Shared instance created lazily by getInstance; the public constructor can still build
     * separate instances.
     */
    private static AnalysisReporter instance = null;
    private static final boolean DEBUG = false;

    // 日志信息
    private AnalysisStore.AnalysisInfo analysisInfo;

    private final Context context;

    public AnalysisReporter(Context ctx) {
        context = ctx;
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; only the application
     * context is kept, so a short-lived context passed here is not held.
     */
    public static synchronized AnalysisReporter getInstance(Context context) {
        if (instance == null) {
            instance = new AnalysisReporter(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onMessage(String name, String params, byte[] data, int offset,int length) {
    }
    @Override
	public void onMessageWithFlag(String name,String params,byte[] data,int offset,int length, boolean finish){
		try{
			if("asr.ready".equals(name)){
				JSONObject object = new JSONObject(params);
				// getInt throws when pid is missing, so neither pid nor decoder is updated and the
				// catch below handles the event.
				int pid = object.getInt("pid");
				analysisInfo.pid = pid;
				// Prefers decoder-server.decoder, then decoder, then 0; for example, params
				// {"decoder":2} gives 2.
				int decoder = object.optInt("decoder-server.decoder",object.optInt("decoder", 0));
				analysisInfo.decoder = decoder;
			}
			//失败事件
			if("asr.finish".equals(name)){
				JSONObject object = new JSONObject(params);
				// A missing sub_error records 0.
				int sub_error = object.optInt("sub_error",0);
				analysisInfo.error_code = sub_error;
			}
			
			//保存日志
			if("asr.exit".equals(name)){
				// Saves the record from the latest asr.start; it is not cleared afterwards, so a
				// second asr.exit without a new asr.start saves the same record again.
				AnalysisStore.save(context, analysisInfo);
				AnalysisStore.flush(context);
			}
		}catch(Exception e){
			if(Log.isLoggable(TAG, Log.DEBUG)){
				Log.d(TAG, "", e);
			}
			e.printStackTrace();
		}
	}

    @Override
    public void addListener(EventListener listener) {
    }

    @Override
    public void removeListener(EventListener listener) {
    }

    @Override
    public void dispatch(String name,String params,byte[] data,int offset,int length){
        try{
        	//数据存储逻辑
        	if("asr.start".equals(name)){
        		int appid = 0;
        		JSONObject object = new JSONObject(params);
                appid = object.optInt("appid",0);
                // A new record per asr.start replaces the previous session's record, so later
                // asr.ready and asr.finish values land on the current session.
                analysisInfo = new AnalysisStore.AnalysisInfo();
                
        		analysisInfo.appId = appid;
        		analysisInfo.pkg = context.getPackageName();
        		analysisInfo.time = System.currentTimeMillis();
        		// A timeout of 0 marks long speech; a missing key (-1) or any other value marks
        		// normal recognition.
        		int finishTimeout = object.optInt("vad.endpoint-timeout", -1);
        		if(finishTimeout == 0){
        			analysisInfo.type = "asr_longspeech";
        		}else{
        			analysisInfo.type = "asr_normal";
        		}
        	}
        	//唤醒日志保存
        	if("wp.start".equals(name)){
        		JSONObject object = new JSONObject(params);
        		AnalysisStore.AnalysisInfo info = new AnalysisStore.AnalysisInfo();
        		info.pid = 0;
        		info.error_code = 0;
        		// getInt makes appid required here: without it the exception skips saving, so no
        		// wake-up record is written.
        		info.appId = object.getInt("appid");
        		info.time = System.currentTimeMillis();
        		info.pkg = context.getPackageName();
        		info.type = "wakeup";
        		AnalysisStore.save(context, info);
                AnalysisStore.flush(context);
        	}
        }catch(Exception e){
			if(Log.isLoggable(TAG, Log.DEBUG)){
				Log.w(TAG, "", e);
			}
			e.printStackTrace();
		}
    }
}
