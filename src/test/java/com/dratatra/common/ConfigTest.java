/*
 * Checks that Config reads the base URL, partner number, version and dev-mode flag from string
 * resources, pinning the exact values in the test build's resources, so editing those resources
 * breaks this test.
 */
package com.dratatra.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 系统配置的测试
 * 
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

	@Test
	public void readsEachSettingFromItsStringResource() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals("http://127.0.0.1:8080/", Config.getBaseUrl(context));
		assertEquals("1", Config.getPartnerNo(context));
		assertEquals("1.0", Config.getVersionNo(context));
		assertFalse(Config.isDevMode(context));
	}

}
