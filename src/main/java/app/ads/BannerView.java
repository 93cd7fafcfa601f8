/*
 * Declares attaching a banner to an activity's LinearLayout with a URL-open callback, and setting
 * its visibility.
 */
package app.ads;

import callbacks.AdContext;
import callbacks.ActionCallback;

import android.app.Activity;
import android.widget.LinearLayout;

public interface BannerView extends AdComponent {
    void attachView(Activity act, ActionCallback tryOpenUrl, LinearLayout rootView, AdContext dbg);
    void setVisibility(int visibility);
}
