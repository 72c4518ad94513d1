// Stand-in for Google's flexbox-layout (com.google.android.flexbox, 0.3.x API): how items line up along a line (FLEX_START: packed to the start).
package com.google.android.flexbox;

public @interface JustifyContent {
    int FLEX_START = 0;
}
