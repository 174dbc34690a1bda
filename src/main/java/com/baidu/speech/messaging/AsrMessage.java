/*
 * Plain carrier for one engine event: its name, params string and a slice of data given by offset
 * and length. The array reference is stored as given, not copied. flag stays false unless set
 * through the six-argument constructor.
 */
package com.baidu.speech.messaging;

public class AsrMessage {

    private static final String TAG = "ASRMessage";

    public String event = "";
    public String params = "";
    public byte[] data = null;
    public int mOffset = 0;
    public int mLength = 0;
    public boolean flag = false;
	
    public AsrMessage( String event, String params,byte[] data, int offset, int length ) {
    	this.event  = event;
    	this.params = params;
    	this.data   = data;
    	this.mOffset  = offset;
    	this.mLength  = length;
    	this.flag = false;	
    }
    
    public AsrMessage( String event, String params,byte[] data, int offset, int length, boolean flag ) {
        this.event  = event;
        this.params = params;
        this.data   = data;
        this.mOffset  = offset;
        this.mLength  = length;
        this.flag = flag;  
    }
    
}
