/*
 * Lets the user search a merchant's goods by typed keyword, by a saved history tag or by a fixed
 * hot word. Each path opens ShopSerchResultActivity with the keyword as "blankname", the
 * merchantCode taken from the starting intent, and merchantType "1". initView wires the views,
 * creates the SearchRecordsDao and calls initListener, which reads history on an IO thread and
 * swaps it into historyList and the tag adapter on the main thread. It also rebuilds the hot words
 * and key handler. The DAO's change listener calls initListener again, so any add or delete
 * reloads the list. onDestroy closes the database and detaches that listener.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopSerchResultActivity;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.db.SearchRecordsDao;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.SearchFragmnt;

public class ShopSearchActivity extends BaseActivity {
    @BindView(R.id.im_close)
    public ImageView                   im_close;
    @BindView(R.id.im_search)
    public ImageView                   im_search;
    @BindView(R.id.fl_search_records)
    public TagFlowLayout               fl_search_records;//历史搜索列表
    @BindView(R.id.et_search_text)
    public EditText                    et_search_text;
    @BindView(R.id.tv_clear)
    public TextView                    tv_clear;
    @BindView(R.id.iv_arrow)
    public ImageView                   iv_arrow;
    @BindView(R.id.im_search_delete)
    public ImageView                   im_search_delete;//清空历史记录
    @BindView(R.id.ll_history_content)
    public LinearLayout                mHistoryContent;
    @BindView(R.id.mFlowLayout)
    public SearchFragmnt               mFlowLayout;

    /**
     * Fetched in initView and used only by the Enter-key handler to hide the keyboard.
     */
    public InputMethodManager          inputMethodManager;
    public String                      searchName;
    public String                      searchText;
    public String                      merchantCode;
    /**
     * Must always be the same list the tag adapter shows, because tag clicks and long presses
     * index into it by the adapter position.
     */
    public List<String>                historyList = new ArrayList<>();

    public SearchRecordsDao            historyRepo;
    /**
     * Created after the first history read has been started, so the read's callback has to check
     * it for null.
     */
    public com.zhy.view.flowlayout.TagAdapter<String>         tagAdapter;

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        //监听搜索框文字变化
        et_search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                    int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the close icon's space, so the search box does
                // not shift as text appears and disappears.
                if (s.length() > 0) {
                    im_close.setVisibility(View.VISIBLE);
                } else {
                    im_close.setVisibility(View.INVISIBLE);
                }
            }
        });
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // May be null if the caller did not pass it; it is forwarded unchanged to every result
        // screen.
        merchantCode = getIntent().getStringExtra("merchantCode");
        //从数据库中加载搜索历史
        historyRepo = new SearchRecordsDao(this, "007");
        // Starts the first history load before the adapter exists; the load fills the adapter once
        // it is assigned below.
        initListener();

        // Each tag is a TextView inflated from tv_history with fl_search_records as parent for
        // layout params, but not attached (the false argument), since the flow layout adds it
        // itself.
        tagAdapter = new com.zhy.view.flowlayout.TagAdapter<String>(historyList) {
            @Override
            public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String o) {
                TextView v = (TextView) LayoutInflater.from(ShopSearchActivity.this).inflate(R.layout.tv_history,
                        fl_search_records,
                        false);
                v.setText(o);
                return v;
            }
        };
        fl_search_records.setAdapter(tagAdapter);
        //历史记录点击事件
        fl_search_records.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
                // The tapped record is put into the box with the cursor at its end; the search
                // then uses the trimmed box text, not the raw record.
                et_search_text.setText("");
                et_search_text.setText(historyList.get(position));
                et_search_text.setSelection(et_search_text.length());
                String text = et_search_text.getText().toString().trim();
                Intent intent = new Intent(getApplicationContext(), ShopSerchResultActivity.class);
                intent.putExtra("blankname", text);
                intent.putExtra("merchantCode", merchantCode);
                intent.putExtra("merchantType", "1");
                startActivity(intent);
                // A history search is not added to history again, and this screen closes so back
                // returns past it.
                finish();
            }
        });
        //历史记录长按删除事件
        fl_search_records.setOnLongClickListener(new TagFlowLayout.OnLongClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                // Deletion only asks the DAO; the tags on screen refresh when the DAO reports a
                // change through the listener registered below.
                showConfirmDialog("确定要删除该条历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //删除该条记录
                        historyRepo.deleteRecord(historyList.get(position));
                    }
                });
            }
        });
        //显示或者隐藏全部历史记录图标
        fl_search_records.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass; the arrow shows only while the layout is still
                // limited and its tags do not all fit.
                boolean flag = fl_search_records.isOverFlow();
                if (fl_search_records.isLimit() && flag) {
                    iv_arrow.setVisibility(View.VISIBLE);
                } else {
                    iv_arrow.setVisibility(View.GONE);
                }
            }
        });
        //显示全部历史记录
        iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turning off the limit and redrawing shows every tag; on the next layout isLimit
                // is false, so the arrow hides itself.
                fl_search_records.setLimit(false);
                tagAdapter.notifyDataChanged();
            }
        });
        //删除全部历史记录
        im_search_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before clearing, the limit is switched back on so that new history starts
                // collapsed again.
                ShopSearchActivity.this.showConfirmDialog("确定要删除全部历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //显示不全
                        fl_search_records.setLimit(true);
                        //删除所有记录
                        historyRepo.deleteAllRecords();
                    }
                });
            }
        });
        //搜索
        im_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw text is used untrimmed; TextUtils.isEmpty rejects null or length zero
                // only, so a string of spaces is still searched and stored.
                searchText = et_search_text.getText().toString();
                if (!TextUtils.isEmpty(searchText)) {
                    //向最近搜索记录中添加历史记录
                    historyRepo.addRecord(searchText);
                    //跳转商品列表
                    Intent intent = new Intent(getApplicationContext(), ShopSerchResultActivity.class);
                    intent.putExtra("blankname", searchText);
                    intent.putExtra("merchantCode", merchantCode);
                    intent.putExtra("merchantType", "1");
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.getInstance().showToast("搜索数据为空");
                }
            }
        });

        // Every change in stored records reruns initListener, which reloads history and also
        // resets the hot words and the Enter-key handler.
        historyRepo.setOnRecordsChangedListener(new SearchRecordsDao.OnRecordsChangedListener() {
            @Override
            public void onRecordsChanged() {
                initListener();
            }
        });
    }

    @Override
    public void initListener() {
        //通过RxJava配合接口获取历史记录
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                // Runs on an IO thread, so the database read stays off the main thread; the result
                // is delivered on the main thread where views may be touched.
                emitter.onNext(historyRepo.getRecords(10));
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        // The old list is emptied and then replaced by the new one, and the
                        // adapter is pointed at the same new list, so index-based lookups stay in
                        // step.
                        historyList.clear();
                        historyList = strings;
                        // The whole history block hides when no records come back and shows again
                        // once there is at least one.
                        mHistoryContent.setVisibility(strings == null || strings.size() == 0 ? View.GONE : View.VISIBLE);
                        if (tagAdapter != null) {
                            tagAdapter.setData(historyList);
                            tagAdapter.notifyDataChanged();
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed read leaves the history as it is shown.
                    }
                });
        // These two run straight away, not after the history read, so they are set up on every
        // call whether or not the read succeeds.
        initHotWords();//加载热门搜索词
        initSearchKey();

    }

    /**
     * 热门搜索词
     */
    public final void initHotWords() {
        // Eleven fixed words are shown; they do not come from the history store.
        final List<String> tags = new ArrayList<>();
        tags.add("发冠出租");
        tags.add("汉服");
        tags.add("iPhone");
        tags.add("演出礼服");
        tags.add("演出道具");
        tags.add("MacBook");
        tags.add("耳机");
        tags.add("小米");
        tags.add("乐高");
        tags.add("儿童绘本");
        tags.add("华为");
        // The convert callback runs for each tag, and each tag view searches for its own word.
        mFlowLayout.setViews(tags, R.layout.item, new SearchFragmnt.ItemConvert<String>() {
            @Override
            public void convert(String item, SearchFragmnt.ViewHolder holder, View view, int position) {
                holder.setText(R.id.tv_label_name, item);
                // The word is captured per position, so each tag view's click searches for its own
                // word.
                final String tag = tags.get(position);
                //热门搜索词的点击事件
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchName = tag;
                        Intent intent = new Intent(getApplicationContext(), ShopSerchResultActivity.class);
                        intent.putExtra("blankname", searchName);
                        intent.putExtra("merchantCode", merchantCode);
                        intent.putExtra("merchantType", "1");
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * 键盘搜索
     */
    public final void initSearchKey() {
        et_search_text.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter triggers a search, so a single press does not start
                // two searches (down and up).
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (inputMethodManager.isActive()) {
                        //隐藏键盘
                        inputMethodManager.hideSoftInputFromWindow(et_search_text.getApplicationWindowToken(), 0);
                    }
                    // This path stores and searches whatever is in the box, including empty text,
                    // and leaves this screen open under the results.
                    String text = et_search_text.getText().toString();
                    historyRepo.addRecord(text);
                    Intent intent = new Intent(getApplicationContext(), ShopSerchResultActivity.class);
                    intent.putExtra("blankname", text);
                    intent.putExtra("merchantCode", merchantCode);
                    intent.putExtra("merchantType", "1");
                    startActivity(intent);
                }
                // Returning false lets the EditText go on handling the key itself.
                return false;
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        // The database is closed and the change listener removed before the activity is torn down,
        // so a late change cannot start a reload on a destroyed screen.
        historyRepo.closeDatabase();
        historyRepo.removeOnRecordsChangedListener();
        super.onDestroy();
    }

    /**
     * 显示确认对话框
     *
     * @param message  对话框提示内容
     * @param listener 确认对话框之后的监听
     */
    public final void showConfirmDialog(String message, DialogInterface.OnClickListener listener) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage(message);
        // The positive button runs the given action; the negative button has no listener, so it
        // only dismisses the dialog.
        builder.setPositiveButton("确定", listener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * 清空搜索框
     */
    @OnClick
    public void closeClick(){
        // Wired to the im_close icon; emptying the text also makes the text watcher hide that
        // icon.
        et_search_text.setText("");
    }
    /**
     * 关闭页面
     */
    @OnClick
    public void clearClick(){
        // Wired to tv_clear, so that view closes the screen instead of clearing the box.
        finish();
    }
}
