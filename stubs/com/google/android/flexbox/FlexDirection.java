// Stand-in for Google's flexbox-layout (com.google.android.flexbox, 0.3.x API): the main axis of a flex container (only ROW, left to right, is used).
package com.google.android.flexbox;

public @interface FlexDirection {
    int ROW = 0;
}
