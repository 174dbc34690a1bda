/*
 * Sends events to an EventTransport and relays the transport's replies to registered
 * EventListeners on the Android main thread. Each dispatch installs a fresh relay listener on the
 * transport before sending, so replies reach whichever listeners are registered when they arrive.
 * The listeners list is guarded by its own lock in add, remove and the relay loop.
 */
package com.baidu.speech.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.speech.EventDispatcher;
import com.baidu.speech.EventListener;

import java.util.ArrayList;

public class MessageDispatcher implements EventDispatcher{
	
	private ArrayList<EventListener> listeners = new ArrayList<EventListener>();
    private EventTransport transport;
    private Context mContext;
    private Handler mHandler = new Handler(Looper.getMainLooper());

	public MessageDispatcher( Context context ) {
		mContext = context;
		try {
			// If the transport cannot be built, transport stays null and every later dispatch does
			// nothing.
			transport = new EventTransport(mContext);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void addListener(EventListener listener) {
		if (listener != null) {
			synchronized (listeners) {
				listeners.add(listener);
			}
		}
	}

	@Override
	public void removeListener(EventListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}
	
	@Override
	public void dispatch(final String name,final String params,final byte[] data,final int offset,final int length){
		// Null or empty event names are dropped before reaching the transport.
		if (TextUtils.isEmpty(name)) {
            return;
        }
		if (transport != null) {
            transport.setListener(new EventListener() {
                @Override
                public void onEvent(final String name,final String params,final byte[] data,final int offset,final int length) {
                	synchronized (listeners) {
                		for (final EventListener listener : listeners) {
                			// One Runnable per listener is posted to the main looper, so callbacks
                			// run after onEvent returns and outside the lock; a listener removed
                			// in the meantime still receives events already posted for it.
                			mHandler.post(new Runnable() {
                				public void run() {
                					if(listener!=null){
                                        listener.onEvent(name,params,data, offset, length);
                                    }
                				}
                			});
                        }
					}
                }
            });
            transport.send(name,params);
        }
	}
}
