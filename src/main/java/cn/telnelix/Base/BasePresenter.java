/*
 * Keeps a view reference and a model between attachView and detachView; detaching drops the view
 * and disposes the model's requests once.
 */
package cn.telnelix.Base;

public class BasePresenter<V> {

    protected V mView;

    //使用Model
    protected BaseModel mModel;

    /**
     * 需要在Activity中调用该方法,传入view
     */
    public void attachView(V view) {
        mView = view;
    }


    public void detachView() {
        mView = null;
        if (mModel != null) {
            mModel.dispose();
            mModel = null;//GC 回收对象
        }

    }
}
