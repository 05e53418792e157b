/*
 * Builds the main screen with three adapters: a channel list, a grid of channel areas and an
 * article catalog, each starting empty. It also initialises the image loader and opens the log
 * database helper, which onDestroy closes. The activity is the Handler callback for the catalog
 * adapter, so a what-8 message carrying an article ID marks that article current and redraws the
 * catalog.
 */
package com.dratatra.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.GridView;
import android.widget.ListView;

import com.dratatra.adapter.ArticleAdapter;
import com.dratatra.adapter.ChannelAdapter;
import com.dratatra.adapter.ChannelAreaAdapter;
import com.dratatra.db.LogSQLiteOpenHelper;
import com.dratatra.entity.Article;
import com.dratatra.entity.ChannelArea;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zhongkoutujie.R;

import java.util.ArrayList;

/**
 * 主页面: 频道、频道区域和文章目录
 * 
 */
public class MainActivity extends Activity implements Handler.Callback {
	/* 频道区域的列数 */
	public static final int COLUMN_COUNT = 4;
	/* 日志数据库 */
	private LogSQLiteOpenHelper logSQLiteOpenHelper;
	/* 文章适配器 */
	private ArticleAdapter articleAdapter;

	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ImageLoader is a process-wide singleton and must be initialised before any view asks it
		// to display an image.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		logSQLiteOpenHelper = new LogSQLiteOpenHelper(this);
		setContentView(R.layout.activity_main);

		((ListView) findViewById(R.id.channelList)).setAdapter(new ChannelAdapter(this));

		ChannelAreaAdapter channelAreaAdapter = new ChannelAreaAdapter(this, new ArrayList<ChannelArea>(), COLUMN_COUNT);
		channelAreaAdapter.setSelectChannelAreas(new ArrayList<ChannelArea>());
		((GridView) findViewById(R.id.channelAreaGrid)).setAdapter(channelAreaAdapter);

		// The handler runs on the main looper with this activity as its callback, so messages the
		// adapter sends, for example after a row tap, are handled on the UI thread, where
		// notifyDataSetChanged is allowed.
		articleAdapter = new ArticleAdapter(this, new Handler(Looper.getMainLooper(), this), new ArrayList<Article>());
		((ListView) findViewById(R.id.catalogList)).setAdapter(articleAdapter);
	}

	/**
	 * 按文章ID显示(what 8)
	 * 
	 * @see android.os.Handler.Callback#handleMessage(android.os.Message)
	 */
	@Override
	public boolean handleMessage(Message message) {
		// Returning false leaves any other what to the Handler's own handleMessage.
		if (message.what != 8) {
			return false;
		}
		// message.obj must be the article ID as a String, or this cast throws ClassCastException.
		articleAdapter.setCurrentArticle((String) message.obj);
		articleAdapter.notifyDataSetChanged();
		return true;
	}

	/**
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		logSQLiteOpenHelper.close();
		super.onDestroy();
	}

}
