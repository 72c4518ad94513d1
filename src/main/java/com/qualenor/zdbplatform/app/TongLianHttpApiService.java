/*
 * Interface with no methods, so nothing can be called through it.
 */
package com.qualenor.zdbplatform.app;

public interface TongLianHttpApiService {
}
