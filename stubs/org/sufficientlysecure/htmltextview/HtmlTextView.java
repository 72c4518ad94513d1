// Stand-in for html-textview (org.sufficientlysecure.htmltextview): a TextView that shows an HTML
// fragment (text styles, links that can be tapped, and <img> pictures that the given ImageGetter
// supplies).
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows this HTML (null shows nothing); pictures come from imageGetter. */
    @SuppressWarnings("deprecation")
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        setText(Html.fromHtml(html == null ? "" : html, imageGetter, null));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
