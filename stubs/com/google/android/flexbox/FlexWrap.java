// Stand-in for Google's flexbox-layout (com.google.android.flexbox, 0.3.x API): whether items wrap onto new lines.
package com.google.android.flexbox;

public @interface FlexWrap {
    int WRAP = 1;
}
