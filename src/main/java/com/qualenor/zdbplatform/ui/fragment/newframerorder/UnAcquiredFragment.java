package com.qualenor.zdbplatform.ui.fragment.newframerorder;

/**
 * 订单农业 - 待收购 (status "2")
 */
public class UnAcquiredFragment extends BookedNewFramerOrderFragment {

    @Override
    protected String getStatus() {
        return "2";
    }
}
