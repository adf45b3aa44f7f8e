/*
 * Launch screen that waits two seconds and then asks its presenter whether a user is signed in. If
 * one is, it opens the home screen; otherwise the presenter loads schools and this activity shows
 * them in a dialog list. setSelectedSchool records a list position and a name. The confirm button
 * saves that name through the presenter and opens the login screen. Activity and presenter call
 * each other: this class forwards the timed check and the save, and the presenter answers through
 * SchoolSelectListener.
 */
package com.fenravo.swstudent.feature.launch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.meta_schools.SchoolsDataItem;
import com.fenravo.swstudent.feature.adapter.SchoolAdapter;
import com.fenravo.swstudent.feature.base.BaseActivity;
import com.fenravo.swstudent.feature.home.HomeActivity;
import com.fenravo.swstudent.feature.login.LoginActivity;

import java.util.List;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SchoolSelectListener {

    /**
     * Name of the chosen school; it stays empty until setSelectedSchool runs.
     */
    String selectedSchoolName="";
    /**
     * A list position, not a server id; -1 means no row is chosen and makes the confirm button
     * show a toast instead.
     */
    int selectedSchoolId=-1;
    @Inject
    SplashPresenterImpl<SchoolSelectListener> presenter;
    private SchoolAdapter adapter;
    /** Runs the delayed user check; a screen that closes first drops it. */
    private final Handler statusCheck = new Handler(Looper.getMainLooper());
    @BindView(R.id.dialog_schools_recyclerview)
    RecyclerView schoolRecyclervIew;
    @BindView(R.id.dialog_schools)
    RelativeLayout dialog_schools;
    /**
     * The last list passed to showSchools. setSelectedSchool reuses it, so a list must have been
     * shown first.
     */
    List<SchoolsDataItem> schools;
    @BindView(R.id.lets_go_button)
    Button lets_go_button;

    public void openLogin() {
         startActivity(new Intent(SplashActivity.this,LoginActivity.class));
         finish();
    }

    protected void initViews() {

    }

    @Override
    public void setSelectedSchool(String schoolName, int position) {
           selectedSchoolId=position;
           selectedSchoolName=schoolName;
           // A new adapter is built with the new position instead of updating the old one, so
           // setting it redraws the whole list.
           adapter = new SchoolAdapter(getApplicationContext(),schools,this,selectedSchoolId);
           schoolRecyclervIew.setAdapter(adapter);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void openHome() {
        dialog_schools.setVisibility(View.GONE);
        startActivity(new Intent(SplashActivity.this,HomeActivity.class));
        finish();
    }

    @Override
    public void showSchools(List<SchoolsDataItem> schools) {
           this.schools=schools;
           // A failure while showing the dialog is only printed, and the list below is still
           // filled.
           try {
               dialog_schools.setVisibility(View.VISIBLE);
           }catch (Exception e){
               e.printStackTrace();
           }
            adapter = new SchoolAdapter(getApplicationContext(),schools,this,selectedSchoolId);
           LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
           schoolRecyclervIew.setLayoutManager(layoutManager);
           schoolRecyclervIew.setItemAnimator(new DefaultItemAnimator());
            schoolRecyclervIew.setAdapter(adapter);
    }


    public void saveSchool(String schoolName) {
        presenter.saveSchool(schoolName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Injection comes before attachView because the presenter field is null until then, and
        // binding comes before the click listener below, which needs lets_go_button.
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();

        // After 2000 ms checkUserStatus either opens home or starts loading the school list.
        statusCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.checkUserStatus();
            }
        },2000);

        lets_go_button.setOnClickListener(new View.OnClickListener() {    @Override
            public void onClick(View v) {
                // Example: with no row chosen, selectedSchoolId is still -1 and only a toast
                // appears. After row 3 is chosen, its name is saved and login opens.
                if (selectedSchoolId==-1){
                    showToast("Please select school");
                }else {
                    saveSchool(selectedSchoolName);
                    dialog_schools.setVisibility(View.GONE);
                    openLogin();
                }
            }});

    }

    @Override
    protected void onDestroy() {
        // The null token removes every pending post on this handler, including the delayed status
        // check.
        statusCheck.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
