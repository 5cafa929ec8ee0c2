/*
 * Empty abstract ViewModel base that app view models can extend.
 */
package com.norveto.airpix;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
