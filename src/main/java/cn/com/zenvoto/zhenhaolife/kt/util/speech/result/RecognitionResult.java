/*
 * Turns the JSON string of a recognition event into a plain object. It keeps the raw text, the
 * error code and description, the result type and the candidate results. A parsing failure is
 * printed and leaves whatever fields were read before it.
 */
package cn.com.zenvoto.zhenhaolife.kt.util.speech.result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * asr.partial / asr.finish 事件参数的解析结果
 */
public class RecognitionResult {
    private String originJson;
    private String[] results;
    private String resultType;
    private String bestResult;
    private int error = -1;
    private String errorDesc;

    public static RecognitionResult parse(String jsonStr) {
        RecognitionResult result = new RecognitionResult();
        result.originJson = jsonStr;
        try {
            // Null input parses as an empty object, leaving error at -1 and the string fields
            // empty.
            JSONObject json = new JSONObject(jsonStr == null ? "{}" : jsonStr);
            // A missing error reads -1, and hasError counts only codes above 0, so both -1 and 0
            // mean no error.
            result.error = json.optInt("error", -1);
            result.errorDesc = json.optString("desc");
            result.resultType = json.optString("result_type");
            result.bestResult = json.optString("best_result");
            // Without this array, results stays null. With ["ab","ac"] it becomes a two-element
            // array in the same order.
            JSONArray array = json.optJSONArray("results_recognition");
            if (array != null) {
                result.results = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    result.results[i] = array.getString(i);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public String[] getResults() {
        return results;
    }

    public boolean isPartialResult() {
        return "partial_result".equals(resultType);
    }

    public boolean isFinalResult() {
        return "final_result".equals(resultType);
    }

    public boolean hasError() {
        return error > 0;
    }

    public int getError() {
        return error;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String getOriginJson() {
        return originJson;
    }

    public String bestResult() {
        return bestResult;
    }
}
