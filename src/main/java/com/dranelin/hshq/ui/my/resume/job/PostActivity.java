/*
 * Lets the user choose a job post by browsing a two-level catalogue or by a text search, and
 * returns the choice as an activity result. The left list holds the top-level types, and selecting
 * one fills the two-column grid with that type's sectioned posts. Search text goes to the
 * presenter's queryPosition, and its matches appear in a result panel that is inflated on first
 * use. A grid pick and a search pick both build the same intent, holding the post plus its root,
 * parent and child ids, and then finish.
 */
package com.dranelin.hshq.ui.my.resume.job;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranelin.base.util.SoftKeyboardUtils;
import com.dranelin.base.util.ToastUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InnerPosition;
import com.dranelin.hshq.data.bean.PostSection;
import com.dranelin.hshq.data.bean.db.Position;
import com.dranelin.hshq.data.bean.position.ExpePost;
import com.dranelin.hshq.databinding.ActivityPostBinding;
import com.dranelin.hshq.widget.GridSectionItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PostActivity extends BaseMvpActivity<ActivityPostBinding, PostPresenter> implements PostContract.View {
    /**
     * Left-hand list of top-level types. Its selected row supplies the root id for a grid pick.
     */
    private PostTypeAdapter mJobTypeAdapter;
    private PostAdapter mPostAdapter;

    /**
     * The result panel, its list and its adapter are created lazily by showResultView and stay
     * null until its first call.
     */
    private View mSearchResultView;

    private RecyclerView mResultPostView;
    private ResultAdapter mResultAdapter;

    public static final String ACTION_POST = "action.post";

    public static final String PARAMS_POST = "params_post";
    /**
     * Extras returned alongside PARAMS_POST: the root id is the top-level type, the parent id is
     * the post's parent, and the child id is the post itself.
     */
    public static final String PARAMS_ROOT_ID = "root_id";
    public static final String PARAMS_PARENT_ID = "parent_id";
    public static final String PARAMS_CHILD_ID = "child_id";

    @Override
    protected ActivityPostBinding getViewBinding() {
        return ActivityPostBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);

        mBinding.postTypeView.setLayoutManager(new LinearLayoutManager(this));
        mJobTypeAdapter = new PostTypeAdapter();
        mBinding.postTypeView.setAdapter(mJobTypeAdapter);

        mBinding.postView.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.postView.addItemDecoration(new GridSectionItemDecoration(
                12.0F, 12.0F, 12.0F, 12.0F));

        // Starts empty. Its data is replaced when a type is tapped or when the first catalogue
        // load arrives.
        mPostAdapter = new PostAdapter(new ArrayList<>());
        mBinding.postView.setAdapter(mPostAdapter);

        initListener();
    }

    private void initListener() {
        mJobTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Selecting first moves the highlight and makes getSelected report this row before the
            // grid is refilled.
            mJobTypeAdapter.setSelect(position);
            ExpePost item = mJobTypeAdapter.getItem(position);
            if (item != null) {
                mPostAdapter.setNewData(item.getLv2Posts());
            }
        });

        mPostAdapter.setOnItemClickListener((adapter, view, position) -> {
            PostSection item = mPostAdapter.getItem(position);
            Position selectPos = mJobTypeAdapter.getSelected();
            // Section headers hold no post and cannot be picked. A null selected type, meaning
            // none chosen or the index out of range, also stops the result, because the root id
            // would be missing.
            if (item == null || item.isHeader || item.t == null || selectPos == null)
                return;

            Intent intent = new Intent();
            intent.setAction(ACTION_POST);
            intent.putExtra(PARAMS_POST, item.t);
            // For a grid pick the root id comes from the selected type, not from the post.
            intent.putExtra(PARAMS_ROOT_ID, selectPos.getId());
            intent.putExtra(PARAMS_PARENT_ID, item.t.getParentId());
            intent.putExtra(PARAMS_CHILD_ID, item.t.getId());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        mBinding.searchView.setOnEditorActionListener((v, actionId, event) -> {
            String content = v.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(this, getString(R.string.please_enter_search_content));
                // Returning false leaves the editor action unconsumed, so default handling still
                // runs both after an empty query and after a search.
                return false;
            }

            // The keyboard is closed before querying. Matches arrive later through onQueryResult.
            SoftKeyboardUtils.closeKeyboard(v);
            mPresenter.queryPosition(content);
            return false;
        });

        mBinding.clearView.setOnClickListener(this::onClear);
    }

    /**
     * Empties the search box and hides the panel. If the panel was never shown, this call inflates
     * it before hiding it.
     */
    private void onClear(View view) {
        mBinding.searchView.setText("");
        showResultView(View.GONE);
    }

    @Override
    protected void initData() {
        mHeaderTitleTv.setText(R.string.select_post);
    }

    @Override
    protected PostPresenter createPresenter() {
        return new PostPresenter(this);
    }

    private void showResultView(int visibility) {
        // The panel is inflated only once. Later calls only change its visibility.
        if (mSearchResultView == null) {
            mSearchResultView = mBinding.resultView.inflate();
            mResultPostView = mSearchResultView.findViewById(R.id.rv_search_result);
            mResultPostView.setLayoutManager(new LinearLayoutManager(this));
            mResultPostView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            mResultAdapter = new ResultAdapter();
            mResultAdapter.setOnItemClickListener((adapter, view, position) -> {
                InnerPosition item = mResultAdapter.getItem(position);
                if (item == null)
                    return;

                Intent intent = new Intent();
                intent.setAction(ACTION_POST);
                intent.putExtra(PARAMS_POST, item);
                // A search match carries its own root id, so unlike the grid path this needs no
                // selected type.
                intent.putExtra(PARAMS_ROOT_ID, item.getRootId());
                intent.putExtra(PARAMS_PARENT_ID, item.getParentId());
                intent.putExtra(PARAMS_CHILD_ID, item.getId());
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
            mResultPostView.setAdapter(mResultAdapter);
        }
        mSearchResultView.setVisibility(visibility);
    }

    @Override
    public void onPositionResult(List<ExpePost> result) {
        mJobTypeAdapter.setNewData(result);
        // The first type is selected and its posts shown. An empty list leaves the grid unchanged
        // and selects nothing new.
        if (result.size() > 0) {
            mJobTypeAdapter.setSelect(0);
            ExpePost item = mJobTypeAdapter.getItem(0);
            // mPostAdapter is checked because the presenter starts this load in its constructor.
            if (item != null && mPostAdapter != null) {
                mPostAdapter.setNewData(item.getLv2Posts());
            }
        }
    }

    @Override
    public void onQueryResult(List<InnerPosition> result) {
        // This call must come before setNewData: showResultView creates mResultAdapter on first
        // use, so reversing the order would dereference null.
        showResultView(View.VISIBLE);
        mResultAdapter.setNewData(result);
    }
}
