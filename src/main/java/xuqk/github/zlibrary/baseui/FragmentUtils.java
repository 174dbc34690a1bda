/*
 * Adds a fragment with no container, under a tag, to a FragmentManager.
 */
package xuqk.github.zlibrary.baseui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentUtils {

    /**
     * 添加无界面的Fragment。立即提交，之后即可按tag找到；
     * FragmentManager正在执行事务时（如在Fragment生命周期回调中）改为排队提交
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, String tag) {
        try {
            // commitNow runs the transaction at once, so findFragmentByTag finds the fragment
            // straight away. It throws IllegalStateException while the manager is already
            // executing transactions.
            fragmentManager.beginTransaction().add(fragment, tag).commitNowAllowingStateLoss();
        } catch (IllegalStateException e) {
            // The fallback only queues the commit, so the tag lookup succeeds only after the queue
            // runs.
            fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
        }
    }
}
