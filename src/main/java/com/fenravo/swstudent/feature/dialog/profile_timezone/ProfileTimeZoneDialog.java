/*
 * Full-screen dialog that lets the user pick a time zone for a country code and hands the choice
 * to a listener the caller supplies. onCreateView binds the views, attaches the presenter and
 * calls setUp, which builds the adapter over a private list and asks the presenter to load the
 * zones. The presenter answers through the loader, error and list methods of the view interface.
 * Typing in the search box filters the adapter, a tap on a row reports the zone and closes the
 * dialog, and the cross button reports a cancel.
 */
package com.fenravo.swstudent.feature.dialog.profile_timezone;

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
import com.fenravo.swstudent.common.data.models.api_get.profile.timezone.ProfileTimeZoneDataResponse;
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.utils.adapter_listeners.AdapterListListener;
import com.fenravo.swstudent.feature.adapter.ProfileTimeZoneAdapter;
import com.fenravo.swstudent.feature.base.BaseDialogFragment;
import com.leo.simplearcloader.SimpleArcLoader;

import java.util.ArrayList;
import java.util.List;

public class ProfileTimeZoneDialog extends BaseDialogFragment implements ProfileTimeZoneView {

    /**
     * Static, so every instance shares it: show sets it, and dismissDialog and onDestroyView clear
     * it, so only one of these dialogs can be shown at a time.
     */
    private static boolean isShowing;
    private ProfileTimeZoneDialogListener listener;
    /**
     * The list handed to the adapter in setUp; showTimeZones refills this same object rather than
     * replacing the field.
     */
    private List<ProfileTimeZoneDataResponse> timeZones;
    private ProfileTimeZoneAdapter adapter;
    private String countryCode;

    // Views.
    @BindView(R.id.profile_country_list)
    RecyclerView timeZoneRecycle;
    @BindView(R.id.api_error)
    TextView apiError;
    @BindView(R.id.profile_header)
    TextView profileHeader;
    @BindView(R.id.header_search)
    EditText searchText;
    @BindView(R.id.loader)
    SimpleArcLoader dialogLoader;

    ProfileTimeZonePresenter<ProfileTimeZoneView> presenter;

    /**
     * The country code travels in the fragment arguments, and setUp reads it back under the same
     * key.
     */
    public static ProfileTimeZoneDialog newInstance(String countryCode) {
        ProfileTimeZoneDialog dialog = new ProfileTimeZoneDialog();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_COUNTRY_CODE", countryCode);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Get view.
        View view = inflater.inflate(R.layout.dialog_profile_country, container, false);

        // With no injector, the inflated view is returned unbound, with no presenter attached and
        // no load started.
        AppInjector appInjector = getActivityComponent();
        if (appInjector != null) {
            // Inject field views and click events.
            appInjector.inject(this);
            setUnbinder(ButterKnife.bind(this, view));

            profileHeader.setText(getResources().getString(R.string.select_time_zone));

            // Set up recycler view parameters.
            timeZoneRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
            timeZoneRecycle.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

            // The presenter is attached before setUp because setUp starts the load, and the
            // presenter reports back through this view.
            presenter.attachView(this);
            setUp(view);
            hideKeyboard();
        }
        return view;
    }

    public void show(FragmentManager fragmentManager, ProfileTimeZoneDialogListener listener) {
        // Returns at once if any instance is already showing; otherwise it stores the listener
        // that row taps and the cross button report to.
        if (isShowing) {
            return;
        }
        this.listener = listener;
        super.show(fragmentManager, "ProfileNationalityDialog");
        isShowing = true;
    }

    @Override
    public void showError(String s) {
        // Shows the error text in place of the list, so a failed or empty load leaves only the
        // message visible.
        apiError.setVisibility(View.VISIBLE);
        timeZoneRecycle.setVisibility(View.GONE);
        apiError.setText(s);
    }

    @Override
    protected void setUp(View view) {
        timeZones = new ArrayList<>();
        // Set adapter.
        timeZoneRecycle.setAdapter(adapter = new ProfileTimeZoneAdapter(getContext(), timeZones, new AdapterListListener() {
            @Override
            public void onSubmit(String zoneId, String zoneName) {
                // The keyboard is hidden from the search field first; then the chosen id and name
                // go to the listener, and the dialog closes itself.
                hideKeyboard(searchText);
                listener.onTimeZoneSelected(zoneId, zoneName);
                dismissDialog();
            }
        }));

        // Load the time zones of the given country.
        countryCode = getArguments().getString("BUNDLE_KEY_COUNTRY_CODE");
        // The load starts only after the adapter is set, so the list that the results are copied
        // into is already attached to the recycler view.
        presenter.loadTimeZones(countryCode);

        // Set search text change listener for filtering timezones by user search.
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    // Each edit passes the whole current search text to the adapter's filter, not
                    // just the changed characters.
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void hideDialogLoader() {
        dialogLoader.setVisibility(View.GONE);
    }

    @Override
    public void showDialogLoader() {
        dialogLoader.setVisibility(View.VISIBLE);
    }

    public void dismissDialog() {
        // The flag is cleared before the base dismiss, so a later show call is allowed again.
        isShowing = false;
        super.dismissDialog("ProfileNationalityDialog");
    }

    @Override
    public void showTimeZones(List<ProfileTimeZoneDataResponse> timeZones) {
        apiError.setVisibility(View.GONE);
        timeZoneRecycle.setVisibility(View.VISIBLE);
        // Copies the presenter's list into the list the adapter was built with, replacing any
        // earlier results, and notifyDataSetChanged then redraws every row.
        this.timeZones.clear();
        this.timeZones.addAll(timeZones);
        adapter.notifyDataSetChanged();
    }

    @OnClick({
            R.id.cross_button
    })
    public void onClick(View view) {
        // Only the cross button is routed here; it reports a cancel to the listener before
        // closing.
        switch (view.getId()) {
            case R.id.cross_button:
                listener.onCancel();
                dismissDialog();
                break;
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to fill the screen in both directions and dims what lies behind
            // it to 0.90, on a scale where 0 is no dimming and 1 is fully dark.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setDimAmount(.90f);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag here as well covers a teardown that does not pass through
        // dismissDialog.
        isShowing = false;
        // Detached, so an answer that comes back after the dialog closed reaches no view.
        presenter.detachView();
        super.onDestroyView();
    }
}
