/*
 * Holds one custom permission name as a string constant for app code.
 */
package com.qualenor.zdbplatform;

public final class Manifest {
    public static final class permission {
        public static final String zdbplatform = "getui.permission.GetuiService.com.zdb.zdbplatform";
    }
}
