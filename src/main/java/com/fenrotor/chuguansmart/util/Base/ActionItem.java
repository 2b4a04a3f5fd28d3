/*
 * Holds an item's title in mTitle. The constructors take it as given text or resolve it from a
 * string resource through the context.
 */
package com.fenrotor.chuguansmart.util.Base;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 定义了Item的标题
 */
public class ActionItem{
	public CharSequence mTitle;
	public ActionItem(Context ctx,int titleId,int iconid)
	{

		mTitle = ctx.getResources().getText(titleId);
	}

	public ActionItem(Context ctx,CharSequence title)
	{
		mTitle = title;
	}

	public ActionItem(Drawable icon,CharSequence title)
	{
		mTitle = title;
	}


}
