/*
 * Holds one channel name, which the channel list shows as a row's text.
 */
package com.dratatra.entity;

/**
 * 频道
 * 
 */
public class Channel {
	/* 频道名称 */
	private String channelName;

	/**
	 * @return the channelName
	 */
	public String getChannelName() {
		return channelName;
	}

	/**
	 * @param channelName
	 *            the channelName to set
	 */
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

}
