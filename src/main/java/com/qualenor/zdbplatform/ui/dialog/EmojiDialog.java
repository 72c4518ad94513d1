/*
 * Shows a dialog fragment anchored to the bottom of the screen, with a seven-column grid of emoji
 * strings, and reports each tapped string to a registered listener. onCreateView splits the
 * '-'-separated emojiStr into mDatas and builds the adapter over that same list. Item clicks index
 * back into mDatas, so the grid and the callback always agree. onResume stretches the window to
 * full width, and onDismiss forwards the dismissal to an optional listener. The emoji listener is
 * read only when a cell is tapped, so it must be set before the first tap.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.EmojiAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmojiDialog extends DialogFragment {


    RecyclerView mRecyclerView;

    EmojiAdapter mAdapter;

    onEmjiListener mOnEmjiListener;

    /**
     * Kept as a field, so it outlives the view; it is the list the adapter shows and the list
     * click positions are looked up in.
     */
    List<String> mDatas = new ArrayList<>();

    /**
     * Holds 55 entries separated by '-'. The last entry has no trailing '-', so split yields
     * exactly 55 cells with no empty one. No entry may contain '-' itself.
     */
    String emojiStr = "\uD83D\uDE00-" +
            "\uD83D\uDE01-" +
            "\uD83D\uDE02-" +
            "\uD83D\uDE03-" +
            "\uD83D\uDE04-" +
            "\uD83D\uDE05-" +
            "\uD83D\uDE06-" +
            "\uD83D\uDE09-" +
            "\uD83D\uDE0A-" +
            "\uD83D\uDE0B-" +
            "\uD83D\uDE0E-" +
            "\uD83D\uDE0D-" +
            "\uD83D\uDE18-" +
            "\uD83D\uDE19-" +
            "\uD83D\uDE1A-" +
            "\uD83D\uDE10-" +
            "\uD83D\uDE0F-" +
            "\uD83D\uDE23-" +
            "\uD83D\uDE25-" +
            "\uD83D\uDE2E-" +
            "\uD83D\uDE2B-" +
            "\uD83D\uDE34-" +
            "\uD83D\uDE1C-" +
            "\uD83D\uDE1D-" +
            "\uD83D\uDE12-" +
            "\uD83D\uDE14-" +
            "\uD83D\uDE32-" +
            "\uD83D\uDE24-" +
            "\uD83D\uDE2D-" +
            "\uD83D\uDE27-" +
            "\uD83D\uDE33-" +
            "\uD83D\uDE21-" +
            "\uD83D\uDE1F-" +
            "\uD83D\uDE37-" +
            "\uD83D\uDE2C-" +
            "\uD83D\uDE4A-" +
            "\uD83D\uDC68\u200D-" +
            "\uD83D\uDC48-" +
            "\uD83D\uDC49-" +
            "\uD83C\uDC04-" +
            "\uD83D\uDC4D-" +
            "\uD83D\uDC4A-" +
            "\u2764\uFE0F-" +
            "\uD83D\uDCA3-" +
            "\uD83D\uDCA5-" +
            "\uD83D\uDC36-" +
            "\uD83D\uDC31-" +
            "\uD83D\uDC34-" +
            "\uD83D\uDC2E-" +
            "\uD83D\uDC37-" +
            "\uD83D\uDC2D-" +
            "\uD83D\uDC3C-" +
            "\uD83C\uDF39-" +
            "\uD83D\uDEB2-" +
            "\uD83C\uDF7A";


    /**
     * Receives the dismissal that onDismiss forwards. It may stay null.
     */
    private DialogInterface.OnDismissListener mOnClickListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnClickListener = listener;
    }

    public void setEmojiClickListener(onEmjiListener listener) {
        this.mOnEmjiListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Requesting the no-title feature works here because the dialog's content view is set only
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.emoji_layout, container);

        mRecyclerView = view.findViewById(R.id.rcl_emoji);
        // With seven columns, the 55 entries fill 7 full rows plus 6 cells in an eighth row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        // Clearing first stops a rebuilt view from appending a second copy of the entries to the
        // surviving field list.
        mDatas.clear();
        mDatas.addAll(Arrays.asList(emojiStr.split("-")));
        mAdapter = new EmojiAdapter(R.layout.item_emoji, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mDatas, the same list the adapter renders, so the listener
                // receives exactly the tapped string.
                mOnEmjiListener.onEmojiClick(mDatas.get(position));
            }
        });

        // These are the window's current attributes. setAttributes is what makes the new gravity
        // and animation style take effect.
        WindowManager.LayoutParams lp=getDialog().getWindow().getAttributes();
        lp.gravity=Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.windowAnimations= R.style.bottomSheet_animation;
        getDialog().getWindow().setAttributes(lp);

        return view;
    }


    /**
     * super runs the fragment's own dismissal first. The null check makes the forwarding listener
     * optional.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The width is applied each time the fragment resumes, after the dialog window exists. This
     * makes it span the full width while its height follows the content.
     */
    @Override
    public void onResume() {
        super.onResume();

        //设置dialog宽高
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Callback with a single method that receives the tapped entry as a string.
     */
    public interface onEmjiListener {
        public void onEmojiClick(String emoji);
    }

}
