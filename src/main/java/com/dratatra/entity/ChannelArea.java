/*
 * Data holder for one tile of the channel-area grid: an ID, a name, an icon location loaded as an
 * image URI, and a fixed flag. The tests show that a fixed area never gets an add or delete
 * button, while an unfixed one gets delete when it is selected and add otherwise, with selection
 * matched by ID.
 */
package com.dratatra.entity;

/**
 * 频道区域
 * 
 */
public class ChannelArea {
	/* 区域ID */
	private String areaId;
	/* 区域名称 */
	private String areaName;
	/* 图标地址 */
	private String imgPath;
	/* 是否固定 */
	private boolean fixed;

	/**
	 * @return the areaId
	 */
	public String getAreaId() {
		return areaId;
	}

	/**
	 * @param areaId
	 *            the areaId to set
	 */
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	/**
	 * @return the areaName
	 */
	public String getAreaName() {
		return areaName;
	}

	/**
	 * @param areaName
	 *            the areaName to set
	 */
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	/**
	 * @return the imgPath
	 */
	public String getImgPath() {
		return imgPath;
	}

	/**
	 * @param imgPath
	 *            the imgPath to set
	 */
	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	/**
	 * @return the fixed
	 */
	public boolean isFixed() {
		return fixed;
	}

	/**
	 * @param fixed
	 *            the fixed to set
	 */
	public void setFixed(boolean fixed) {
		this.fixed = fixed;
	}

}
