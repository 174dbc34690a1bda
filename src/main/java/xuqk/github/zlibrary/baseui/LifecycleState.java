/*
 * Lifecycle stages of a page, declared in callback order from creation to detach.
 */
package xuqk.github.zlibrary.baseui;

/**
 * 页面生命周期状态，用于RxJava绑定生命周期
 */
public enum LifecycleState {
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY,
    DETACH
}
