/*
 * Full-screen dialog fragment that lists countries, filters them as the user types, and returns
 * the picked one through a callback. onCreateView injects and attaches the presenter, whose
 * attachView starts the country request. setUp then builds the list and adapter that showCountries
 * later refills. Tapping a row reports its code and name to onCountrySelected and dismisses the
 * dialog; the close button reports onCancel. A static flag stops a second showDialog while one
 * copy is showing, and it is cleared on dismiss and when the view is destroyed.
 */
package com.fenravo.swstudent.feature.dialog.profile_country;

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
import com.fenravo.swstudent.common.data.models.api_get.profile.country.ProfileCountryDataResponse;
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.utils.adapter_listeners.AdapterListListener;
import com.fenravo.swstudent.feature.adapter.ProfileCountryAdapter;
import com.fenravo.swstudent.feature.base.BaseDialogFragment;
import com.leo.simplearcloader.SimpleArcLoader;

import java.util.ArrayList;
import java.util.List;

public class ProfileCountryDialog extends BaseDialogFragment implements ProfileCountryView {

    ProfileCountryMvpPresenter<ProfileCountryView> presenter;

    /**
     * Static, so every instance of this dialog shares this one flag.
     */
    private static boolean isShown;

    private ProfileCountryCallback callback;

    @BindView(R.id.profile_country_list)
    RecyclerView countryRecycler;

    @BindView(R.id.api_error)
    TextView apiError;

    @BindView(R.id.loader)
    SimpleArcLoader dialogLoader;

    @BindView(R.id.header_search)
    EditText searchText;

    /**
     * Backing list handed to the adapter; showCountries refills this same instance rather than
     * replacing it.
     */
    private List<ProfileCountryDataResponse> countries;
    private ProfileCountryAdapter adapter;

    public static ProfileCountryDialog newInstance() {
        ProfileCountryDialog fragment = new ProfileCountryDialog();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_profile_country, container, false);

        AppInjector activityInjector = getActivityComponent();
        // Binding, the presenter attach and setUp all happen only when an activity injector
        // exists; otherwise the view is returned with none of this wiring.
        if (activityInjector != null) {
            activityInjector.inject(this);
            setUnbinder(ButterKnife.bind(this, view));

            countryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            countryRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

            // Attaching starts the presenter's country load, so the views must be bound by now for
            // showLoading2 to reach the loader.
            presenter.attachView(this);

            setUp(view);

            hideKeyboard();

        }
        return view;
    }

    public void showDialog(FragmentManager fragmentManager, ProfileCountryCallback callback) {
        if (isShown) {
            return;
        }
        this.callback = callback;
        // This tag must match the one dismissDialog uses.
        super.show(fragmentManager, "ProfileNationalityDialog");
        isShown = true;
    }

    @Override
    protected void setUp(View view) {
        countries = new ArrayList<>();
        adapter = new ProfileCountryAdapter(getContext(), countries, new AdapterListListener() {
            @Override
            public void onSubmit(String countryCode, String countryName) {
                hideKeyboard(searchText);
                callback.onCountrySelected(countryCode, countryName);
                dismissDialog();
            }
        });
        countryRecycler.setAdapter(adapter);

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters the adapter again with the whole current text, not only
                // the change.
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void hideLoading2() {
        dialogLoader.setVisibility(View.GONE);
    }

    @Override
    public void showLoading2() {
        dialogLoader.setVisibility(View.VISIBLE);
    }

    public void dismissDialog() {
        isShown = false;
        super.dismissDialog("ProfileNationalityDialog");
    }

    @Override
    public void showCountries(List<ProfileCountryDataResponse> countries) {
        apiError.setVisibility(View.GONE);
        countryRecycler.setVisibility(View.VISIBLE);
        // Cleared and refilled in place, so the adapter keeps the same list instance it was given.
        this.countries.clear();
        this.countries.addAll(countries);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the list and shows the error text; the presenter calls this when the response holds no
     * countries.
     */
    @Override
    public void showApiError() {
        apiError.setVisibility(View.VISIBLE);
        countryRecycler.setVisibility(View.GONE);
    }

    @OnClick({R.id.cross_button})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cross_button:
                callback.onCancel();
                dismissDialog();
                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Makes the window full screen and dims the background by 0.9.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setDimAmount(0.9f);
        }
    }

    @Override
    public void onDestroyView() {
        // Also reset here, so a dialog closed without dismissDialog can be shown again.
        isShown = false;
        // Detached, so an answer that comes back after the dialog closed reaches no view.
        presenter.detachView();
        super.onDestroyView();
    }
}
