/*
 * Data holder for a catalog entry: the ID is what setCurrentArticle matches to pick the current
 * row, and the name becomes that row's text.
 */
package com.dratatra.entity;

/**
 * 文章
 * 
 */
public class Article {
	/* 文章ID */
	private String articleId;
	/* 文章名称 */
	private String articleName;

	/**
	 * @return the articleId
	 */
	public String getArticleId() {
		return articleId;
	}

	/**
	 * @param articleId
	 *            the articleId to set
	 */
	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	/**
	 * @return the articleName
	 */
	public String getArticleName() {
		return articleName;
	}

	/**
	 * @param articleName
	 *            the articleName to set
	 */
	public void setArticleName(String articleName) {
		this.articleName = articleName;
	}

}
