/*
 * Wraps a bank name with its pinyin, which is worked out once in the constructor, so a list of
 * these sorts by pinyin through compareTo's plain string comparison.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import quanpin.ling.com.quanpinzulin.utils.PinyinUtil;

public class BankNameBean implements Comparable<BankNameBean>{
  public String name;

  public String getPinyin() {
    return pinyin;
  }

  public String pinyin;

  public BankNameBean(String name){
    this.name = name;
    this.pinyin = PinyinUtil.getPinyin(name);
  }

  @Override
  public int compareTo(BankNameBean another) {
    //实现Compareable 方法，用户比较时及排序
    return this.pinyin.compareTo(another.pinyin);
  }

  public String getName(){
    return name;
  }
}
