// Stand-in for Google's flexbox-layout (com.google.android.flexbox, 0.3.x API): how items line up across a line (STRETCH: as tall as the line).
package com.google.android.flexbox;

public @interface AlignItems {
    int STRETCH = 4;
}
