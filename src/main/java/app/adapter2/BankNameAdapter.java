/*
 * Backs a ListView of bank names grouped under pinyin initials. getView takes the first character
 * of each BankNameBean's pinyin and compares it with the row above, so the letter header shows
 * only where the initial changes. The list is held by reference, and only its size and entries are
 * read.
 */
package app.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.BankNameBean;

//银行名称适配器
public class BankNameAdapter extends BaseAdapter {
     /**
      * Must be sorted by pinyin so that equal initials sit next to each other; otherwise the same
      * letter header appears again further down.
      */
     public ArrayList<BankNameBean> bankNames;
     public final Context context;

    public BankNameAdapter(ArrayList<BankNameBean> bankNames, Context context) {
        this.bankNames = bankNames;
        this.context = context;
    }

    @Override
    public int getCount() {
        return bankNames.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_person, null);
        }
        TextView tvIndex = (TextView)convertView.findViewById(R.id.tv_index);
        TextView tvName = (TextView)convertView.findViewById(R.id.tv_name);
        //获取数据
        BankNameBean data = bankNames.get(position);

        //获取当前拼音
        String pinyin = data.getPinyin();
        // Each bean needs a non-empty pinyin, because charAt(0) throws on an empty string.
        // Example: "gongshang" gives "g".
        String fistChar = pinyin.charAt(0)+"";
        System.out.println("当前首字母"+fistChar);
        String currentChar = null;
        // Row 0 always shows its letter. Later rows show it only when it differs,
        // case-sensitively, from the row above. For initials g, g, j the headers are g, hidden, j.
        if(position != 0){
            //判断是否和上一个相等
            String lastPinyin = bankNames.get(position-1).getPinyin();
            String lastFirstChar = lastPinyin.charAt(0)+"";
            System.out.println("上面一个条目的首字母"+lastFirstChar);
            if(!TextUtils.equals(fistChar,lastFirstChar)){//传递的两个字符串不一样
                currentChar = fistChar;
            }

        }else {
            currentChar = fistChar;
        }


        //设置显示
        tvIndex.setVisibility(currentChar==null? View.GONE:View.VISIBLE);
        // The letter is set whether or not the header is visible; the visibility set just above
        // decides if it appears.
        tvIndex.setText(fistChar);
        tvName.setText(data.getName());

        return convertView;
    }
}
