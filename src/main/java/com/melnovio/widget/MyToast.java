/*
 * Builds a Toast that shows a custom inflated layout, gives its text a background chosen by
 * severity level, and lifts it above the screen centre according to orientation. The other
 * makeText overloads resolve a string resource or default the level to LEVEL_INFO, and all of them
 * end in the four-argument CharSequence version. That version returns a plain Toast that the
 * caller still has to show.
 */
package com.melnovio.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melnovio.R;

public class MyToast extends Toast
{

	public MyToast(Context context)
	{
		super(context);
	}

	public static Toast makeText(Context context, CharSequence text,
			int duration)
	{
		return makeText(context, text, duration, LEVEL_INFO);
	}

	/**
	 * For the level argument, LEVEL_INFO or any unlisted value keeps the layout's own text
	 * background.
	 */
	public static final int LEVEL_INFO = 0;
	public static final int LEVEL_WARN = 1;
	public static final int LEVEL_ERRO = 2;

	public static Toast makeText(Context context, CharSequence text,
			int duration, int level)
	{
		Toast result = new Toast(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.my_toast_default, null);
		TextView tv = (TextView) v.findViewById(R.id.my_toast_text);
		tv.setText(text);
		if (level == LEVEL_ERRO)
			tv.setBackgroundResource(R.drawable.toast_erro_bg);
		else if (level == LEVEL_WARN)
			tv.setBackgroundResource(R.drawable.toast_warn_bg);
		int orientation = context.getResources().getConfiguration().orientation;
		// Offsets are in pixels, and a negative y moves the toast above centre. Any other
		// orientation value keeps the default toast position.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE)
			result.setGravity(Gravity.CENTER, 0, -220);

		else if (orientation == Configuration.ORIENTATION_PORTRAIT)
			result.setGravity(Gravity.CENTER, 0, -260);
		result.setView(v);

		result.setDuration(duration);

		return result;
	}

	/**
	 * getText throws Resources.NotFoundException for an unknown id, so this fails before any view
	 * is inflated.
	 */
	public static Toast makeText(Context context, int resId, int duration)
			throws Resources.NotFoundException
	{
		return makeText(context, context.getResources().getText(resId),
				duration, LEVEL_INFO);
	}

	public static Toast makeText(Context context, int resId, int duration,
			int level) throws Resources.NotFoundException
	{
		return makeText(context, context.getResources().getText(resId),
				duration, level);
	}

}
