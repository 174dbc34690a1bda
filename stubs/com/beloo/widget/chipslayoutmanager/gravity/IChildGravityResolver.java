// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager, not served): the gravity of each item in its row.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
