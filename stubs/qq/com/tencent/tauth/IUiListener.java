// Stand-in for the Tencent QQ open SDK (com.tencent.tauth, not served by any registry): written from the app's callers.
package com.tencent.tauth;

/** Told how a QQ request ended. */
public interface IUiListener {
    void onComplete(Object response);

    void onCancel();
}
