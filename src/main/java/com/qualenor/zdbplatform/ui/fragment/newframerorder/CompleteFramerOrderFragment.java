package com.qualenor.zdbplatform.ui.fragment.newframerorder;

/**
 * 订单农业 - 已完成 (status "3")
 */
public class CompleteFramerOrderFragment extends BookedNewFramerOrderFragment {

    @Override
    protected String getStatus() {
        return "3";
    }
}
