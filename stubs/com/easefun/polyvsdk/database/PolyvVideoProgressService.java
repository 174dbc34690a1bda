// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served): saved playback positions, kept in memory.
package com.easefun.polyvsdk.database;

import com.easefun.polyvsdk.vo.PolyvVideoProgressVO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PolyvVideoProgressService {
    private final Map<String, PolyvVideoProgressVO> mProgress = new HashMap<>();

    public synchronized PolyvVideoProgressVO getVideoProgress(String vid) {
        return mProgress.get(vid);
    }

    public synchronized void insertVideoProgress(PolyvVideoProgressVO progress) {
        mProgress.put(progress.getVid(), progress);
    }

    public synchronized void deleteVideoProgress(String vid) {
        mProgress.remove(vid);
    }

    /** Deletes positions saved longer ago than the given months, days and hours. */
    public synchronized void deleteOverdueVideoProgress(int month, int day, int hour) {
        long age = ((month * 30L + day) * 24L + hour) * 3600_000L;
        long now = System.currentTimeMillis();
        for (Iterator<PolyvVideoProgressVO> it = mProgress.values().iterator(); it.hasNext(); ) {
            if (now - it.next().getTime() > age) {
                it.remove();
            }
        }
    }
}
