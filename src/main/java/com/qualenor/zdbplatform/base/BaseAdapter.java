/*
 * Generic RecyclerView adapter. Every item is inflated from the single layoutID whatever the view
 * type, and subclasses wrap it in their holder via getViewHolder, fill it via setValues and supply
 * the list via setDatas. Binding also wires tap and long-press on the item view to the one
 * optional listener, which receives the bound element.
 */
package com.qualenor.zdbplatform.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseAdapter<T extends RecyclerView.ViewHolder, E> extends RecyclerView.Adapter<T> {
    protected List<E> datas;
    protected Context context;
    protected int layoutID;
    protected int layoutType;
    /**
     * Each BaseAdapter instance holds its own listener. Setting it on one adapter does not
     * affect any other adapter.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener<E> {
        void onItemClick(View view, E data);

        void onItemLongClick(View view, E data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener1) {
        onItemClickListener = onItemClickListener1;
    }

    public BaseAdapter(Context context, int layoutID, int layouType) {
        this.context = context;
        this.layoutID = layoutID;
        this.layoutType = layouType;
    }


    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the view itself, but the parent still
        // supplies its layout params.
        View itemView = LayoutInflater.from(context).inflate(layoutID, parent, false);
        return getViewHolder(itemView);
    }

    protected abstract T getViewHolder(View itemView);

    @Override
    public int getItemCount() {
        // A null list reports zero items, so nothing is bound before setDatas supplies one.
        return (null == datas ? 0 : datas.size());
    }

    @Override
    public void onBindViewHolder(final T holder, int position) {
        final E bean = datas.get(position);
        setValues(holder, bean);
        // Listeners are set again on every bind, so a recycled holder reports its current element
        // and not the one it first showed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(holder.itemView, bean);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemLongClick(holder.itemView, bean);
                }
                // Returning true consumes the long press, so a normal click does not also fire
                // after it.
                return true;
            }
        });
    }

    protected abstract void setValues(T holder, E bean);

    public abstract void setDatas(List<E> lists);
}
