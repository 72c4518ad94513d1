package com.qualenor.zdbplatform.interfaces;

/**
 * Download callbacks for failure, completion and progress steps reported as an int.
 */
public interface HttpDownResult {
    void onError();
    void onComplete();
    void onProcess(int i);

}
