// Stand-in for html-textview (org.sufficientlysecure.htmltextview): the ImageGetter that downloads the
// pictures of an HtmlTextView over HTTP(S). Each <img> first takes no room; once its picture has been
// downloaded (on a background thread) it is scaled to the text's width at most and the text is
// laid out again.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(source);
                if (bitmap == null) {
                    return;
                }
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        BitmapDrawable drawable = new BitmapDrawable(container.getResources(), bitmap);
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int maxWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                        if (maxWidth > 0 && width > maxWidth) {
                            height = height * maxWidth / width;
                            width = maxWidth;
                        }
                        drawable.setBounds(0, 0, width, height);
                        urlDrawable.drawable = drawable;
                        urlDrawable.setBounds(0, 0, width, height);
                        container.setText(container.getText());
                    }
                });
            }
        }).start();
        return urlDrawable;
    }

    private static Bitmap download(String source) {
        try (InputStream in = new URL(source).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** Takes the place of a picture until it has been downloaded. */
    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @SuppressWarnings("deprecation")
        UrlDrawable() {
            setBounds(0, 0, 0, 0);
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
