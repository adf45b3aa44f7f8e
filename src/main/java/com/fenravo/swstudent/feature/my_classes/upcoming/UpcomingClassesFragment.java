/*
 * Shows the student's upcoming classes in a vertical list whose contents change only when a sticky
 * bus event arrives in classDetails. While the fragment is resumed it is registered on the global
 * bus. Tapping a class saves its id through the presenter and logs the tap. A make-up class then
 * shows a private-class dialog; any other class stores its name and date and opens the reschedule
 * screen. The course type, read from the presenter, is passed to both the adapter and the dialog.
 */
package com.fenravo.swstudent.feature.my_classes.upcoming;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.classes.ClassUpComingResponseModel;
import com.fenravo.swstudent.common.data.models.bus.EventSendUpComingClassData;
import com.fenravo.swstudent.common.data.models.bus.GlobalBus;
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.adapter_listeners.ClassAdapterListener;
import com.fenravo.swstudent.feature.adapter.UpComingClassesAdapter;
import com.fenravo.swstudent.feature.base.BaseFragment;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivateDialog;
import com.fenravo.swstudent.feature.reschedule.RescheduleActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpcomingClassesFragment extends BaseFragment implements UpcomingClassesView {


    @Inject
    UpcomingClassesPresenter<UpcomingClassesView> presenter;
    /**
     * Backing list handed to the adapter; it is created in setUp and afterwards only refilled in
     * place by classDetails.
     */
    private List<ClassUpComingResponseModel> classes;
    private UpComingClassesAdapter adapter;
    @BindView(R.id.upcoming_classes_recycler)
    RecyclerView classesRecycler;
    @BindView(R.id.error_include)
    View errorLayout;
    @BindView(R.id.error_layout_text)
    TextView errorText;

    public UpcomingClassesFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle is empty, but arguments are still set, so the fragment is created the same way as
     * its siblings.
     */
    public static UpcomingClassesFragment newInstance() {
        Bundle bundle = new Bundle();
        UpcomingClassesFragment fragment = new UpcomingClassesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void openRescheduleScreen() {
        Intent intent = new Intent(getBaseActivity(), RescheduleActivity.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_classes, container, false);
        // When getActivityComponent returns null, nothing is injected or bound, and setUp would
        // then find the presenter unset.
        AppInjector appInjector = getActivityComponent();
        if (appInjector != null) {
            appInjector.inject(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        errorText.setText("No classes found.");
        classes = new ArrayList<>();
        classesRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // The presenter must already be injected here, since getCourseType() is read once while
        // the adapter is built.
        adapter = new UpComingClassesAdapter(getBaseActivity(), classes, presenter.getCourseType(), new ClassAdapterListener() {
                @Override
                public void onClassClick(ClassUpComingResponseModel model, boolean isMakeUp) {
                    // The id is saved before the branch, so both the dialog path and the
                    // reschedule path see the tapped class.
                    presenter.saveClassId(model.getId());
                    CommonUtils.sendAnalyticLogs("Upcoming Class screen", "Mobile", model.getName());
                    if (isMakeUp) {
                        // The course type is read again at click time, not taken from the value
                        // the adapter got.
                        ClassPrivateDialog dialog = ClassPrivateDialog.newInstance(presenter.getCourseType());
                        dialog.showDialog(getFragmentManager());
                    } else {
                        // The name and date are stored before the reschedule screen starts, so
                        // they are in place when it opens.
                        presenter.setClassName(model.getName());
                        presenter.setClassDate(model.getDate());
                        openRescheduleScreen();
                    }
                }
            });
        classesRecycler.setAdapter(adapter);
    }

    /**
     * Because the subscription is sticky, EventBus delivers the last posted event when onResume
     * registers, and runs it on the main thread. For example, a model of 2 classes hides the error
     * layout and shows those 2 rows. A null event or null model shows "No classes found." and
     * hides the list, leaving the previous items in classes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void classDetails(EventSendUpComingClassData busEvent) {
        if (busEvent != null && busEvent.getModel() != null) {
            errorLayout.setVisibility(View.GONE);
            classesRecycler.setVisibility(View.VISIBLE);
            // Refilling in place keeps the list object the adapter was built with.
            classes.clear();
            classes.addAll(busEvent.getModel());
            adapter.notifyDataSetChanged();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            classesRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        // While paused the fragment gets no events; the next register in onResume redelivers the
        // sticky one.
        GlobalBus.getBus().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        GlobalBus.getBus().register(this);
        super.onResume();
    }
}
