/*
 * Supplies one fixed-height text row per article for a list, highlighting the row whose article ID
 * equals the current article ID and colouring rows by the night-mode setting. Tapping a row sends
 * a Message carrying that article's ID to the handler given to the constructor, so the owner of
 * the handler decides what to show. setArticles and setCurrentArticle only store values and never
 * call notifyDataSetChanged, so a redraw depends on the caller. The context is cast to Activity in
 * getView, so it has to be one.
 */
package com.dratatra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dratatra.entity.Article;
import com.dratatra.model.SettingModel;
import com.dratatra.util.DisplayUtil;
import com.zhongkoutujie.R;

import java.util.List;

/**
 * 文章适配器
 * 
 */
public class ArticleAdapter extends BaseAdapter {
	/* 面板目录 */
	private List<Article> articles;
	/* 当前文章 */
	private String currentArticle;
	/* 当前页面 */
	private Context context;
	/* Handler */
	private Handler handler = null;

	/**
	 * 构造方法
	 */
	public ArticleAdapter(Context context, Handler handler, List<Article> articles) {
		this.context = context;
		this.handler = handler;
		this.articles = articles;
	}

	/**
	 * @param articles
	 *            the articles to set
	 */
	public void setArticles(List<Article> articles) {
		this.articles = articles;
	}

	/**
	 * @param currentArticle
	 *            the currentArticle to set
	 */
	public void setCurrentArticle(String currentArticle) {
		this.currentArticle = currentArticle;
	}

	/**
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// A null list yields zero rows, so the adapter can be built before data arrives and the
		// list then never asks for an item.
		return articles == null ? 0 : articles.size();
	}

	/**
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int pos) {
		// No bounds or null check; pos is expected to be below the count reported for the same
		// list.
		return articles.get(pos);
	}

	/**
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int pos) {
		// The position doubles as the ID, so IDs are not stable when the article list is replaced.
		return pos;
	}

	/**
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 *      android.view.ViewGroup)
	 */
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		Holder holder = null;
		// A recycled row already carries its Holder in its tag; only a fresh row is inflated,
		// sized and tagged.
		if (convertView != null) {
			holder = (Holder) convertView.getTag();
		} else {
			convertView = View.inflate(context, R.layout.detail_catalog_item, null);
			// Row height is 40dp converted to pixels for the screen density, which is why the
			// context must be an Activity.
			convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) DisplayUtil.getPxByDp((Activity) context, 40)));
			holder = new Holder();
			holder.articleNameText = convertView.findViewById(R.id.nameText);
			convertView.setTag(holder);
		}

		// 设置数据
		boolean night = SettingModel.getSetting(context).getNightModel();
		Article article = articles.get(pos);
		holder.articleNameText.setText(article.getArticleName());
		// A new listener per bind captures this row's article ID, so a recycled row never sends
		// the ID of the article it showed before.
		holder.articleNameText.setOnClickListener(new ArticleClickListener(article.getArticleId()));
		holder.articleNameText.setTextColor(night ? Color.rgb(74, 74, 74) : Color.WHITE);

		// equals is called on the article's ID, so a null currentArticle just means no row is
		// highlighted; both branches set the background, so a recycled row never keeps an old
		// highlight.
		if (article.getArticleId().equals(currentArticle)) {
			holder.articleNameText.setBackgroundColor(context.getResources().getColor(
					night ? R.drawable.detail_catalog_select_item_background_color_night : R.drawable.detail_catalog_select_item_background_color));
		} else {
			holder.articleNameText.setBackgroundResource(night ? R.drawable.detail_catalog_item_bg_night : R.drawable.detail_catalog_item_bg);
		}

		return convertView;
	}

	/**
	 * 子项点击事件监听器
	 */
	public class ArticleClickListener implements View.OnClickListener {
		private String articleId;

		public ArticleClickListener(String articleId) {
			this.articleId = articleId;
		}

		/**
		 * @see android.view.View.OnClickListener#onClick(android.view.View)
		 */
		@Override
		public void onClick(View v) {
			Message message = new Message();
			message.obj = articleId;
			// 按文章ID显示
			message.what = 8;
			handler.sendMessage(message);
		}

	}

	/**
	 * 记录器
	 * 
	 */
	public class Holder {
		/**
		 * Cached so findViewById runs only once per inflated row rather than on every bind.
		 */
		private TextView articleNameText;
	}

}
