/*
 * Shows the signed-in user's membership: a header with avatar, grade name, end date and three
 * usage counters, and a list of membership grades that can be opened or ordered. initData and
 * onRestart ask MemberPresenter for the user's own privileges and for the grade list, and the
 * presenter answers through showMyPrivilage and showMemberInfo. The grade list lives in datas,
 * which the adapter shares and which is refilled in place, while the user's current grade id is
 * handed to the adapter through setCode. Item clicks open MemberIntroduceActivity and the order
 * button opens MoneyPayActivity.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MemberListAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.member.GradeprivsBean;
import com.qualenor.zdbplatform.bean.member.Member;
import com.qualenor.zdbplatform.bean.member.MyGradeprivsBean;
import com.qualenor.zdbplatform.bean.member.MyMemberPrivilage;
import com.qualenor.zdbplatform.bean.member.MyPrivelegesBean;
import com.qualenor.zdbplatform.contract.MemberContract;
import com.qualenor.zdbplatform.presenter.MemberPresenter;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends BaseActivity implements MemberContract.view{

    @BindView(R.id.rlv_memberlist)
    RecyclerView rlv_memberlist;
    MemberContract.presenter mPresenter;
    MemberListAdapter mAdpater;

    /**
     * Shared with mAdpater by reference; showMemberInfo clears and refills it rather than
     * replacing it, so the adapter keeps seeing the same list object.
     */
    List<GradeprivsBean> datas = new ArrayList<>();
    @BindView(R.id.iv_headphoto)
    ImageView iv_headphoto;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_pushtime)
    TextView tv_pushtime;

    @BindView(R.id.tv_concattime)
    TextView tv_concattime;
    @BindView(R.id.tv_jiedan)
    TextView tv_jiedan;
    @BindView(R.id.tv_accepttime)
    TextView tv_accepttime;
    /**
     * Grade id taken from the user's own privileges and handed to the adapter through setCode.
     */
    private String memberCode;
    /**
     * Last grade-list response, kept whole so an item click can pass it to the detail screen as
     * JSON.
     */
    Member data;

    @Override
    protected int initLayout() {
        return R.layout.activity_member;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MemberPresenter(this);
    }

    @Override
    protected void initView() {
        rlv_memberlist.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the empty datas list; rows appear only after showMemberInfo fills
        // it.
        mAdpater = new MemberListAdapter(R.layout.item_member_list, datas);
        rlv_memberlist.setAdapter(mAdpater);
        mAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row's index plus the entire Member response serialized with
                // Gson, so the detail screen gets every grade along with the index, not just the
                // tapped bean.
                startActivity(new Intent(MemberActivity.this, MemberIntroduceActivity.class)
                        .putExtra("pos", position)
                        .putExtra("data", new Gson().toJson(data)));
            }
        });
        //订购
        mAdpater.setListener(new MemberListAdapter.OrderListener() {
            @Override
            public void order(int pos, GradeprivsBean item) {
                // Starts payment with the fixed from value 501, plus the price and grade id of the
                // row whose order button was pressed.
                startActivity(new Intent(MemberActivity.this, MoneyPayActivity.class)
                        .putExtra("from", 501)
                        .putExtra("money", item.getMemberGradePrice())
                        .putExtra("id", item.getMemberGradeId())
                );
            }
        });
    }

    @Override
    protected void initData() {
        // Two separate requests; neither waits for the other, so the header and the list can fill
        // in either order.
        mPresenter.getMyPrivilage(MoveHelper.getInstance().getUsername());
        mPresenter.getMemberList();
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showMemberInfo(Member data) {
        this.data = data;
        List<GradeprivsBean> gradeprivs = data.getContent().getGradeprivs();

        // Clearing before addAll replaces the previous response instead of appending to it, which
        // matters when onRestart fetches the list again.
        datas.clear();
        datas.addAll(gradeprivs);

        // A full refresh is needed because the rows were swapped in place without per-item
        // notifications.
        mAdpater.notifyDataSetChanged();

    }

    @Override
    public void showMyPrivilage(MyMemberPrivilage data) {
        // Only a non-null response changes the screen; a null one leaves the header and counters
        // as they were.
        if (data != null) {
            memberCode = data.getContent().getGradeprivs().getMemberGradeId();

            mAdpater.setCode(memberCode);

            MyGradeprivsBean gradeprivs = data.getContent().getGradeprivs();

            String userImageUrl = gradeprivs.getUserImageUrl();
            // Loads the avatar as a center-cropped bitmap, with head_default shown while loading
            // and on failure.
            Glide.with(MemberActivity.this).load(userImageUrl).asBitmap().centerCrop().
                    placeholder(R.mipmap.head_default).
                    error(R.mipmap.head_default).into(new BitmapImageViewTarget(iv_headphoto) {
                @Override
                protected void setResource(Bitmap resource) {
                    // Overriding setResource swaps the plain bitmap for a circular drawable, so
                    // the avatar appears round.
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    iv_headphoto.setImageDrawable(circularBitmapDrawable);
                }
            });
            //设置会员级别和会员期限
            tv_level.setText(gradeprivs.getMemberGradeName());
            tv_date.setText(gradeprivs.getMemberEndTime());

            //设置特殊服务次数
            List<MyPrivelegesBean> priveleges = gradeprivs.getPriveleges();
            // Each privilege is matched by its code to one of three counters. Codes other than
            // these three change nothing, and a counter whose code is absent from the list keeps
            // its previous text.
            for (int i = 0; i < priveleges.size(); i++) {
                String code = priveleges.get(i).getMemberPrivilegeCode();
                String memeberPrivilegeIslimit = priveleges.get(i).getMemeberPrivilegeIslimit();
                String time;
                // When the limit flag equals "2", the fixed 不限 label is shown as the total instead
                // of the numeric count.
                if ("2".equals(memeberPrivilegeIslimit)) {
                    time = "不限";
                } else {
                    time = priveleges.get(i).getMemberPrivilegeCount();
                }
                String unit = priveleges.get(i).getMemberPrivilegeUnit();
                String useTime = priveleges.get(i).getMemberUseCount();
                if ("tsfzy".equals(code)) {
                    tv_pushtime.setText(time+"");
                    String str1 = useTime;
                    String str2 = "/" + time + " " + unit;
                    // The text reads used/total unit. For example, useTime "3", time "10" and unit
                    // "x" give "3/10 x", and the span from 0 to str1.length() = 1 colors only the
                    // "3" with R.color.state.
                    SpannableStringBuilder builder = new SpannableStringBuilder(str1 + str2);
                    builder.setSpan(
                            new ForegroundColorSpan(getResources().getColor(R.color.state)),
                            0,
                            str1.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tv_pushtime.setText(builder);
                } else if ("ckfzydh".equals(code)) {
                    String str1 = useTime;
                    String str2 = "/" + time + " " + unit;
                    SpannableStringBuilder builder = new SpannableStringBuilder(str1 + str2);
                    builder.setSpan(
                            new ForegroundColorSpan(getResources().getColor(R.color.state)),
                            0,
                            str1.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    // Same used/total layout and coloring as above, written to tv_concattime.
                    tv_concattime.setText(builder);
                } else if ("jdfzy".equals(code)) {
                    String str1 = useTime;
                    String str2 = "/" + time + " " + unit;
                    SpannableStringBuilder builder = new SpannableStringBuilder(str1 + str2);
                    builder.setSpan(
                            new ForegroundColorSpan(getResources().getColor(R.color.state)),
                            0,
                            str1.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    // Same layout again for the third code, written to tv_accepttime.
                    tv_accepttime.setText(builder);
                }
            }

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats both requests from initData whenever the activity returns from being stopped, so
        // the header, counters and grade list are fetched again on each return.
        mPresenter.getMyPrivilage(MoveHelper.getInstance().getUsername());
        mPresenter.getMemberList();
    }
}
