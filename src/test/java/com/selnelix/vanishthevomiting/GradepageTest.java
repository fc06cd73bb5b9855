/*
 * Starts Gradepage through an explicit component and checks that its Grade button leads through
 * the splash screen to QuestionsActivity.
 */
package com.selnelix.vanishthevomiting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GradepageTest {

	@Test
	public void gradeButtonOpensSelfCheck() throws Exception {
		ComponentName component = new ComponentName(RuntimeEnvironment.getApplication(), Gradepage.class);
		// Declared in the manifest, so Android can start it; getActivityInfo throws otherwise.
		RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
		// setup() runs the activity through create, start, resume and visible, so its layout is
		// inflated before findViewById.
		Gradepage page = Robolectric.buildActivity(Gradepage.class, new Intent().setComponent(component))
				.setup().get();
		Button grade = page.findViewById(R.id.gradebt);
		assertEquals("Grade", grade.getText().toString());
		grade.performClick();
		// throughSplash fails unless the click started Splash_answering and that screen then opens
		// QuestionsActivity.
		QuestionsActivityTest.throughSplash(shadowOf(page).getNextStartedActivity());
	}
}
