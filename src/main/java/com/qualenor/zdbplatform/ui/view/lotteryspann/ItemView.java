/*
 * Contract for an item that can be switched between focused and unfocused.
 */
package com.qualenor.zdbplatform.ui.view.lotteryspann;

public interface ItemView {
    void setFocus(boolean isFocus);
}
