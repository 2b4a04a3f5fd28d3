/*
 * Base ViewModel giving subclasses one shared observable integer, Rssi.
 */
package cn.telnelix.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public MutableLiveData<Integer> Rssi=new MutableLiveData<>();
}
