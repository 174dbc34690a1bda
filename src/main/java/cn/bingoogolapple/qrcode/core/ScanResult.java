/*
 * Holds the text decoded from a code and, when the two-argument constructor is used, the corner
 * points found for it.
 */
package cn.bingoogolapple.qrcode.core;

import android.graphics.PointF;

/**
 * 解析二维码/条形码后得到的结果对象
 */
public class ScanResult {
    /** 扫描/解析出的内容 */
    String result;

    /** 二维码的角标 */
    PointF[] resultPoints;

    public ScanResult(String result) {
        this.result = result;
    }

    public ScanResult(String result, PointF[] resultPoints) {
        this.result = result;
        this.resultPoints = resultPoints;
    }
}
