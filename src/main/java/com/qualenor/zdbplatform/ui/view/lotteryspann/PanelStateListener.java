/*
 * Callback pair, one notified when the panel starts changing state and one when it stops.
 */
package com.qualenor.zdbplatform.ui.view.lotteryspann;

/**
* @function 抽奖状态变化
*/
public interface PanelStateListener {

    void onPanelStateStart();

    void onPanelStateStop();

}
