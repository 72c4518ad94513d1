/*
 * Shows an input sheet pinned to the bottom of the screen. The user types an opinion, can toggle a
 * seven-column emoji grid that appends entries to the text, and can trigger sound input or publish
 * through a host-supplied callback. onStart styles the window with a white background, bottom
 * gravity, full width and wrapped height. onCreateView finds the views, wires the three icons,
 * plays a slide-up animation and fills the grid from the '-'-separated emojiStr. mStringBuffer is
 * scratch space reused by every emoji tap and emptied after each one. setContent writes text only
 * once the view exists.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.EmojiAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvaluateReasonDialog extends DialogFragment {

    EditText et_opinion;
    RecyclerView mEmojiRecyclerView;
    EmojiAdapter mEmojiAdapter;
    /**
     * Survives view rebuilds, which is why onCreateView clears it before refilling.
     */
    List<String> mEmojiDatas = new ArrayList<>();

    /**
     * Created in onCreateView and emptied after every emoji tap, so it never carries text from one
     * tap to the next.
     */
    StringBuffer mStringBuffer;

    /**
     * Holds the same '-'-separated entries as EmojiDialog's list. Splitting it in onCreateView
     * gives 55 grid cells.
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Read when the sound or publish icon is tapped, so it must be set before either tap happens.
     */
    OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Runs each time the dialog becomes visible, so the window styling is reapplied every time.
     * Bottom gravity combined with MATCH_PARENT width makes a full-width sheet. WRAP_CONTENT
     * height lets the sheet grow or shrink as the emoji grid is shown or hidden.
     */
    @Override
    public void onStart() {
        super.onStart();

        Window win = getDialog().getWindow();
        // Set background
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));

        //set the screen parameters
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(dm);

        WindowManager.LayoutParams params = win.getAttributes();

        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come before the dialog gets its content view, which happens only after this method
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_evaluate, container);
        ImageView iv_sound = view.findViewById(R.id.iv_sound);
        ImageView iv_emoji = view.findViewById(R.id.iv_emoji);
        ImageView iv_publish = view.findViewById(R.id.iv_publish);
        et_opinion = view.findViewById(R.id.et_opinion);
        mEmojiRecyclerView = view.findViewById(R.id.rcl_emoji);

        iv_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSoundClick();
            }
        });
        iv_emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE rather than INVISIBLE means the hidden grid takes no space, so the
                // wrap-content sheet shrinks.
                if (mEmojiRecyclerView.getVisibility() == View.VISIBLE) {
                    mEmojiRecyclerView.setVisibility(View.GONE);
                } else {
                    mEmojiRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the text exactly as typed. If nothing was entered, this is an empty
                // string.
                listener.onPublisClick(et_opinion.getText().toString());
            }
        });

        // Slides the whole root view up from one view-height below its resting place.
        startUpAnimation(view);

        mStringBuffer = new StringBuffer();
        mEmojiRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        mEmojiDatas.clear();
        mEmojiDatas.addAll(Arrays.asList(emojiStr.split("-")));
        mEmojiAdapter = new EmojiAdapter(R.layout.item_emoji, mEmojiDatas);
        mEmojiAdapter.bindToRecyclerView(mEmojiRecyclerView);
        mEmojiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry always goes at the end of the text, wherever the cursor was.
                // For example, with text "ok" and position 3 tapped, the buffer holds "ok"
                // followed by mEmojiDatas.get(3).
                mStringBuffer.append(et_opinion.getText().toString()).append(mEmojiDatas.get(position));
                et_opinion.setText(mStringBuffer.toString());
                // Emptying the buffer here is what keeps the next tap from repeating this tap's
                // text.
                mStringBuffer.delete(0, mStringBuffer.length());
                // Puts the cursor after the appended entry so further typing continues at the end.
                et_opinion.setSelection(et_opinion.getText().toString().length());
            }
        });
        return view;
    }

    private void startUpAnimation(View view) {
        // Arguments are X from 0 to 0 and Y from 1 to 0, all relative to the view's own size. The
        // view therefore starts one full height lower and rises into place over 400 ms. Fill-after
        // keeps it at the final position.
        Animation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        mShowAction.setDuration(400);
        mShowAction.setFillAfter(true);
        mShowAction.setFillEnabled(true);
        view.startAnimation(mShowAction);
    }

    /**
     * The mirror of the show animation: the view moves from 0 to one full height down. Dismissal
     * waits in onAnimationEnd, so the dialog closes only after the slide finishes.
     */
    private void startDownAnimation(final View view) {
        Animation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        mHiddenAction.setDuration(400);
        mHiddenAction.setFillAfter(true);
        mHiddenAction.setFillEnabled(true);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(mHiddenAction);
    }

    /**
     * Before onCreateView, et_opinion is null and the text is dropped rather than stored.
     */
    public void setContent(String content) {
        if (et_opinion != null) {
            et_opinion.setText(content);
        }
    }


    /**
     * Host callback for the sheet's buttons. onPublisClick receives the current text.
     */
    public interface OnClickListener {
        public void onSoundClick();

        public void onEmojiClick();

        public void onPublisClick(String content);
    }
}
