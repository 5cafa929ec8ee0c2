/*
 * TextView that shows the text "REC" when created, and afterwards whatever string setValue stores
 * in mValue.
 */
package com.melnovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CounterView extends TextView {
	private String mValue = "REC";

	public CounterView(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
		init(context);
	}

	public CounterView(Context context, AttributeSet attr) {
		super(context, attr);
		init(context);
	}

	public CounterView(Context context) {
		super(context);
		init(context);
	}

	/**
	 * Each constructor calls this, so the "REC" text is set however the view is created.
	 */
	private void init(Context context) {
		setText(mValue);
	}

	public void setValue(String text) {
		mValue = text;
		setText(mValue);
	}
}
