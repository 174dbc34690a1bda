/*
 * Shows dialogs through the support FragmentManager of the given Activity, which is cast to
 * FragmentActivity, so passing a plain Activity throws ClassCastException. showCustom and loading
 * build NiceDialog instances from layout resources, with a ViewConvertListener filling in the
 * views; showByClass and hideByClass find each other's dialog because both use the class name as
 * the fragment tag.
 */
package xuqk.github.zlibrary.basekit.dialog;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;

/**
 * 弹框工具：自定义确认框(title/message/confirm/cancel)、加载框，以及按类显示/隐藏的弹框。
 */
public class DialogUtils {

    /**
     * 立即显示确认框，内容由 listener 填写
     */
    public static void showCustom(Activity activity, ViewConvertListener listener) {
        // Shown at once with no tag, so hideByClass cannot find it; 40 margin and the centered
        // animation style.
        NiceDialog.newInstance()
                .setLayoutId(R.layout.dialog_custom)
                .setConvertListener(listener)
                .setMargin(40)
                .setAnimStyle(R.style.DialogCenterAnim)
                .show(((FragmentActivity) activity).getSupportFragmentManager());
    }

    /**
     * 加载框，由调用者 show
     */
    public static BaseNiceDialog loading(String content) {
        // Returned unshown; the caller shows and dismisses it. Zero dim leaves the background
        // undarkened, width -1 is passed as the width setting, and touches outside do not cancel
        // it.
        return NiceDialog.newInstance()
                .setLayoutId(R.layout.app_dialog_loading)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder holder, BaseNiceDialog dialog) {
                        // The content string is captured and set into loading_message when the
                        // dialog's view is built.
                        holder.setText(R.id.loading_message, content);
                    }
                })
                .setDimAmount(0f)
                .setWidth(-1)
                .setOutCancel(false)
                .setAnimStyle(R.style.DialogLoading);
    }

    /**
     * 以类名为 tag 显示该类的弹框
     */
    public static void showByClass(Activity activity, Class clz) {
        // clz must be a DialogFragment with an accessible no-arg constructor; an instantiation
        // failure is printed and nothing shown, while a class that isn't a DialogFragment throws
        // ClassCastException, which is not caught.
        try {
            ((DialogFragment) clz.newInstance())
                    .show(((FragmentActivity) activity).getSupportFragmentManager(), clz.getName());
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭以类名为 tag 显示的弹框
     */
    public static void hideByClass(Activity activity, Class clz) {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        // Same tag as showByClass; the instanceof check also covers a missing fragment, where
        // findFragmentByTag returns null.
        Fragment fragment = manager.findFragmentByTag(clz.getName());
        // dismissAllowingStateLoss still works after the activity has saved its state.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }
}
