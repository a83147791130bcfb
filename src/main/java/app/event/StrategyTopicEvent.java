/*
 * Wraps one topic list response entry as an event, rejecting a null argument at construction and
 * deferring equality and hash to that entry.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import quanpin.ling.com.quanpinzulin.bean.TopicListBean;

public final class StrategyTopicEvent {
    public TopicListBean.ResponseData data;

    public StrategyTopicEvent(TopicListBean.ResponseData responseData) {
        Intrinsics.checkParameterIsNotNull(responseData, "data");
        this.data = responseData;
    }

    public final TopicListBean.ResponseData getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StrategyTopicEvent) {
                StrategyTopicEvent strategyTopicEvent = (StrategyTopicEvent) obj;
                if (Intrinsics.areEqual(this.data, strategyTopicEvent.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        TopicListBean.ResponseData responseData = this.data;
        // Uses the entry's own hash, or 0 when the field holds null, so events that areEqual finds
        // equal also hash alike.
        return responseData != null ? responseData.hashCode() : 0;
    }

    public String toString() {
        return "StrategyTopicEvent(data=" + this.data + ")";
    }
}
