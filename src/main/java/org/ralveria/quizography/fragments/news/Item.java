/*
 * Mutable holder for one news row; title and content stay null until their setters run.
 */
package org.ralveria.quizography.fragments.news;

/**
 * One news article: its title and its content.
 */
public class Item {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
