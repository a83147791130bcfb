/*
 * Lets the user browse bank names in a list with an alphabet index bar. initListener fills
 * bankList from the BankNames.names table, sorts it and hands it to the list adapter. It then
 * registers a letter listener that scrolls the list to the first entry whose pinyin starts with
 * the touched letter. The adapter and the listener share the same bankList instance.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;

import app.base.BaseActivity;
import app.adapter2.BankNameAdapter;
import app.bank.widget.BankNames;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.BankNameBean;
import quanpin.ling.com.quanpinzulin.view.QuickIndexBar;

public class ChooseBankActivity extends BaseActivity {
    @BindView(R.id.bar)
    public QuickIndexBar bar;
    @BindView(R.id.lv)
    public ListView lv;
    @BindView(R.id.im_back_choosebank)
    public ImageView im_back_choosebank;


    /**
     * Created in initListener before the adapter and the letter listener are set up; both read
     * this same list.
     */
    public ArrayList<BankNameBean> bankList;
    @OnClick(R.id.im_back_choosebank)
    public void choosebankclick(){
        finish();
    }


    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_bank;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        bankList = new ArrayList<BankNameBean>();
        fillBankList(bankList);
        lv.setAdapter(new BankNameAdapter(bankList, ChooseBankActivity.this));
        bar.setOnLetterUpdateListener(new QuickIndexBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                // A linear scan from the top. With letter "Z", the first entry whose pinyin begins
                // with Z is selected and the scan stops; with no match the list stays where it is.
                for (int i = 0; i < bankList.size(); i++) {
                    String pinyin = "" + bankList.get(i).getPinyin().charAt(0);
                    if (TextUtils.equals(letter, pinyin)) {
                        lv.setSelection(i); //选中指定位置的条目
                        break;
                    }
                }
            }

        });
        // Registering a second listener replaces the one set above, so it repeats the same lookup.
        bar.setOnLetterUpdateListener(new QuickIndexBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                for (int i = 0; i < bankList.size(); i++) {
                    String pinyin = "" + bankList.get(i).getPinyin().charAt(0);
                    if (TextUtils.equals(letter, pinyin)) {
                        lv.setSelection(i);
                        break;
                    }
                }
            }
        });
    }


    /**
     * Appends one entry per name to the given list, so entries already in it are kept and sorted
     * together with the new ones.
     */
    public final void fillBankList(ArrayList<BankNameBean> bankList) {
        for (int i = 0; i <BankNames.names.length; i++) {
            String bankName  =BankNames.names[i];
            BankNameBean bean = new BankNameBean(bankName);
            bankList.add(bean);
        }
        // Order comes from BankNameBean's own comparison, since Collections.sort needs its
        // elements to be Comparable.
        Collections.sort(bankList);
    }
}
