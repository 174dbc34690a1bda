/*
 * Holds one tool entry as a display name, an Android Intent to launch and an int image resource,
 * each readable and replaceable through its getter and setter.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import android.content.Intent;

public class ToolEntity {
    private String toolName;
    /**
     * Stored exactly as passed in; nothing here copies or checks it, so a null Intent is kept as
     * null.
     */
    private Intent toolIntent;
    private int imageResource;

    public ToolEntity(String toolName, Intent toolIntent, int imageResource) {
        this.toolName = toolName;
        this.toolIntent = toolIntent;
        this.imageResource = imageResource;
    }

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public Intent getToolIntent() {
        return toolIntent;
    }

    public void setToolIntent(Intent toolIntent) {
        this.toolIntent = toolIntent;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }
}
