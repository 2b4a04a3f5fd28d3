// Stand-in for the desugar runtime's ThrowableExtension (injected by Android's desugarer at dex time, in no artifact): written from the app's callers.
package com.google.devtools.build.android.desugar.runtime;

/** Throwable methods that older Android lacked, called as static methods. */
public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    /** Prints the throwable and its stack trace (with causes and suppressed ones) to standard error. */
    public static void printStackTrace(Throwable receiver) {
        receiver.printStackTrace();
    }
}
