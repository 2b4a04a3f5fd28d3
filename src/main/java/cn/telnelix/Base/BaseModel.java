/*
 * Holds an RxJava CompositeDisposable for a model's requests; dispose() disposes it and nulls the
 * field, so later calls do nothing.
 */
package cn.telnelix.Base;

import io.reactivex.disposables.CompositeDisposable;

public class BaseModel {
    //管理请求的生命周期
    protected CompositeDisposable compositeDisposable;

    public BaseModel() {
        compositeDisposable = new CompositeDisposable();
    }



    /**
     * 取消订阅
     */
    protected void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
