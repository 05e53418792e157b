/*
 * Binds cells of a draggable grid of channel areas, showing each area's name, an icon loaded from
 * its image path and an overlay marking add, delete or nothing. defaultChannel and
 * selectChannelAreas decide the overlay, and the chosen type is stored as an Integer tag on the
 * icon view so other code can read the action without recomputing it. Neither setter refreshes the
 * grid. When defaultChannel is false, selectChannelAreas has to be set before any cell is bound.
 */
package com.dratatra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratatra.entity.ChannelArea;
import com.dratatra.model.SettingModel;
import com.dratatra.thirdparty.dynamicgrid.BaseDynamicGridAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhongkoutujie.R;

import java.util.List;

/**
 * 频道区域适配器
 * 
 */
public class ChannelAreaAdapter extends BaseDynamicGridAdapter {
	/* 图片加载器 */
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/* 是否默认频道 */
	private boolean defaultChannel;
	/* 选择频道 */
	private List<ChannelArea> selectChannelAreas;

	/**
	 * 构造方法
	 * 
	 * @param context
	 * @param items
	 * @param columnCount
	 */
	public ChannelAreaAdapter(Context context, List<ChannelArea> items, int columnCount) {
		super(context, items, columnCount);
	}

	/**
	 * @param defaultChannel
	 *            the defaultChannel to set
	 */
	public void setDefaultChannel(boolean defaultChannel) {
		// When true, each non-fixed area gets the delete overlay and each fixed one none, and
		// selectChannelAreas is not consulted.
		this.defaultChannel = defaultChannel;
	}

	/**
	 * @param selectChannelAreas
	 *            the selectChannelAreas to set
	 */
	public void setSelectChannelAreas(List<ChannelArea> selectChannelAreas) {
		// Only read when defaultChannel is false; a null list then makes the loop in build throw.
		this.selectChannelAreas = selectChannelAreas;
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
			convertView = View.inflate(getContext(), R.layout.custom_channelarea_item, null);
			convertView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			holder = new Holder(convertView);
			convertView.setTag(holder);
		}

		// 设置数据
		holder.build((ChannelArea) this.getItem(pos));
		return convertView;
	}

	/**
	 * 记录器
	 * 
	 */
	private class Holder {
		private ImageView iconImage;
		private ImageView maskImage;
		private TextView nameText;

		private Holder(View view) {
			iconImage = view.findViewById(R.id.iconImage);
			maskImage = view.findViewById(R.id.maskImage);
			nameText = view.findViewById(R.id.nameText);
		}

		private void build(ChannelArea channelArea) {
			// 获取当前是否夜间模式
			boolean night = SettingModel.getSetting(getContext()).getNightModel();

			// 设置阅读区域名称
			nameText.setText(channelArea.getAreaName());
			nameText.setTextColor(night ? Color.rgb(116, 116, 116) : Color.rgb(55, 55, 55));

			// 设置阅读区域图标
			imageLoader.displayImage(channelArea.getImgPath(), iconImage);

			// 图标类型可为none(-1)/add(0)/delete(1)
			int iconType = -1;

			// Example with defaultChannel false: an area absent from the selected list keeps 0
			// (add); a match that is fixed gives -1, a non-fixed match gives 1 (delete). The loop
			// does not break, so if one ID appears twice in the selected list the last match
			// decides.
			if (defaultChannel) {
				if (!channelArea.isFixed()) {
					iconType = 1;
				}
			} else {
				iconType = 0;
				for (ChannelArea selectChannelArea : selectChannelAreas) {
					if (selectChannelArea.getAreaId().equals(channelArea.getAreaId())) {
						if (selectChannelArea.isFixed()) {
							iconType = -1;
						} else {
							iconType = 1;
						}
					}
				}
			}

			if (iconType == -1) {
				// Cleared explicitly so a recycled cell does not keep the previous cell's overlay.
				maskImage.setImageDrawable(null);
			} else if (iconType == 0) {
				maskImage.setImageResource(night ? R.drawable.custom_add_btn_night : R.drawable.custom_add_btn);
			} else if (iconType == 1) {
				maskImage.setImageResource(night ? R.drawable.custom_delete_btn_night : R.drawable.custom_delete_btn);
			}
			// The tag is set for every type, including -1, so a read never finds a stale value
			// from a recycled cell.
			iconImage.setTag(iconType);
		}
	}

}
