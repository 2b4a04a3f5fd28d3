// Stand-in for RxFingerPrinter (zwh.com.lib, not served by any registry): written from the app's callers.
package zwh.com.lib;

import android.content.Context;
import android.util.Log;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Fingerprint checks as an Observable: begin() listens to the sensor and emits true for each
 * finger that matches and false for each that does not; it fails with FPerException when there
 * is no sensor, no enrolled finger, or the sensor reports an error.
 */
public class RxFingerPrinter {

    private static final String TAG = "RxFingerPrinter";

    private final Context mContext;
    private boolean mLogging = true;
    private CancellationSignal mCancellationSignal;
    private final List<Disposable> mDisposables = new ArrayList<>();

    public RxFingerPrinter(Context context) {
        mContext = context;
    }

    public void setLogging(boolean logging) {
        mLogging = logging;
    }

    private void log(String message) {
        if (mLogging) {
            Log.d(TAG, message);
        }
    }

    public Observable<Boolean> begin() {
        return Observable.create(emitter -> {
            FingerprintManagerCompat manager = FingerprintManagerCompat.from(mContext);
            if (!manager.isHardwareDetected()) {
                emitter.onError(new FPerException(FPerException.HARDWARE_MISSING, "no fingerprint sensor"));
                return;
            }
            if (!manager.hasEnrolledFingerprints()) {
                emitter.onError(new FPerException(FPerException.NO_FINGERPRINTS_ENROLLED, "no fingerprint enrolled"));
                return;
            }
            CancellationSignal signal = new CancellationSignal();
            mCancellationSignal = signal;
            emitter.setCancellable(signal::cancel);
            manager.authenticate(null, 0, signal, new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    log("fingerprint matched");
                    emitter.onNext(true);
                }

                @Override
                public void onAuthenticationFailed() {
                    log("fingerprint not matched");
                    emitter.onNext(false);
                }

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    log("fingerprint error " + errMsgId + ": " + errString);
                    emitter.onError(new FPerException(errMsgId, errString));
                }
            }, null);
        });
    }

    /** Keeps a subscriber, to be stopped by dispose(). */
    public void addDispose(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /** Stops listening to the sensor and every subscriber kept. */
    public void dispose() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
        for (Disposable disposable : mDisposables) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        mDisposables.clear();
    }

    /** Ends everything when the screen goes. */
    public void onDestroy() {
        dispose();
    }
}
