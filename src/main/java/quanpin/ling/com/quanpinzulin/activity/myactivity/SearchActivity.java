/*
 * Search screen that takes a keyword from the text box, the Enter key, a hot tag or a saved
 * history tag. Each of these paths opens PhoneActivity with the keyword, the merchant code from
 * the launching intent and a fixed sreecm flag. Typed searches are saved to a SearchRecordsDao,
 * whose change callback runs initListener again. That reloads ten records on an io thread, swaps
 * them into the history adapter on the main thread, and hides the history block when the result is
 * empty. initView creates the store and the adapter that the callbacks use, and onDestroy closes
 * the store.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.PhoneActivity;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.db.SearchRecordsDao;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class SearchActivity extends BaseActivity {


    @BindView(R.id.et_search_text)
    public EditText et_search_text;
    @BindView(R.id.im_close)
    public ImageView im_close;
    @BindView(R.id.tv_clear)
    public TextView tv_clear;
    @BindView(R.id.im_search)
    public ImageView im_search;
    @BindView(R.id.fl_search_records)
    public TagFlowLayout fl_search_records;
    @BindView(R.id.iv_arrow)
    public ImageView iv_arrow;
    @BindView(R.id.im_search_delete)
    public ImageView im_search_delete;
    // 历史记录 布局
    @BindView(R.id.ll_history_content)
    public LinearLayout mHistoryContent;
    // 软件盘管理者
    public InputMethodManager inputMethodManager;
    // 热门搜索的流式布局控件
    @BindView(R.id.mFlowLayout)
    public TagFlowLayout mFlowLayout;
    /**
     * Created in initView with this activity as context. The change callback set there reloads the
     * history tags, and onDestroy closes the store.
     */
    public SearchRecordsDao historyStore;
    /**
     * Backing list for the history tags. Each load replaces this reference, and the tag click and
     * long-click handlers read the field at click time, so they index into the most recently
     * loaded list.
     */
    public List<String> historyList = new ArrayList<>();
    /**
     * History adapter. It is still null when initView first calls initListener, so the load
     * callback checks it before use.
     */
    public TagAdapter<String> tagAdapter;
    public String keyword;
    /**
     * Read from the launching intent's merchantCode extra, so it is null if the extra is absent.
     * It is passed on unchanged with each PhoneActivity launch.
     */
    public String merchantCode;

    /**
     * Creates historyStore before the first initListener call, because the load, the tag handlers
     * and the key listener all read it.
     */
    @Override
    public void initView() {
        et_search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the clear icon's space in the layout while it is hidden.
                if (s.length() > 0) {
                    im_close.setVisibility(View.VISIBLE);
                } else {
                    im_close.setVisibility(View.INVISIBLE);
                }
            }
        });
        inputMethodManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        merchantCode = getIntent().getStringExtra("merchantCode");
        historyStore = new SearchRecordsDao(this, "007");
        // Starts the hot tags, the key listener and the first history load once historyStore
        // exists. The adapter is created after this call, so the load callback has to check it for
        // null.
        initListener();
        // The adapter starts on the current historyList. Later loads replace that list object and
        // push the new one in through setData.
        tagAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String value) {
                // attachToRoot is false so that the flow layout itself adds the returned tag view.
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this)
                        .inflate(R.layout.tv_history, fl_search_records, false);
                tv.setText(value);
                return tv;
            }
        };
        fl_search_records.setAdapter(tagAdapter);
        fl_search_records.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // Puts the tapped text in the box with the cursor at the end and opens the
                // results. Unlike a typed search, this path does not add the keyword to history
                // again.
                et_search_text.setText("");
                et_search_text.setText(historyList.get(position));
                et_search_text.setSelection(et_search_text.length());
                Intent intent = new Intent(getApplicationContext(), PhoneActivity.class);
                intent.putExtra("merchantCode", merchantCode);
                intent.putExtra("blankname", historyList.get(position));
                intent.putExtra("sreecm", "1");
                startActivity(intent);
            }
        });
        fl_search_records.setOnLongClickListener(new TagFlowLayout.OnLongClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                // position is read only when the user confirms, against whatever historyList holds
                // at that moment. This handler does not touch historyList or the adapter, so the
                // view changes only through a reload.
                showDialog(
                        "确定要删除该条历史记录？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                historyStore.deleteRecord(historyList.get(position));
                            }
                        });
            }
        });
        // This runs on every layout pass. The arrow shows only when both isLimit() and isOverFlow() of the flow
        // layout are true.
        fl_search_records.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        boolean isDisplayAll = fl_search_records.isOverFlow();
                        if (fl_search_records.isLimit() && isDisplayAll) {
                            iv_arrow.setVisibility(View.VISIBLE);
                        } else {
                            iv_arrow.setVisibility(View.GONE);
                        }
                    }
                });
        iv_arrow.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Turning the limit off and redrawing shows every history tag. On the next
                        // layout pass isLimit() is false, so the arrow is hidden.
                        fl_search_records.setLimit(false);
                        tagAdapter.notifyDataChanged();
                    }
                });
        im_search_delete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog(
                                "确定要删除全部历史记录？",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The limit is restored before clearing, so history shown
                                        // later starts collapsed again.
                                        fl_search_records.setLimit(true);
                                        historyStore.deleteAllRecords();
                                    }
                                });
                    }
                });
        im_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length box is refused. For example, a single space passes
                // TextUtils.isEmpty and is saved and searched.
                keyword = et_search_text.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    historyStore.addRecord(keyword);
                    Intent intent = new Intent(getApplicationContext(), PhoneActivity.class);
                    intent.putExtra("blankname", keyword);
                    intent.putExtra("merchantCode", merchantCode);
                    intent.putExtra("sreecm", "1");
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showToast("搜索数据为空");
                }
            }
        });
        // 监听历史记录变化
        historyStore.setOnRecordsChangedListener(new SearchRecordsDao.OnRecordsChangedListener() {
            @Override
            public void onRecordsChanged() {
                initListener();
            }
        });
    }

    /**
     * Runs again on every record change. Each call rebuilds the hot-tag adapter, reloads history
     * and sets the key listener again. setOnKeyListener replaces the previous listener rather than
     * adding a second one.
     */
    @Override
    public void initListener() {
        initHotTags();
        Observable.create(
                new ObservableOnSubscribe<List<String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                        // The read runs on an io scheduler thread, and the result is delivered to
                        // the main thread below, where the views are updated.
                        e.onNext(historyStore.getRecords(10));
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        // clear() empties the list that the adapter and the click handlers held
                        // until now, and then historyList points to the newly loaded one. An empty
                        // result sets mHistoryContent to GONE.
                        historyList.clear();
                        historyList = strings;
                        if (strings == null || strings.size() == 0) {
                            mHistoryContent.setVisibility(View.GONE);
                        } else {
                            mHistoryContent.setVisibility(View.VISIBLE);
                        }
                        if (tagAdapter != null) {
                            // setData gives the adapter the same list object as historyList, so
                            // the positions in the click handlers match the tags that are drawn.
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
        // Attached again on each initListener call; only the newest listener remains on the box.
        bindKeyListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_home;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }


    /**
     * tv_clear closes the screen. Emptying the text box is im_close's job.
     */
    @OnClick(R.id.tv_clear)
    public void clearClick() {
        finish();
    }

    @OnClick(R.id.im_close)
    public void closeClick() {
        // Emptying the box triggers afterTextChanged with length 0, which hides im_close.
        et_search_text.setText("");
    }

    /**
     * 绑定监听回车按键
     */
    public final void bindKeyListener() {
        // Acts only on the ACTION_DOWN event of Enter, so the key's up event does not start a
        // second search.
        et_search_text.setOnKeyListener(
                new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_ENTER
                                && event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (inputMethodManager.isActive()) {
                                // 如果开启，关闭软键盘
                                inputMethodManager.hideSoftInputFromWindow(
                                        et_search_text.getApplicationWindowToken(),
                                        0);
                            }
                            String searchName = et_search_text.getText().toString();
                            // Same rule as the search icon: a box of spaces is not empty and is
                            // saved.
                            if (TextUtils.isEmpty(searchName)) {
                                ToastUtils.getInstance().showToast("搜索内容不能为空");
                            } else {
                                historyStore.addRecord(searchName);
                                Intent intent = new Intent(
                                        getApplicationContext(),
                                        PhoneActivity.class);
                                intent.putExtra("blankname", searchName);
                                intent.putExtra("merchantCode", merchantCode);
                                intent.putExtra("sreecm", "1");
                                startActivity(intent);
                            }
                            // Returns false even after a search, so the key event still goes on to
                            // the EditText's own handling.
                            return false;
                        } else {
                            return false;
                        }
                    }
                });
    }

    /**
     * Shows a confirm/cancel dialog with the given message. Only the confirm button runs
     * msureOnclick; cancel has a null listener and just closes the dialog.
     */
    public final void showDialog(String str, DialogInterface.OnClickListener msureOnclick) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(SearchActivity.this);
        builder.setMessage(str);
        builder.setPositiveButton("确定", msureOnclick);
        builder.setNegativeButton("取消", null);
        android.support.v7.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    @Override
    public void onDestroy() {
        // Closes the store and removes its change listener, so the store no longer holds a
        // callback into this activity once it is destroyed.
        historyStore.closeDatabase();
        historyStore.removeOnRecordsChangedListener();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Builds a fixed list of eleven hot-search tags and a new adapter on each call. tags is final,
     * so the click handler reads the same list that the adapter draws, and tapping a tag searches
     * it without saving it to history.
     */
    public final void initHotTags() {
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
        TagAdapter<String> hotAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String value) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this)
                        .inflate(R.layout.tv_history, mFlowLayout, false);
                tv.setText(value);
                return tv;
            }
        };
        mFlowLayout.setAdapter(hotAdapter);
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                et_search_text.setText("");
                et_search_text.setText(tags.get(position));
                Intent intent = new Intent(getApplicationContext(), PhoneActivity.class);
                intent.putExtra("merchantCode", merchantCode);
                intent.putExtra("blankname", tags.get(position));
                intent.putExtra("sreecm", "1");
                startActivity(intent);
            }
        });
    }
}
