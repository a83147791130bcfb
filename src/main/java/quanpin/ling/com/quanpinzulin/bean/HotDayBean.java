/*
 * Carries a list of curated groups under the data key. Each group has display texts, images and
 * the goods it holds, and every value is exposed through plain getters with no processing.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * The home page's "hot" prefectures (curated goods groups).
 */
public class HotDayBean {
    public String responseCode;
    public String responseMessage;
    public List<DataBeann> data;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<DataBeann> getData() {
        return data;
    }

    /**
     * One prefecture; goodsSpuIds is the comma-separated list of the goods it shows.
     */
    public static class DataBeann {
        public String prefectureName;
        public String prefectureLogo;
        public String prefectureSketch;
        public String prefectureBackDrop;
        /**
         * All ids sit in one String. Splitting "a,b,c" on commas gives three ids, but an empty
         * string split on commas gives one empty element, not zero elements, and a null value
         * throws if split directly.
         */
        public String goodsSpuIds;

        public String getPrefectureName() {
            return prefectureName;
        }

        public String getPrefectureLogo() {
            return prefectureLogo;
        }

        public String getPrefectureSketch() {
            return prefectureSketch;
        }

        public String getPrefectureBackDrop() {
            return prefectureBackDrop;
        }

        public String getGoodsSpuIds() {
            return goodsSpuIds;
        }
    }
}
