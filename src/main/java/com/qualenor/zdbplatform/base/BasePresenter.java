/*
 * Presenter contract with a single unsubscribe method for implementers to release their work.
 */
package com.qualenor.zdbplatform.base;

public interface BasePresenter {

    void unsubscribe();
}
