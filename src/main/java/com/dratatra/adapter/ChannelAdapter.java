/*
 * Lists channel names and marks the row at the selected position with an accent text colour and a
 * visible select image, with separate night-mode colours and image. Both setters replace state and
 * call notifyDataSetChanged, so the list rebinds at once. getView reuses rows through a Holder
 * that looks up its views once; because Holder is an inner class, its build method reads the
 * adapter's channels and selectChannel directly.
 */
package com.dratatra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratatra.entity.Channel;
import com.dratatra.model.SettingModel;
import com.zhongkoutujie.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道适配器
 * 
 */
public class ChannelAdapter extends BaseAdapter {
	/* 当前页面 */
	private Context context;
	/* 频道 */
	private List<Channel> channels;
	/* 当前频道位置 */
	private int selectChannel;

	/**
	 * 构造方法
	 */
	public ChannelAdapter(Context context) {
		this.context = context;
		// Starting with an empty list makes getCount return zero before setChannels; a null passed
		// to setChannels would make getCount throw.
		this.channels = new ArrayList<Channel>();
	}

	/**
	 * @param channels
	 *            the channels to set
	 */
	public void setChannels(List<Channel> channels) {
		this.channels = channels;
		this.notifyDataSetChanged();
	}

	/**
	 * @param selectChannel
	 *            the selectChannel to set
	 */
	public void setSelectChannel(int selectChannel) {
		// Selection is by position, not by channel, and defaults to 0, so the first row is marked
		// until set; replacing the channels keeps the same index.
		this.selectChannel = selectChannel;
		this.notifyDataSetChanged();
	}

	/**
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return this.channels.size();
	}

	/**
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		// Always null; callers read channels from their own list instead of through the adapter.
		return null;
	}

	/**
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 *      android.view.ViewGroup)
	 */
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView != null) {
			holder = (Holder) convertView.getTag();
		} else {
			convertView = View.inflate(context, R.layout.custom_channel_item, null);
			convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
			// The Holder finds its child views once here and is stored in the row's tag for reuse.
			holder = new Holder(convertView);
			convertView.setTag(holder);
		}

		// 设置数据
		holder.build(pos);
		return convertView;
	}

	/**
	 * 记录器
	 * 
	 */
	public class Holder {
		private TextView nameText;
		private ImageView selectImage;

		private Holder(View view) {
			nameText = view.findViewById(R.id.nameText);
			selectImage = view.findViewById(R.id.selectImage);
		}

		private void build(int position) {
			Channel channel = channels.get(position);
			nameText.setText(channel.getChannelName());

			boolean night = SettingModel.getSetting(context).getNightModel();
			selectImage.setImageResource(night ? R.drawable.custom_select_night : R.drawable.custom_select);
			// Both branches set colour and visibility, so a recycled row drops any earlier mark.
			// Example: with selectChannel 2 in day mode, row 2 gets rgb(8,163,244) text and a
			// visible image, while every other row gets grey text and the image GONE.
			if (position != selectChannel) {
				nameText.setTextColor(night ? Color.rgb(91, 91, 91) : Color.rgb(134, 138, 141));
				selectImage.setVisibility(View.GONE);
			} else {
				nameText.setTextColor(night ? Color.rgb(80, 14, 92) : Color.rgb(8, 163, 244));
				selectImage.setVisibility(View.VISIBLE);
			}
		}
	}

}
