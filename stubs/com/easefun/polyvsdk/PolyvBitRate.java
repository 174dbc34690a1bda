// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served): bit rates.
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    ziDong(0), liuChang(1);

    private final int num;

    PolyvBitRate(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
