/*
 * Container activity that hosts fragments in R.id.fragment_container and keeps its own stack of
 * fragment tags to drive back navigation. Subclasses build a transaction with addFragment, commit
 * it, then call pushTag. addFragment checks isStackEmpty, so pushing the tag first would give the
 * first fragment an enter animation. Back removes the fragment whose tag is on top with a
 * slide-out, or falls back to the default behaviour when exactly one tag remains.
 */
package cn.com.zenvoto.zhenhaolife.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

import java.util.LinkedList;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;


// 这类activity用来装fragment
public abstract class ZFragmentActivity extends AppCompatActivity {
    protected FragmentManager fragmentManager;
    private ZFragmentActivity activity;
    // Fragment的tag栈，维护当前显示的Fragment
    private LinkedList<String> fragmentTags = new LinkedList<>();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        activity = this;
        // The toolbar is optional: when the layout has no view with that id, findViewById returns
        // null and styling is skipped.
        UniformToolbar toolbar = (UniformToolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setBackgroundColor(Color.WHITE);
            ViewCompat.setElevation(toolbar, DensityUtils.dpToPx(this, 4.0F));
        }
        fragmentManager = getSupportFragmentManager();

        initData(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // With an empty stack the size is 0, so control reaches popTag, and LinkedList.pop throws
        // NoSuchElementException.
        if (isSingleFragment()) {
            super.onBackPressed();
        } else {
            Fragment item = fragmentManager.findFragmentByTag(popTag());
            // The removal is not added to the fragment manager's back stack, so the tag stack is
            // the only record of fragment order.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(0, R.anim.base_slide_right_out)
                    .remove(item)
                    .commit();
        }

    }

    protected AppCompatActivity getActivity() {
        return activity;
    }

    /***********************************************************/
    public void pushTag(String tag) {
        // push, pop and peek all work at the head of the list; peek returns null when the list is
        // empty.
        fragmentTags.push(tag);
    }

    // 弹出当前tag
    public String popTag() {
        return fragmentTags.pop();
    }

    // 查看栈顶的tag
    public String peekTag() {
        return fragmentTags.peek();
    }

    // 判断是否单Fragment
    public boolean isSingleFragment() {
        return fragmentTags.size() == 1;
    }

    public boolean isStackEmpty() {
        return fragmentTags.isEmpty();
    }

    /***********************************************************/
    // 添加Fragment至容器，非首个Fragment带进入动画
    protected FragmentTransaction addFragment(Fragment f, String tag) {
        FragmentTransaction tr = fragmentManager.beginTransaction();
        if (!isStackEmpty()) {
            tr.setCustomAnimations(R.anim.base_slide_right_in, 0);
        }
        tr.add(R.id.fragment_container, f, tag);
        // Returned uncommitted; the caller must commit it.
        return tr;
    }
}
