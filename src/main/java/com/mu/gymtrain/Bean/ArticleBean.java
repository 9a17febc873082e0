/*
 * Holds one article's title, contents and publish time, all kept as plain strings.
 */
package com.mu.gymtrain.Bean;

/**
 * One article of bulletin/get_articles.
 */
public class ArticleBean {

    private String article_title;
    private String article_contents;
    private String pub_time;

    public String getArticle_title() {
        return article_title;
    }

    public String getArticle_contents() {
        return article_contents;
    }

    public String getPub_time() {
        return pub_time;
    }
}
