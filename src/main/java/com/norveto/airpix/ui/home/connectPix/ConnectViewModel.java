/*
 * Holds a list-of-strings LiveData that ConnectFragment observes; it starts with no value, and
 * getText hands it out typed as LiveData, so observers cannot set it.
 */
package com.norveto.airpix.ui.home.connectPix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class ConnectViewModel extends ViewModel {

    private MutableLiveData<List<String>> mText;

    public ConnectViewModel() {
        mText = new MutableLiveData<>();
    }

    public LiveData<List<String>> getText() {
        return mText;
    }
}
