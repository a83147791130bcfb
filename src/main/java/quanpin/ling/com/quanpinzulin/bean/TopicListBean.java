/*
 * Wraps a page of topics one level deeper than the other replies: the top object carries code,
 * message and data, data holds the items list, and each item gives an id, a name and an abstract
 * as strings.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * One page of topics: data.items.
 */
public class TopicListBean {

    public String responseCode;
    public String responseMessage;
    public DataBean data;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public List<ResponseData> items;

        public List<ResponseData> getItems() {
            return items;
        }
    }

    /**
     * ResponseData sits beside DataBean rather than inside it, so the item type is written
     * TopicListBean.ResponseData.
     */
    public static class ResponseData {

        public String id;
        public String topicName;
        public String topicAbstract;

        public String getId() {
            return id;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getTopicAbstract() {
            return topicAbstract;
        }
    }
}
