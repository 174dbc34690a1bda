/*
 * Keeps a ViewModel across configuration changes by storing it in a retained fragment with no
 * view.
 */
package xuqk.github.zlibrary.baseui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 无界面的Fragment，在配置变化时保留ViewModel
 */
public class ViewModelHolder extends Fragment {
    private Object mViewModel;

    /**
     * The model is kept in a field, not in the arguments, so it survives only as long as this same
     * instance is retained.
     */
    public static ViewModelHolder create(Object viewModel) {
        ViewModelHolder holder = new ViewModelHolder();
        holder.mViewModel = viewModel;
        return holder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps mViewModel through activity recreation. After process death
        // the fragment is rebuilt through its empty constructor, and getViewModel returns null.
        setRetainInstance(true);
    }

    public Object getViewModel() {
        return mViewModel;
    }
}
