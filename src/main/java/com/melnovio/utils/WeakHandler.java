package com.melnovio.utils;

import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * 使用弱引用解决Handler潜在的内存泄露问题
 *
 * @param <T> A non-Activiy-context object
 *
 */
public abstract class WeakHandler<T> extends Handler {

    private WeakReference<T> mOwner;

    /**
     * @param owner A non-Activiy-context object
     */
    public WeakHandler(T owner) {
        mOwner = new WeakReference<>(owner);
    }

    /**
     * This is null once the owner is collected, so subclasses must check it before use.
     */
    public T getOwner() {
        return mOwner.get();
    }
}
