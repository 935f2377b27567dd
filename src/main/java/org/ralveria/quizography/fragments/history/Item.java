/*
 * Mutable holder for one history row; it has no constructor arguments, so each getter returns null
 * until its setter runs.
 */
package org.ralveria.quizography.fragments.history;

/**
 * One played round: when it started and its "correct / all" result.
 */
public class Item {
    private String result;
    private String date;
    /**
     * Kept as text beside the formatted date; the history adapter reads only date and result.
     */
    private String dateInMillis;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(String dateInMillis) {
        this.dateInMillis = dateInMillis;
    }
}
