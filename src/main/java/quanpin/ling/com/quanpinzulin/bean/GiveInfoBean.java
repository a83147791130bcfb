/*
 * Holds two text values, feedback content and a feedback image string, written and read through
 * plain accessors with no checks.
 */
package quanpin.ling.com.quanpinzulin.bean;

public class GiveInfoBean {
    /**
     * feedbackContent : string
     * feedbackImage : string
     */

    public String feedbackContent;
    /**
     * Held as a single string, not a list.
     */
    public String feedbackImage;

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getFeedbackImage() {
        return feedbackImage;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setFeedbackImage(String feedbackImage) {
        this.feedbackImage = feedbackImage;
    }
}
