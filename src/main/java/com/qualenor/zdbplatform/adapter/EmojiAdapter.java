package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

/**
 * 表情：每一项是一个表情字符，点击后由页面插入输入框。
 */
public class EmojiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EmojiAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_emoji, item);
    }
}
