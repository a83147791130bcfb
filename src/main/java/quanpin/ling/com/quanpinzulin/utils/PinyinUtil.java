package quanpin.ling.com.quanpinzulin.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 转拼音的类
 */

public class PinyinUtil {
    /**
     * Builds text with whitespace and byte-order marks dropped, ASCII kept as is, and every other
     * character replaced by its first pinyin reading, or kept as is when it has none. A null src
     * throws NullPointerException.
     */
    public static String getPinyin(String src) {
        // 设置汉字拼音输出的格式
        HanyuPinyinOutputFormat t3 = new HanyuPinyinOutputFormat();
        t3.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        t3.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        char[] t1 = src.toCharArray();
        StringBuffer t4 = new StringBuffer();
        for (int i = 0; i < t1.length; i++) {
            if (Character.isWhitespace(t1[i]) || t1[i] == '\uFEFF') {
                continue;
            }
            // ASCII 字符直接连接到t4后
            if (t1[i] > -128 && t1[i] < '\u007F') {
                t4.append(t1[i]);
            } else {
                try {
                    String[] t5 = PinyinHelper.toHanyuPinyinStringArray(t1[i], t3);
                    if (t5 != null && t5.length > 0) {
                        t4.append(t5[0]);// 取出该汉字全拼的第一种读音并连接到t4后
                    } else {
                        t4.append(t1[i]);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e1) {
                    e1.printStackTrace();
                }
            }
        }
        return t4.toString();
    }

}
