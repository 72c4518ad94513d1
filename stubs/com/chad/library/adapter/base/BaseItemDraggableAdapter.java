// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library, 2.9.x API): the adapter that rows can
// also be dragged in. The project's adapters only bind rows with it (no drag or swipe is switched on),
// so it is a BaseQuickAdapter.
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
