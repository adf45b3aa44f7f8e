/*
 * A full-screen dialog that lists nationalities fetched by an injected presenter, filters them as
 * the user types, and hands the tapped entry's code and name to the NationalityListener given to
 * show before closing. onCreateView injects, binds views, and attaches the presenter, which starts
 * the fetch at once. It then builds the list and adapter in setUp. The presenter drives the view
 * through showLoading3, hideLoading3, showNationalities and showError. A static flag shared by all
 * instances stops a second dialog opening while one is visible.
 */
package com.fenravo.swstudent.feature.dialog.profile_nationality;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.profile.nationality.ProfileNationalityDataResponse;
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.utils.adapter_listeners.AdapterListListener;
import com.fenravo.swstudent.feature.adapter.ProfileNationalityAdapter;
import com.fenravo.swstudent.feature.base.BaseDialogFragment;
import com.leo.simplearcloader.SimpleArcLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfileNationalityDialog
        extends BaseDialogFragment
        implements NationalityView {

    /**
     * Static, so it is shared by every instance of this dialog.
     */
    private static boolean isShowing;
    private NationalityListener listener;

    private List<ProfileNationalityDataResponse> nationalities;
    private ProfileNationalityAdapter adapter;

    @BindView(R.id.profile_country_list)
    RecyclerView nationalityRecycler;

    @BindView(R.id.api_error)
    TextView apiError;

    @BindView(R.id.profile_header)
    TextView profileHeader;

    @BindView(R.id.loader)
    SimpleArcLoader dialogLoader;

    @BindView(R.id.header_search)
    EditText searchText;

    @Inject
    NationalityPresenter<NationalityView> presenter;

    public ProfileNationalityDialog() {
        // Required
    }

    public static ProfileNationalityDialog newInstance() {
        ProfileNationalityDialog fragment = new ProfileNationalityDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_profile_country, container, false);
        AppInjector activityComponent = getActivityComponent();

        // Without the component nothing is injected or bound, and the bare inflated view is
        // returned.
        if (activityComponent != null) {
            activityComponent.inject(this);
            // Binding must come before attachView, since attaching starts the fetch and shows the
            // loader straight away.
            setUnbinder(ButterKnife.bind(this, view));

            profileHeader.setText("Select Nationality");
        // Layout manager and item decorator
        nationalityRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        nationalityRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        presenter.attachView(this);

            setUp(view);

            hideKeyboard();
        }

        return view;
    }

    public void show(FragmentManager fragmentManager, NationalityListener listener) {
        // Ignored while any instance is showing; the listener is kept only when the dialog really
        // opens.
        if (isShowing) return;
        this.listener = listener;
        super.show(fragmentManager, "ProfileNationalityDialog");
        isShowing = true;
    }

    @Override
    public void showError(String message) {
        // The error text replaces the list, and showNationalities swaps them back.
        apiError.setVisibility(View.VISIBLE);
        nationalityRecycler.setVisibility(View.GONE);
        apiError.setText(message);
    }

    @Override
    protected void setUp(View view) {
        // Rebuilt each time the view is created, so no entries from an earlier view remain.
        this.nationalities = new ArrayList<>();
        this.adapter = new ProfileNationalityAdapter(getContext(),
                this.nationalities,
                new AdapterListListener() {

                    // The adapter's key and value go to the listener as code and name, and the
                    // keyboard is hidden before the dialog closes.
                    @Override
                    public void onSubmit(String key, String value) {
                        hideKeyboard(searchText);
                        listener.onSubmit(key, value);
                        dismissDialog();
                    }
                });

        nationalityRecycler.setAdapter(adapter);

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    // Every change passes the whole current text to the adapter's filter.
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public void hideLoading3() {
        this.dialogLoader.setVisibility(View.GONE);
    }

    @Override
    public void showLoading3() {
        this.dialogLoader.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the flag before dismissing, so the next show call can open a dialog.
     */
    public void dismissDialog() {
        isShowing = false;
        super.dismissDialog("ProfileNationalityDialog");
    }

    @Override
    public void showNationalities(List<ProfileNationalityDataResponse> nationalitiesResponse) {

        apiError.setVisibility(View.GONE);
        nationalityRecycler.setVisibility(View.VISIBLE);

        // Cleaning nationalities
        nationalities.clear();
        // Refills, in place, the list given to the adapter in setUp, then tells the adapter it
        // changed.
        nationalities.addAll(nationalitiesResponse);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.cross_button)
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the cross button is bound to this handler, so this is the only case.
            case R.id.cross_button:
                listener.onCancel();
                dismissDialog();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Fills the screen and dims what lies behind it heavily.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setDimAmount(0.9f);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared here too, so closing by any path, not just dismissDialog, lets the dialog open
        // again.
        isShowing = false;
        // Detached, so an answer that comes back after the dialog closed reaches no view.
        presenter.detachView();
        super.onDestroyView();
    }
}
