/*
 * Declares an empty public class with no fields or methods.
 */
package com.qualenor.zdbplatform.bean.lotondex;

public class Locations {
}
