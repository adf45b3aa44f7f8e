/*
 * Screen listing the shared class notes for one session, whose id arrives in the launching intent
 * under "SELECTED_SESSION_ID". onCreate binds the views, injects the presenter, attaches this
 * activity as the presenter's view and then asks it to load notes. The presenter replies through
 * showClassNotes or showEmptyState. The toolbar edit button opens a dialog keyed by classId, and
 * the empty state also opens it when that button is on screen. The presenter is detached in
 * onDestroy.
 */
package com.fenravo.swstudent.feature.class_notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.class_notes.ClassNotesDataResponseModel;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.feature.adapter.ClassNotesAdapter;
import com.fenravo.swstudent.feature.base.BaseActivity;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivateDialog;

import java.util.List;

public class ClassNotesActivity extends BaseActivity implements ClassNotesMvpView {

    ClassNotesMvpPresenter<ClassNotesMvpView> presenter;

    @BindView(R.id.class_notes_recycler)
    RecyclerView classRecycler;

    @BindView(R.id.toolbar_header)
    TextView heading;

    @BindView(R.id.toolbar_edit)
    TextView privateClass;

    @BindView(R.id.error_layout)
    LinearLayout errorLayout;

    @BindView(R.id.error_layout_text)
    TextView errorText;

    private ClassNotesAdapter adapter;
    private String classId = "";

    private String sessionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_notes);
        // Views must be bound and the presenter injected before initViews, which writes to the
        // views and calls the presenter.
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        hideKeyboard();
        // The view has to be attached before loading, because loadClassNotes calls showLoading on
        // it at once.
        presenter.attachView(this);
        initViews();
    }

    /**
     * The dialog opens only when classId holds text. An empty classId shows the generic error
     * toast instead.
     */
    private void showPrivateClassDialog() {
        if (!CommonUtils.isEmptyString(classId)) {
            ClassPrivateDialog.newInstance(classId).showDialog(getSupportFragmentManager());
        } else {
            showToastResId(R.string.some_error);
        }
    }

    @OnClick({R.id.toolbar_edit, R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_edit:
                showPrivateClassDialog();
                break;
            default:
                break;
        }
    }

    protected void initViews() {
        heading.setText("Class Notes");
        errorText.setText("No class notes found");
        classRecycler.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        if (intent != null) {
            // The id goes unchanged to the presenter, which appends it to the request path.
            sessionId = intent.getStringExtra("SELECTED_SESSION_ID");
            // Passing true makes the presenter show a loading indicator and hide it when the
            // request ends.
            presenter.loadClassNotes(sessionId, true);
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showEmptyState() {
        errorLayout.setVisibility(View.VISIBLE);
        classRecycler.setVisibility(View.GONE);

        // isShown is true only when the button and all of its ancestors are visible. In that case,
        // an empty result opens the dialog without a tap.
        if (privateClass.isShown()) {
            showPrivateClassDialog();
        }
    }

    @Override
    public void showClassNotes(List<ClassNotesDataResponseModel> data) {
        errorLayout.setVisibility(View.GONE);
        classRecycler.setVisibility(View.VISIBLE);
        // Each result gets a new adapter that replaces the previous one rather than updating it.
        adapter = new ClassNotesAdapter(this, data);
        classRecycler.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // This pairs with the attachView call in onCreate.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
