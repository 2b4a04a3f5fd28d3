package et.song.wizards.wifis.curtain;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread whose length can be set again between runs (setTimes), as the
 * curtain screens do when a move starts from the current position. onTick reports the millis
 * left every TICK_MS; onFinish runs once when the time is up. mCancelled stops further ticks.
 */
public abstract class CountDownTimer {
    private static final long TICK_MS = 50;

    private long mMillisInFuture;
    private long mStopTimeInFuture;
    public boolean mCancelled = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public CountDownTimer(long millisInFuture) {
        mMillisInFuture = millisInFuture;
    }

    /** The length of the next run, from start() until onFinish. */
    public final void setTimes(long millisInFuture) {
        mMillisInFuture = millisInFuture;
    }

    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeCallbacks(mTick);
    }

    public final synchronized CountDownTimer start() {
        mHandler.removeCallbacks(mTick);
        mCancelled = false;
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTick);
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            synchronized (CountDownTimer.this) {
                if (mCancelled) {
                    return;
                }
                long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                    return;
                }
                onTick(millisLeft);
                if (!mCancelled) {
                    mHandler.postDelayed(this, Math.min(TICK_MS, millisLeft));
                }
            }
        }
    };
}
