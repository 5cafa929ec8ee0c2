/*
 * Holds one text LiveData, set to a fixed string at construction, and exposes it through getText.
 */
package com.norveto.airpix.ui.home.selectPix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SelectViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public SelectViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    /**
     * Returns the mutable field typed as LiveData, so callers can observe the text but not set it.
     */
    public LiveData<String> getText() {
        return mText;
    }
}
