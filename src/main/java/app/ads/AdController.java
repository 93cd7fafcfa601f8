/*
 * Declares the ad operations a caller can request: loading an interstitial, showing one after a
 * delay, and displaying a message with a close callback.
 */
package app.ads;

import callbacks.AdContext;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public interface AdController extends AdComponent {
    void loadInterstitial(Activity activity, LifecycleOwner owner, Long delayMillis, boolean isShow, AdContext dbg);
    void showAfterDelay(Activity activity, long delayMillis, String name, Runnable correctAction);
    void showMessage(Activity act, String message, Runnable onClose);
}
