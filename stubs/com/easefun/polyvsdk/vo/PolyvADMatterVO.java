// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served): an advertisement (ads are never opened here).
package com.easefun.polyvsdk.vo;

public class PolyvADMatterVO {
}
