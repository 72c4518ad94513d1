/*
 * Declares an empty class with no fields or methods.
 */
package com.qualenor.zdbplatform.utils;

public class ToastUtils {
}
