/*
 * Lazily opens one ObjectBox store for the app and hands out cached boxes for list items, tabs and
 * history entries. Each getter uses double-checked locking on the class monitor over a volatile
 * field, so concurrent first calls create at most one instance. Every box getter calls getBoxStore
 * first, so whichever getter runs first also opens the store. The store is built with
 * App.getInstance() as its Android context, so the application object must exist before the first
 * call. clearAll empties the list-item, history and tab boxes on an RxJava io thread and returns
 * at once.
 */
package cn.com.zenvoto.zhenhaolife.data.local;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemForHistoryEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.MyObjectBox;
import cn.com.zenvoto.zhenhaolife.data.entity.TabEntity;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class BoxHelper {
    /**
     * Volatile so that a thread skipping the synchronized block still sees a fully built store,
     * which double-checked locking depends on.
     */
    private static volatile BoxStore boxStore;
    private static volatile Box<ListItemEntity> listItemBox;
    private static volatile Box<TabEntity> tabBox;
    private static volatile Box<ListItemForHistoryEntity> historyBox;

    /**
     * Only static access is intended, so no instances can be made.
     */
    private BoxHelper() {
    }

    public static BoxStore getBoxStore() {
        if (boxStore == null) {
            synchronized (BoxHelper.class) {
                if (boxStore == null) {
                    // The second null check inside the lock stops a thread that waited on the
                    // monitor from building a second store.
                    boxStore = MyObjectBox.builder().androidContext(App.getInstance()).build();
                }
            }
        }
        return boxStore;
    }


    /**
     * 初始化box
     */
    public static void initAll() {
        // Opens the store and caches the tab and list-item boxes up front; the history box is
        // still created on its first use.
        getTabBox();
        getListItemBox();
    }

    public static void clearAll() {
        // The removals run inside an Observable subscribed on Schedulers.io(), so the caller's
        // thread is not blocked and the method returns before the boxes are empty.
        Observable.create(emitter -> {
            getListItemBox().removeAll();
            getHistoryBox().removeAll();
            getTabBox().removeAll();
            // No items are emitted; completing only ends the stream.
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public static Box<ListItemEntity> getListItemBox() {
        if (listItemBox == null) {
            // getBoxStore also synchronizes on BoxHelper.class while this lock is held, which
            // works because Java monitors are reentrant for the same thread.
            synchronized (BoxHelper.class) {
                if (listItemBox == null) {
                    listItemBox = getBoxStore().boxFor(ListItemEntity.class);
                }
            }
        }
        return listItemBox;
    }

    public static Box<TabEntity> getTabBox() {
        if (tabBox == null) {
            synchronized (BoxHelper.class) {
                if (tabBox == null) {
                    tabBox = getBoxStore().boxFor(TabEntity.class);
                }
            }
        }
        return tabBox;
    }

    public static Box<ListItemForHistoryEntity> getHistoryBox() {
        if (historyBox == null) {
            synchronized (BoxHelper.class) {
                if (historyBox == null) {
                    historyBox = getBoxStore().boxFor(ListItemForHistoryEntity.class);
                }
            }
        }
        return historyBox;
    }
}
