/*
 * Opens class notes from a completed class in My classes and checks that a class with notes lists
 * them, while a class without any shows the empty message instead of the list.
 */
package com.fenravo.swstudent.feature.class_notes;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.feature.my_classes.MyClassActivity;
import com.fenravo.swstudent.feature.my_classes.MyClassActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

public class ClassNotesActivityTest extends AppTestBase {

    /** Class notes as a completed class's row in My classes opens them. */
    private static ClassNotesActivity openNotesOfCompletedClass(int classRow) {
        // Reuses the My classes helper to open the first ongoing course; all four completed class
        // rows must be shown before a row can be tapped.
        MyClassActivity classes = MyClassActivityTest.openOngoingCourse(0);
        RecyclerView completed = classes.findViewById(R.id.completed_classes_recycler);
        waitFor(() -> completed.getChildCount() == 4);
        click(completed.getChildAt(classRow).findViewById(R.id.adapter_completed_class_class_notes));
        // Robolectric does not start the next activity itself, so the recorded intent is checked
        // and then used to build the notes screen.
        Intent started = nextStarted(classes);
        assertEquals(ClassNotesActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ClassNotesActivity.class, started).setup().get();
    }

    @Test
    public void showsTheClassesSharedNotes() {
        // The first completed class has exactly one note.
        ClassNotesActivity notes = openNotesOfCompletedClass(0);
        RecyclerView list = notes.findViewById(R.id.class_notes_recycler);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(Collections.singletonList(
                "Greetings and introductions. Homework: write five sentences about your family."),
                rowTexts(list, R.id.tv_class_notes));
        assertEquals(View.GONE, notes.findViewById(R.id.error_layout).getVisibility());
    }

    @Test
    public void aClassWithoutNotesShowsTheEmptyMessage() {
        // The third completed class has none.
        ClassNotesActivity notes = openNotesOfCompletedClass(2);
        // The empty state shows only once the server replies, hence the wait before checking the
        // message and the hidden list.
        waitFor(() -> notes.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        assertEquals("No class notes found", text(notes.getWindow().getDecorView(), R.id.error_layout_text));
        assertEquals(View.GONE, notes.findViewById(R.id.class_notes_recycler).getVisibility());
    }
}
