/*
 * Shows the options of a poll as rows with the option text, its vote count, a progress bar scaled
 * against the poll total, and a check box for choosing an option. The selection is kept in a
 * position map and in checkedPosition, which all rows share. Checking any box clears the map so
 * that one user choice remains, then redraws the list. When the user has already voted, the
 * matching option is marked and no box can be tapped. Callers read the choice through
 * getCheckedPosition.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.topicnew.VotesBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能： 投票
 */

public class VoteAdapter extends BaseQuickAdapter<VotesBean, BaseViewHolder> {

    /**
     * Option id the current user already voted for, where empty means not voted yet; it is
     * compared with equals, so it must not be null.
     */
    String myVoteOption = "";

    /**
     * Positions whose box is checked; checking a box clears the map first, so user choices leave a
     * single entry.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * A value of -1 means no option is chosen.
     */
    private int checkedPosition = -1;
    int total;

    /**
     * True while convert restores the check state, so the listener updates the map without calling
     * notifyDataSetChanged from inside a bind.
     */
    private boolean onBind;

    public VoteAdapter(int layoutResId, List data, int total, String myVoteOption) {
        super(layoutResId, data);
        this.total = total;
        this.myVoteOption = myVoteOption;
    }

    @Override
    protected void convert(BaseViewHolder helper, VotesBean item) {
        final int pos = helper.getAdapterPosition();
        helper.setText(R.id.tv_content, item.getVote_content());
        helper.setText(R.id.tv_vote_num, "(" + item.getVote_count() + ")");
        final ProgressBar progressBar = helper.getView(R.id.progressbar);
        // Example: a total of 40 and a count of "10" fill a quarter of the bar; an empty count
        // shows as zero, and a non-numeric one makes parseInt throw.
        progressBar.setMax(total);
        int vote = 0;
        if (!TextUtils.isEmpty(item.getVote_count())) {
            vote = Integer.parseInt(item.getVote_count());
        }
        progressBar.setProgress(vote);
        final CheckBox checkBox = helper.getView(R.id.checkbox);
        TextView tv_has_vote = helper.getView(R.id.tv_has_vote);
        // The listener is removed before any setChecked, so restoring a recycled row does not fire
        // the old listener with the old row's position.
        checkBox.setOnCheckedChangeListener(null);
        if (myVoteOption.equals(item.getVote_option_id())) {
            tv_has_vote.setVisibility(View.VISIBLE);
            // The already-voted option is recorded in the map so that the restore step below keeps
            // it ticked.
            map.put(pos, true);
            checkBox.setChecked(true);
        } else {
            tv_has_vote.setVisibility(View.GONE);
        }

        // Once a vote exists, no box can be changed by tapping.
        if (!TextUtils.isEmpty(myVoteOption)) {
            checkBox.setClickable(false);
        } else {
            checkBox.setClickable(true);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking a box replaces any earlier choice. Unchecking the last checked box
                // resets checkedPosition to -1.
                if (isChecked) {
                    map.clear();
                    map.put(pos, true);
                    checkedPosition = pos;
                } else {
                    map.remove(pos);
                    if (map.size() == 0) {
                        checkedPosition = -1;
                    }
                }
                if (!onBind) {
                    notifyDataSetChanged();
                }
            }
        });

        onBind = true;
        // The final check state comes from the shared map and not from whatever state the recycled
        // view had before.
        if (map != null && map.containsKey(pos)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        onBind = false;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }
}
