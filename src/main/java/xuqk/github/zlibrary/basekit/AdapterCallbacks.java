/*
 * Builds an OnListChangedCallback that turns each ObservableList change into the matching
 * RecyclerView.Adapter notify call, so changes, inserts and removals update only the affected
 * range. The callback keeps a reference to the adapter and does nothing until it is registered on
 * a list with addOnListChangedCallback.
 */
package xuqk.github.zlibrary.basekit;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ObservableList变化时通知RecyclerView.Adapter
 */
public class AdapterCallbacks {

    public static <T extends ObservableList> ObservableList.OnListChangedCallback<T> of(final RecyclerView.Adapter adapter) {
        return new ObservableList.OnListChangedCallback<T>() {
            @Override
            public void onChanged(T sender) {
                // A general change gives no positions, so everything is rebound.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(T sender, int positionStart, int itemCount) {
                // Positions and counts are passed through unchanged, so list indices must match
                // adapter positions.
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(T sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount) {
                // notifyItemMoved moves a single item, so a move of itemCount items is reported as
                // a full data-set change.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(T sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        };
    }
}
