/*
 * Declares only an empty View interface, with no presenter and no callbacks.
 */
package com.qualenor.zdbplatform.contract;

public interface MyCropContract {
    interface View {
    }
}
