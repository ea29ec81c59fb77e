/*
 * Lets the user pick an industry and then a job from a two-level list, and returns the choice to
 * the caller as a result. On start, loadJobs reads the list on an IO thread. The first time, the
 * job.json asset is copied into the cache directory; it is then parsed into JobItem categories
 * whose children map job ids to names. The level field records which list the shared adapter
 * shows: tapping a category with children swaps in its jobs, and back swaps the categories in
 * again. Tapping a leaf at either level fills the result extras and finishes.
 */
package com.belrerel.news.account;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Observable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrerel.news.R;
import com.belrerel.news.account.adapter.JobItemAdapter;
import com.belrerel.news.account.info.JobItem;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.base.fragment.PresenterFactory;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.base.lifecycle.ActivityEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobSelectActivity extends BaseActivity implements JobItemAdapter.JobItemClickListener {

    /**
     * Used both as the asset name and as the file name of the cached copy.
     */
    public static final String JOB_FILE = "job.json";
    /**
     * Result extras set by finishWithSelection: the full text, the category with its trailing
     * space, and the job on its own.
     */
    public static final String EXTRA_STRING = "JOB_SELECT_STRING";
    public static final String EXTRA_CATEGORY = "JOB_SELECT_CATEGORY";
    public static final String EXTRA_JOB = "JOB_SELECT_JOB";

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_info_list)
    RecyclerView mJobRecyclerView;

    //记录当前级别
    private int level = 0;
    private JobItemAdapter adapter;

    /**
     * Jobs of the chosen category, shown at level 1. onItemClick indexes this list by the tapped
     * position, so it must match the adapter's current items.
     */
    private List<JobItem> subJobs;
    private List<JobItem> jobs;

    /**
     * Stays empty when the pick is made at the top level; finishWithSelection then returns the job
     * name alone.
     */
    private String category = "";
    private String selectedJob = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_select;
    }

    @Override
    protected View getLoadingTargetView() {
        return mJobRecyclerView;
    }

    @Override
    protected void initExtras(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        mJobRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mJobRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadJobs();
    }

    @Override
    protected void onNetworkConnected(NetworkUtils.NetworkType type) {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isOverrideTransition() {
        return false;
    }

    @Override
    protected PresenterFactory.Presenter createPresenter() {
        return null;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({R.id.tv_cancel})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void loadJobs() {
        toggleShowLoading(true, "正在加载...");
        // The emitter sends one list and never completes. A JSONException from parsing reaches
        // onError, which shows an error view whose click starts the load again.
        Observable.create(new ObservableOnSubscribe<List<JobItem>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<List<JobItem>> e) throws Exception {
                e.onNext(readJobsFromFile());
            }
        })
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<JobItem>>() {
                    @Override
                    public void onNext(List<JobItem> regionItems) {
                        onJobsLoaded(regionItems);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        toggleShowError(true, "获取行业数据失败,请重试！", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadJobs();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onJobsLoaded(List<JobItem> regionItems) {
                        Log.i(TAG, "加载成功！");
                        jobs = regionItems;
                        showJobList();
                        // The loading view is hidden only here; on error, the error view is shown
                        // in its place.
                        JobSelectActivity.this.toggleShowLoading(false, "正在加载...");
                    }

                });
    }

    private List<JobItem> readJobsFromFile() throws JSONException {
        List<JobItem> regions = new ArrayList<>();
        File file = new File(getCacheDir(), JOB_FILE);
        // Only the first load copies the asset. Later loads read the cached file, even if the
        // asset has changed since.
        if (!file.exists()) {
            try {
                File parent = file.getParentFile();
                // If the cache directory is missing and cannot be created, an empty list is
                // returned and the list shows no items.
                if (!parent.exists() && !parent.mkdirs()) {
                    return regions;
                }
                InputStream stream = getAssets().open(JOB_FILE);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[10240];
                int len = 0;
                while ((len = stream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, len);
                }
                fileOutputStream.close();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
                // A part-written copy is dropped so the next load copies the asset again.
                file.delete();
            }
        }
        // An IOException while reading is swallowed and the still-empty list is returned.
        // Malformed JSON instead throws JSONException to the caller.
        try {
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"));
            String line = null;

            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }

            reader.close();
            // The text is expected to be an object whose "category" array holds entries with id,
            // name and an optional "jobs" array of jobId and jobName. Missing numbers default to 0
            // and missing strings to empty.
            JSONObject object = new JSONObject(stringBuilder.toString());

            //解析行业分类
            JSONArray cateArray = object.optJSONArray("category");
            if (cateArray != null && cateArray.length() > 0) {
                for (int i = 0; i < cateArray.length(); i++) {
                    JSONObject cate = cateArray.optJSONObject(i);
                    int id = cate.optInt("id", 0);
                    String name = cate.optString("name", "");

                    //解析分类下的职业
                    Map<Integer, String> subJobs = null;
                    // These locals shadow the subJobs and jobs fields, which this method leaves
                    // untouched. A category with no jobs array, or an empty one, keeps a null map,
                    // and onItemClick treats it as a leaf.
                    JSONArray jobs = cate.optJSONArray("jobs");
                    if (jobs != null && jobs.length() > 0) {
                        subJobs = new HashMap<>();
                        for (int j = 0; j < jobs.length(); j++) {
                            JSONObject job = jobs.optJSONObject(j);
                            // The map is keyed by id, so a repeated jobId within one category
                            // keeps only the last name.
                            subJobs.put(job.optInt("jobId", 0), job.optString("jobName", ""));
                        }
                    }
                    regions.add(new JobItem(id, name, subJobs));
                }
            }
        } catch (IOException e) {

        }
        return regions;
    }

    private void showJobList() {
        if (jobs != null) {
            // A new adapter is built on each load, and the activity registers itself as its click
            // listener.
            adapter = new JobItemAdapter(this, jobs);
            mJobRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
    }

    private void setTitleText(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (level) {
            case 0://一级
                // At level 0 the position indexes the category list. A category with children
                // moves the screen to level 1; one without children is itself the answer, with
                // category left empty.
                JobItem item = jobs.get(position);
                Map<Integer, String> childs = item.getChildren();
                if (childs != null) {
                    category = item.getName();
                    setTitleText(category);
                    subJobs = buildJobList(childs);
                    adapter.setItems(subJobs);
                    mJobRecyclerView.smoothScrollToPosition(0);
                    level++;
                } else {
                    this.selectedJob = item.getName();
                    finishWithSelection();
                }
                break;
            case 1://二级
                selectedJob = subJobs.get(position).getName();
                finishWithSelection();
                break;
        }
    }

    private List<JobItem> buildJobList(Map<Integer, String> jobs) {
        List<JobItem> jobsBuild = new ArrayList<>();
        if (jobs != null) {
            // HashMap iteration order is unspecified, so the jobs may appear in a different order
            // from the JSON file.
            for (Integer id : jobs.keySet()) {
                String job = jobs.get(id);
                jobsBuild.add(new JobItem(id, job, null));
            }
        }
        return jobsBuild;
    }

    @Override
    public void onBackPressed() {
        switch (level) {
            case 0://一级
                super.onBackPressed();
                break;
            case 1://二级
                // Going back from the job list restores the categories and clears category, so a
                // later leaf picked at the top level gets no prefix.
                setTitleText("选择行业");
                category = "";
                adapter.setItems(jobs);
                level--;
                break;
        }
    }

    private void finishWithSelection() {
        // Example: category "IT" and job "Dev" give "IT Dev", "IT " and "Dev"; with no category
        // they give "Dev", "" and "Dev".
        String cate = TextUtils.isEmpty(category) ? "" : category + " ";
        String job = cate + selectedJob;
        // The launching intent is reused as the result, so its original extras go back to the
        // caller as well.
        Intent intent = getIntent();
        intent.putExtra(EXTRA_STRING, job);
        intent.putExtra(EXTRA_CATEGORY, cate);
        intent.putExtra(EXTRA_JOB, selectedJob);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
