/*
 * Stand-in for the DynamicGrid library's base adapter, which no registry serves: it keeps the
 * context and the item list, with only the members that this project calls. No drag and drop.
 */
package com.dratatra.thirdparty.dynamicgrid;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 可拖动网格的基础适配器
 * 
 */
public abstract class BaseDynamicGridAdapter extends BaseAdapter {
	/* 上下文 */
	private Context context;
	/* 子项 */
	private List<?> items;

	/**
	 * 构造方法
	 * 
	 * @param context
	 * @param items
	 * @param columnCount
	 */
	public BaseDynamicGridAdapter(Context context, List<?> items, int columnCount) {
		// The column count argument is ignored here, whereas the DynamicGrid adapter stores it.
		this.context = context;
		this.items = items;
	}

	/**
	 * @return the context
	 */
	public Context getContext() {
		return context;
	}

	/**
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int pos) {
		return items.get(pos);
	}

	/**
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int pos) {
		return pos;
	}

}
