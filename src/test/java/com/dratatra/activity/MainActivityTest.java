/*
 * Robolectric tests that start MainActivity fresh for each test and check its three lists through
 * their adapters' getView rather than through drawn rows. The catalog test makes a row current
 * with a real click, which takes effect only after the main looper is idled, then turns on night
 * mode in preferences to check the colours. The grid test builds its own adapters and waits for
 * the image loader's background load. The image loader singleton is destroyed after every test
 * because each activity start initialises it again.
 */
package com.dratatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dratatra.adapter.ArticleAdapter;
import com.dratatra.adapter.ChannelAdapter;
import com.dratatra.adapter.ChannelAreaAdapter;
import com.dratatra.common.Constants;
import com.dratatra.entity.Article;
import com.dratatra.entity.Channel;
import com.dratatra.entity.ChannelArea;
import com.dratatra.model.SettingModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhongkoutujie.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

/**
 * 主页面及其三个列表的测试
 * 
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/* 被测页面 */
	private MainActivity activity;

	@Before
	public void start() {
		// setup() runs create, start and resume, so onCreate has bound all three adapters and
		// created the log database before any test body runs.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void stopImageLoader() {
		// Destroying the singleton lets the next test's onCreate initialise it again from scratch.
		ImageLoader.getInstance().destroy();
	}

	@Test
	public void startsWithItsThreeListsAndTheLogDatabase() {
		assertTrue(((ListView) activity.findViewById(R.id.channelList)).getAdapter() instanceof ChannelAdapter);
		assertTrue(((GridView) activity.findViewById(R.id.channelAreaGrid)).getAdapter() instanceof ChannelAreaAdapter);
		assertTrue(((ListView) activity.findViewById(R.id.catalogList)).getAdapter() instanceof ArticleAdapter);
		// The file exists only because the helper's constructor creates it; nothing in onCreate
		// queries the database.
		assertTrue(activity.getDatabasePath(Constants.DATABASE_NAME).exists());
	}

	@Test
	public void catalogMarksTheCurrentArticleAndATapMakesAnotherCurrent() {
		ListView list = activity.findViewById(R.id.catalogList);
		ArticleAdapter adapter = (ArticleAdapter) list.getAdapter();
		// The activity gives the catalog an empty list, so the test sets the articles and the
		// current ID directly and notifies the adapter before reading rows.
		adapter.setArticles(Arrays.asList(article("a1", "First"), article("a2", "Second")));
		adapter.setCurrentArticle("a1");
		adapter.notifyDataSetChanged();

		assertEquals("First", row(list, 0).getText().toString());
		assertEquals("Second", row(list, 1).getText().toString());
		// In day mode the current row's text is white.
		assertEquals(Color.WHITE, row(list, 0).getCurrentTextColor());
		assertBackground(R.drawable.detail_catalog_select_item_background_color, row(list, 0));
		assertBackground(R.drawable.detail_catalog_item_bg, row(list, 1));

		// The click has no visible effect until the main looper is idled, because the change
		// reaches the adapter as a message to the activity's Handler callback.
		row(list, 1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertBackground(R.drawable.detail_catalog_item_bg, row(list, 0));
		assertBackground(R.drawable.detail_catalog_select_item_background_color, row(list, 1));

		// commit writes at once, and the next getView calls already show night colours, so the
		// adapter reads the setting as it builds each row, not once at creation.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(SettingModel.NIGHT_MODEL, true).commit();
		// Row 0 is no longer current after the click, so this checks the night text colour of a
		// row that is not current.
		assertEquals(Color.rgb(74, 74, 74), row(list, 0).getCurrentTextColor());
		assertBackground(R.drawable.detail_catalog_item_bg_night, row(list, 0));
		assertBackground(R.drawable.detail_catalog_select_item_background_color_night, row(list, 1));
	}

	@Test
	public void channelListMarksOnlyTheSelectedChannel() {
		ListView list = activity.findViewById(R.id.channelList);
		ChannelAdapter adapter = (ChannelAdapter) list.getAdapter();
		// The selection is given as a position, so 1 selects "Sport".
		adapter.setChannels(Arrays.asList(channel("News"), channel("Sport"), channel("Music")));
		adapter.setSelectChannel(1);

		for (int pos = 0; pos < 3; pos++) {
			View row = adapter.getView(pos, null, list);
			TextView nameText = row.findViewById(R.id.nameText);
			ImageView selectImage = row.findViewById(R.id.selectImage);
			assertEquals(new String[] { "News", "Sport", "Music" }[pos], nameText.getText().toString());
			// The selected row has blue text (8, 163, 244) and a visible check image; the others
			// have gray text (134, 138, 141) and the image GONE, not merely INVISIBLE.
			assertEquals(pos == 1 ? Color.rgb(8, 163, 244) : Color.rgb(134, 138, 141), nameText.getCurrentTextColor());
			assertEquals(pos == 1 ? View.VISIBLE : View.GONE, selectImage.getVisibility());
		}
	}

	@Test
	public void channelAreaGridGivesEachAreaItsButtonAndLoadsItsIcon() throws InterruptedException {
		GridView grid = activity.findViewById(R.id.channelAreaGrid);
		ChannelArea unfixed = area("1", false);
		ChannelArea fixed = area("2", true);
		// This adapter replaces the activity's empty one so the grid has two areas to inspect.
		ChannelAreaAdapter adapter = new ChannelAreaAdapter(activity, Arrays.asList(unfixed, fixed), MainActivity.COLUMN_COUNT);
		// In default-channel mode no selection is supplied; the unfixed area gets delete (tag 1)
		// and the fixed one no button (tag -1).
		adapter.setDefaultChannel(true);
		grid.setAdapter(adapter);
		assertButton(grid, 0, 1, R.drawable.custom_delete_btn);
		assertButton(grid, 1, -1, 0);

		// Areas 1 and 2 are selected through new objects that only share their IDs, so the
		// selection is matched by ID; unselected area 3 gets add (tag 0).
		adapter = new ChannelAreaAdapter(activity, Arrays.asList(area("3", false), unfixed, fixed), MainActivity.COLUMN_COUNT);
		adapter.setSelectChannelAreas(Arrays.asList(area("1", false), area("2", true)));
		grid.setAdapter(adapter);
		assertButton(grid, 0, 0, R.drawable.custom_add_btn);
		assertButton(grid, 1, 1, R.drawable.custom_delete_btn);
		assertButton(grid, 2, -1, 0);

		ImageView iconImage = grid.getAdapter().getView(0, null, grid).findViewById(R.id.iconImage);
		// The image loads off the main thread, so the loop idles the looper and sleeps until a
		// drawable appears, giving up after about five seconds (50 × 100 ms).
		for (int i = 0; i < 50 && iconImage.getDrawable() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		assertNotNull(iconImage.getDrawable());
	}

	private static TextView row(ListView list, int pos) {
		return list.getAdapter().getView(pos, null, list).findViewById(R.id.nameText);
	}

	private void assertBackground(int colorId, View view) {
		// This expects the background to be a plain ColorDrawable; any other drawable type fails
		// with ClassCastException.
		assertEquals(activity.getResources().getColor(colorId), ((ColorDrawable) view.getBackground()).getColor());
	}

	/**
	 * iconType is compared with the icon view's tag: 0 means add, 1 delete and -1 fixed; a
	 * buttonId of 0 means the mask has no drawable at all.
	 */
	private static void assertButton(AdapterView<?> grid, int pos, int iconType, int buttonId) {
		View item = grid.getAdapter().getView(pos, null, grid);
		ImageView maskImage = item.findViewById(R.id.maskImage);
		assertEquals(iconType, item.findViewById(R.id.iconImage).getTag());
		if (buttonId == 0) {
			assertNull(maskImage.getDrawable());
		} else {
			// getCreatedFromResId reports which drawable resource built the mask, which identifies
			// the button.
			assertEquals(buttonId, shadowOf(maskImage.getDrawable()).getCreatedFromResId());
		}
	}

	private static Article article(String articleId, String articleName) {
		Article article = new Article();
		article.setArticleId(articleId);
		article.setArticleName(articleName);
		return article;
	}

	private static Channel channel(String channelName) {
		Channel channel = new Channel();
		channel.setChannelName(channelName);
		return channel;
	}

	private static ChannelArea area(String areaId, boolean fixed) {
		ChannelArea channelArea = new ChannelArea();
		channelArea.setAreaId(areaId);
		channelArea.setAreaName("Area " + areaId);
		channelArea.setImgPath("file://" + new File("src/main/res/drawable/custom_select.png").getAbsolutePath());
		channelArea.setFixed(fixed);
		return channelArea;
	}

}
